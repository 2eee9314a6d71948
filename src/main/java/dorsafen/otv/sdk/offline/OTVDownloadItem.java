/*
 * Holds one download's identity and progress state as a Room row in the download_item table, and
 * lets it be passed between components as a Parcelable. Room stores the columns, but the attached
 * OTVDownloadAsset is marked @Ignore, so it lives only in memory and in the parcel. writeToParcel
 * and the private Parcel constructor must write and read the fields in the same order. The copy
 * constructor duplicates every field and builds a new asset from the source's asset.
 */
package dorsafen.otv.sdk.offline;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import dorsafen.otv.sdk.utility.ContentTypeHelper;

@Entity(tableName = "download_item")
public class OTVDownloadItem implements Parcelable {
    /**
     * With autoGenerate, a value of 0 on insert lets SQLite assign the next key, so new items
     * leave this at its default.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public long id; // Auto generated id

    @NonNull public String uuid; // UUID
    @NonNull public String uri; // URI

    // State data
    @ColumnInfo(name = "local_uri") public String mLocalURI = null;
    @ColumnInfo(name = "private_metadata") public String mPrivateMetadata = "";
    @ColumnInfo(name = "content_type") public int mContentType = 1;
    @ColumnInfo(name = "start_time") public long mStartTime = 0;
    @ColumnInfo(name = "time_elapsed") public long mTimeElapsed = 0;
    @ColumnInfo(name = "time_remaining") public long mTimeRemaining = 0;
    @ColumnInfo(name = "bitrate_estimate") public long mBitrateEstimate = 0;
    @ColumnInfo(name = "bits_downloaded") public long mBitsDownloaded = 0;
    @ColumnInfo(name = "progress") public float mProgress = 0.0f;
    /**
     * Every new item starts as preparing; the parcel stores the state as its integer code, not its
     * name.
     */
    @ColumnInfo(name = "state") public OTVDownloadState mState = OTVDownloadState.STATE_PREPARING;

    @ColumnInfo(name = "error_what") public int mErrorWhat = 0;
    @ColumnInfo(name = "error_extra") public int mErrorExtra = 0;

    /**
     * Not stored in the table, so an item that Room loads holds a freshly built empty asset unless
     * one is set afterwards.
     */
    @Ignore public OTVDownloadAsset mAsset = new OTVDownloadAsset();

    private OTVDownloadItem(Parcel o) {
        id = o.readLong();
        uuid = o.readString();
        uri = o.readString();

        // State data
        mLocalURI = o.readString();
        mPrivateMetadata = o.readString();
        mContentType = o.readInt();
        mStartTime = o.readLong();
        mTimeElapsed = o.readLong();
        mTimeRemaining = o.readLong();
        mBitrateEstimate = o.readLong();
        mBitsDownloaded = o.readLong();
        mProgress = o.readFloat();
        // fromValue returns null for an integer that matches no state, so a parcel carrying an
        // unknown code leaves mState null.
        mState =  OTVDownloadState.fromValue(o.readInt());

        mErrorWhat = o.readInt();
        mErrorExtra = o.readInt();

        // readValue reads back the type tag written by writeValue and uses the asset's class
        // loader to rebuild it; this read must stay last to match writeToParcel.
        mAsset = (OTVDownloadAsset)o.readValue(OTVDownloadAsset.class.getClassLoader());
    }

    @Deprecated
    @Ignore
    public OTVDownloadItem(@NonNull String uuid, @NonNull String uri) {
        // Passes a fixed content type of 1, the same as the field default, instead of deriving the
        // type from the URI.
        this(uuid, uri, 1);
    }

    public OTVDownloadItem(@NonNull String uuid, @NonNull String uri, int aContentType) {
        this.uuid = uuid;
        this.uri = uri;

        mContentType = aContentType;

        // -1 means the content type is derived from the URI
        if (aContentType == -1)
            mContentType = ContentTypeHelper.getContentType(uri);
    }

