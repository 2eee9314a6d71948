/*
 * Describes one media track of a downloaded asset, with its URI, bitrate, resolution, size
 * counters and selection flag. It is stored as a Room row in the MediaInfo table and can be passed
 * as a Parcelable. Each row points to its parent OTVDownloadAsset through downloadAssetId. Every
 * constructor first resets the fields to the same defaults and then assigns its own values.
 * writeToParcel and the private Parcel constructor must keep one field order.
 */
package dorsafen.otv.sdk.offline;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Describes the Download Media Item.
 */
@Entity(tableName = "MediaInfo",
        // Link child MediaInfo object to parent.
        foreignKeys = @ForeignKey(entity = OTVDownloadAsset.class,
                parentColumns = "id",
                childColumns = "downloadAssetId"),
        indices = {@Index(value = "downloadAssetId") } )
public class OTVDownloadMediaInfo implements Parcelable {

    // Left at 0, this key is assigned by SQLite on insert; the column is named infoid rather than
    // id.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name="infoid")
    public long mId;

    // For the foreign key to hold, this must equal the id of an existing OTVDownloadAsset row. The
    // index on this column lets one asset's tracks be found without scanning the whole table.
    @ColumnInfo(name = "downloadAssetId")
    public long mDownloadAssetId;

    @ColumnInfo(name = "uri")
    public String mURI;

    @ColumnInfo(name = "bitrate")
    public int mBitrate;

    // Resolution of video
    @ColumnInfo(name = "resolution")
    public String mResolution;

    // Estimated Size of content in bytes
    @ColumnInfo(name = "totalSizeEstimate")
    public long mTotalSizeInBytesEstimate;

    // Total Size of downloaded content so far in bytes
    @ColumnInfo(name = "totalSizeDownloaded")
    public long mTotalSizeInBytesDownloaded;

    // Number of downloaded segments
    @ColumnInfo(name = "numberOfSegmentsDownloaded")
    public int mNumberOfSegmentsDownloaded;

    // Whether this track is selected
    @ColumnInfo(name = "selected")
    public boolean mSelected;

    public OTVDownloadMediaInfo() {
        mBitrate = 0;
        mResolution = "";

        mTotalSizeInBytesEstimate = 0;
        mTotalSizeInBytesDownloaded = 0;
        mNumberOfSegmentsDownloaded = 0;

        mSelected = false;
        mURI = null;
    }

    // Bitrate, resolution and URI come from the arguments; the size counters, segment count and
    // selection flag keep their defaults of 0 and false.
    public OTVDownloadMediaInfo(int aBitrate, String aResolution, String aURI)
    {
        mBitrate = 0;
        mResolution = "";

        mTotalSizeInBytesEstimate = 0;
        mTotalSizeInBytesDownloaded = 0;
        mNumberOfSegmentsDownloaded = 0;

        mSelected = false;
        mURI = null;

        mBitrate = aBitrate;
        mResolution = aResolution;
        mURI = aURI;
    }

    // Copies every column, including the key and the parent link, so the copy stands for the same
    // row as the source.
    public OTVDownloadMediaInfo(OTVDownloadMediaInfo o) {
        mBitrate = 0;
        mResolution = "";

        mTotalSizeInBytesEstimate = 0;
        mTotalSizeInBytesDownloaded = 0;
        mNumberOfSegmentsDownloaded = 0;

        mSelected = false;
        mURI = null;

        mId = o.mId;
        mDownloadAssetId = o.mDownloadAssetId;
        mBitrate = o.mBitrate;
        mResolution = o.mResolution;
        mTotalSizeInBytesEstimate = o.mTotalSizeInBytesEstimate;
        mTotalSizeInBytesDownloaded = o.mTotalSizeInBytesDownloaded;
        mNumberOfSegmentsDownloaded = o.mNumberOfSegmentsDownloaded;

        mSelected = o.mSelected;
        mURI = o.mURI;

        mId = o.mId;
    }

    public final int getBitrate() {
        return mBitrate;
    }

    public final String getResolution() {
        return mResolution;
    }

    // This is the estimated total size in bytes, not the amount downloaded so far.
    public final long getTotalSizeEstimate() {
        return mTotalSizeInBytesEstimate;
    }

    @Override
    public final String toString()
    {
        return "MediaInfo bitrate: " + mBitrate + '\n'
                + "resolution: " + mResolution + '\n'
                + "selected: " + mSelected + '\n'
                + "totalSizeInBytesEstimate (bytes): " + mTotalSizeInBytesEstimate + '\n'
                + "totalSizeInBytesDownloaded (not in use): " + mTotalSizeInBytesDownloaded + '\n'
                + "numberOfSegmentsDownloaded (not in use):" + mNumberOfSegmentsDownloaded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These writes must match the reads in the private Parcel constructor exactly, field by
        // field.
        dest.writeLong(mId);
        dest.writeLong(mDownloadAssetId);
        dest.writeInt(mBitrate);
        dest.writeString(mResolution);
        dest.writeLong(mTotalSizeInBytesEstimate);
        dest.writeLong(mTotalSizeInBytesDownloaded);
        dest.writeInt(mNumberOfSegmentsDownloaded);
        // The flag is written as a byte of 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte((byte) (mSelected ? 1 : 0));
        dest.writeString(mURI);
    }

    private OTVDownloadMediaInfo(Parcel o) {
        mBitrate = 0;
        mResolution = "";

        mTotalSizeInBytesEstimate = 0;
        mTotalSizeInBytesDownloaded = 0;
        mNumberOfSegmentsDownloaded = 0;

        mSelected = false;
        mURI = null;

        // Reads in the order writeToParcel writes: key, parent link, bitrate, resolution, the two
        // size counters, segment count, flag, then URI.
        mId = o.readLong();
        mDownloadAssetId = o.readLong();
        mBitrate = o.readInt();
        mResolution = o.readString();
        mTotalSizeInBytesEstimate = o.readLong();
        mTotalSizeInBytesDownloaded = o.readLong();
        mNumberOfSegmentsDownloaded = o.readInt();
        mSelected = o.readByte() != 0;
        mURI = o.readString();
    }

    // Android needs this static field to rebuild media info objects from a parcel; newArray
    // supports unpacking typed arrays.
    public static final Parcelable.Creator<OTVDownloadMediaInfo> CREATOR = new Parcelable.Creator<OTVDownloadMediaInfo>() {
        @Override
        public OTVDownloadMediaInfo createFromParcel(Parcel o) {
            return new OTVDownloadMediaInfo(o);
        }
        @Override
        public OTVDownloadMediaInfo[] newArray(int size) {
            return new OTVDownloadMediaInfo[size];
        }
    };
}
