/*
 * Holds one downloaded asset as a Room row in download_assets, linked by download_item_id to a row
 * of OTVDownloadItem, plus media track info kept only in memory. It can be copied deeply,
 * flattened into a Parcel and rebuilt from one. It can also query the Widevine offline license it
 * references through ExoPlayer's OfflineLicenseHelper. Getters expose the stored fields, and
 * getSelectedMediaInfo picks the first media entry marked selected.
 */
package dorsafen.otv.sdk.offline;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSession;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

import java.util.Arrays;
import java.util.HashMap;

import dorsafen.otv.sdk.OTVLog;

@SuppressWarnings({"Unused", "WeakerAccess"})
@Entity(tableName = "download_assets", foreignKeys = {
        @ForeignKey(entity = OTVDownloadItem.class,
                parentColumns = "id",
                childColumns = "download_item_id")},
        indices = {@Index(value = "download_item_id")})
public class OTVDownloadAsset implements Parcelable {
    private static final String TAG = "OTVDownloadAsset";

    @SuppressWarnings("WeakerAccess")
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo (name="id")
    public long mId;
    @ColumnInfo (name="download_item_id")
    public long mDownloadItemId;
    // Not a column, so a row loaded by Room leaves this null; it is carried only by the copy
    // constructor and the Parcel.
    @Ignore
    public OTVDownloadMediaInfo[] mMediasInfo;
    @ColumnInfo (name="duration")
    public long mDuration;
    @ColumnInfo (name="stream_keys")
    public String mStreamKeys = "";
    @ColumnInfo (name="is_protected")
    public boolean mIsProtected = false;
    // Key set id handed to OfflineLicenseHelper to look up the stored license. Null makes
    // getLicenseDurationRemaining answer (-1, -1) without touching DRM.
    @Nullable
    @ColumnInfo (name="offline_keyset_id", typeAffinity = ColumnInfo.BLOB)
    public byte[] mOfflineKeysetId;
    @Nullable
    @ColumnInfo (name="prm_content_id")
    public String mPrmContentId = null;
    @Nullable
    @ColumnInfo (name="prm_syntax")
    public String mPrmSyntax = null;

    public final boolean isProtected() {
        return mIsProtected;
    }

    @Nullable
    public final byte[] getOfflineKeySetId() {
        return mOfflineKeysetId;
    }