    public OTVDownloadItem(OTVDownloadItem o) {
        this.id = o.id;
        this.uuid = o.uuid;
        this.uri = o.uri;

        // State data
        mLocalURI = o.mLocalURI;
        mPrivateMetadata = o.mPrivateMetadata;
        mContentType = o.mContentType;
        mStartTime = o.mStartTime;
        mTimeElapsed = o.mTimeElapsed;
        mTimeRemaining = o.mTimeRemaining;
        mBitrateEstimate = o.mBitrateEstimate;
        mBitsDownloaded = o.mBitsDownloaded;
        mProgress = o.mProgress;
        mState = o.mState;

        mErrorWhat = o.mErrorWhat;
        mErrorExtra = o.mErrorExtra;

        // A new OTVDownloadAsset is built from the source's asset, so the two items do not share
        // one asset object.
        mAsset = new OTVDownloadAsset(o.mAsset);
    }

    @Ignore
    public final String getUUID() {
        return uuid;
    }

    @Ignore
    public final String getURI() {
        return uri;
    }

    @Ignore
    public final String getLocalURI() {
        return mLocalURI;
    }

    @Ignore
    public final int getContentType() {
        return mContentType;
    }

    @Ignore
    public final OTVDownloadState getState() {
        return mState;
    }

    @Ignore
    public final OTVDownloadError getError() {
        // A new OTVDownloadError is built from the two stored codes on each call, so every caller
        // gets a separate object.
        return new OTVDownloadError(mErrorWhat, mErrorExtra);
    }

    public final float getDownloadProgress() {
        return mProgress;
    }

    @Ignore
    public long getBytesDownloaded() {
        // Integer division truncates the result: 8000 bits gives 1000 bytes, and 12 bits gives 1
        // byte.
        return mBitsDownloaded / 8;
    }

    @Ignore public final long getStartTime() {
        return mStartTime;
    }

    @Ignore public final long getTimeElapsed() {
        return mTimeElapsed;
    }

    @Ignore public final long getTimeRemaining() {
        return mTimeRemaining;
    }

    @Ignore public long getBitrateEstimate() {
        return mBitrateEstimate;
    }

    @Ignore
    public long getBitsDownloaded() {
        return mBitsDownloaded;
    }

    public final OTVDownloadAsset getAsset() {
        return mAsset;
    }

    @Override
    public final String toString() {
        // Progress, bits downloaded, content type and private metadata are not included in this
        // text.
        return "OTVDownload UUID: " + uuid +
               " state: " + mState +
                " error_what: " + mErrorWhat +
                " error_extra: " + mErrorExtra + '\n' +
               "localURI: " + mLocalURI + '\n' +
               "URI: " + uri + '\n' +
               "startTime: " + mStartTime +
               " timeElapsed: " + mTimeElapsed +
               " timeRemaining: " + mTimeRemaining + '\n' +
               "bitrateEstimate: " + mBitrateEstimate + '\n' +
               "asset: " + mAsset.toString();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the read order in the private Parcel constructor; changing either
        // one alone shifts every later value.
        dest.writeLong(id);
        dest.writeString(uuid);
        dest.writeString(uri);

        // State data
        dest.writeString(mLocalURI);
        dest.writeString(mPrivateMetadata);
        dest.writeInt(mContentType);
        dest.writeLong(mStartTime);
        dest.writeLong(mTimeElapsed);
        dest.writeLong(mTimeRemaining);
        dest.writeLong(mBitrateEstimate);
        dest.writeLong(mBitsDownloaded);
        dest.writeFloat(mProgress);
        dest.writeInt(mState.getValue());

        dest.writeInt(mErrorWhat);
        dest.writeInt(mErrorExtra);

        // writeValue writes a type tag before the asset so that readValue knows which class to
        // rebuild.
        dest.writeValue(mAsset);
    }

    /**
     * Android needs this static field to rebuild items from a parcel; newArray supports unpacking
     * typed arrays.
     */
    public static final Parcelable.Creator<OTVDownloadItem> CREATOR = new Parcelable.Creator<OTVDownloadItem>() {
        @Override
        public OTVDownloadItem createFromParcel(Parcel o) {
            return new OTVDownloadItem(o);
        }
        @Override
        public OTVDownloadItem[] newArray(int size) {
            return new OTVDownloadItem[size];
        }
    };
}