    // Answers in seconds as (license remaining, playback remaining). It gives (-1, -1) with no key
    // set id, the helper's values on success, or (0, 0) if the DRM session throws. Each call
    // builds a fresh single-session Widevine manager on the platform MediaDrm and releases the
    // helper after the query.
    public final Pair<Long, Long> getLicenseDurationRemaining() {
        if(mOfflineKeysetId == null) {
            return new Pair<Long, Long>(-1L,-1L);
        }
        // No listener is added to this dispatcher, so DRM events raised during the query are not
        // delivered anywhere.
        DrmSessionEventListener.EventDispatcher drmHttpHandler = new DrmSessionEventListener.EventDispatcher();
        OfflineLicenseHelper mediaDrmHandler = null;
        try {
            // A keepalive of 300000 ms keeps an idle session for five minutes. The key-request
            // parameter map is empty, and no track types use DRM sessions for clear content.
            DefaultDrmSessionManager sm = new DefaultDrmSessionManager.Builder()
                    .setUuidAndExoMediaDrmProvider(C.WIDEVINE_UUID, FrameworkMediaDrm.DEFAULT_PROVIDER)
                    .setKeyRequestParameters(new HashMap<>())
                    .setMultiSession(false)
                    .setUseDrmSessionsForClearContent(new int[0])
                    .setPlayClearSamplesWithoutKeys(false)
                    .setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy())
                    .setSessionKeepaliveMs(300000L)
                    .build(new HttpMediaDrmCallback("", false, null));
            mediaDrmHandler = new OfflineLicenseHelper(sm, drmHttpHandler);
            Pair<Long, Long> ret = mediaDrmHandler.getLicenseDurationRemainingSec(mOfflineKeysetId);
            mediaDrmHandler.release();
            return ret;
        } catch (DrmSession.DrmSessionException e) {
            OTVLog.e(TAG, e.getMessage());
        }
        return new Pair<>(0L, 0L);
    }

    public final String getStreamKeys() {
        return mStreamKeys;
    }

    public final long getDuration() {
        return mDuration;
    }

    public final OTVDownloadMediaInfo[] getMediaInfo() {
        return mMediasInfo;
    }

    // Returns the first entry whose mSelected is true, or null if the array is null or nothing is
    // selected. Later selected entries are ignored.
    @Nullable
    public OTVDownloadMediaInfo getSelectedMediaInfo() {
        OTVDownloadMediaInfo mediaInfo = null;
        if (getMediaInfo() != null) {
            for (OTVDownloadMediaInfo t : getMediaInfo()) {
                if (t.mSelected) {
                    mediaInfo = t;
                    break;
                }
            }
        }
        return mediaInfo;
    }

    // Example output: "Asset:duration: 1200[Media 0 info: <entry>\n]"; the bracketed part is left
    // out when media info is null or empty.
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Asset:");
        sb.append("duration: ");
        sb.append(mDuration);

        if (mMediasInfo != null && mMediasInfo.length > 0) {
            sb.append("[");
            for (int i=0; i<mMediasInfo.length; i++) {
                sb.append("Media ");
                sb.append(i);
                sb.append(" info: ");
                String fmt = mMediasInfo[i].toString();
                sb.append(fmt);
                sb.append("\n");
            }
            sb.append("]");
        }
        return sb.toString();
    }

    // The Parcel constructor must read fields in exactly this order and with the same types, so
    // adding or moving a write here needs the matching change there.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mId);
        dest.writeLong(mDownloadItemId);
        dest.writeTypedArray(mMediasInfo, 0);
        dest.writeLong(mDuration);
        dest.writeString(mStreamKeys);
        dest.writeTypedArray(mMediasInfo, 0);
        dest.writeByteArray(mOfflineKeysetId);
        dest.writeString(mPrmContentId);
        dest.writeString(mPrmSyntax);
    }

    public OTVDownloadAsset() {
    }

    // Makes a deep copy: each media entry goes through its own copy constructor and the key set
    // bytes are duplicated, so changing the copy's arrays leaves the source untouched. Strings are
    // shared, which is harmless as they are immutable.
    public OTVDownloadAsset(OTVDownloadAsset assetInfoData) {
        mId = assetInfoData.mId;
        mDownloadItemId = assetInfoData.mDownloadItemId;
        mDuration = assetInfoData.mDuration;
        mStreamKeys = assetInfoData.mStreamKeys;
        mIsProtected = assetInfoData.mIsProtected;
        if (assetInfoData.mMediasInfo != null) {
            this.mMediasInfo = new OTVDownloadMediaInfo[assetInfoData.mMediasInfo.length];

            for (int i=0; i<assetInfoData.mMediasInfo.length; i++) {
                this.mMediasInfo[i] = new OTVDownloadMediaInfo(assetInfoData.mMediasInfo[i]);
            }
        }
        if (assetInfoData.mOfflineKeysetId != null) {
            mOfflineKeysetId = Arrays.copyOf(assetInfoData.mOfflineKeysetId, assetInfoData.mOfflineKeysetId.length);
        }
        this.mPrmContentId = assetInfoData.mPrmContentId;
        this.mPrmSyntax = assetInfoData.mPrmSyntax;
    }

    // Mirrors writeToParcel step for step; createTypedArray and createByteArray give null where
    // null was written.
    private OTVDownloadAsset(Parcel in) {
        mId = in.readLong();
        mDownloadItemId = in.readLong();
        mMediasInfo = in.createTypedArray(OTVDownloadMediaInfo.CREATOR);
        mDuration = in.readLong();
        mStreamKeys = in.readString();
        mMediasInfo = in.createTypedArray(OTVDownloadMediaInfo.CREATOR);
        mOfflineKeysetId = in.createByteArray();
        mPrmContentId = in.readString();
        mPrmSyntax = in.readString();
    }

    // 0 declares that the flattened data holds no file descriptors.
    @SuppressWarnings("SameReturnValue")
    @Override
    public int describeContents() {
        return 0;
    }

    // Parcelable requires this public static CREATOR field to rebuild instances and arrays from a
    // Parcel.
    public static final Creator<OTVDownloadAsset> CREATOR = new Creator<OTVDownloadAsset>()
            {
                @Override
                public OTVDownloadAsset createFromParcel(Parcel in) {
                    return new OTVDownloadAsset(in);
                }

                @Override
                public OTVDownloadAsset[] newArray(int size) {
                    return new OTVDownloadAsset[size];
                }
            };

    public final String getPRMContentId () {return mPrmContentId;}

    public final String getPRMSyntax() {return mPrmSyntax;}
}
