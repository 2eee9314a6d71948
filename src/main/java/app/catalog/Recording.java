/*
 * A recorded program that carries channel, recording id, protection flag, source kind, watched
 * status and actual start and end times.
 */
package app.catalog;

/**
 * A catalog entity representing a recording
 */
public class Recording extends Program {
    public String channelName;
    public String recordingID;
    public boolean isAssetProtected;
    public ContentKind recordingSource;
    public long actualEndTime;
    public long actualStartTime;
    public WatchedStatus alreadyWatched;


    public Recording() {
        super(InstanceType.RECORDING, ContentItemType.Recording);
    }

    @Override
    public String toString() {
        // The watched status and actual times are not printed.
        return "Recording{" +
                "title=" + title +
                ", channelName='" + channelName +
                ", internalId=" + internalId +
                ", startDate=" + startDate +
                ", isAssetProtected=" + isAssetProtected +
                ", recordingSource='" + recordingSource +
                ", recordingID='" + recordingID +
                '}';
    }

    /**
     * Equality depends only on recordingID; a recording with a null id equals nothing, not even
     * itself.
     */
    @Override
    public boolean equals(Object obj) {
        return obj != null && obj instanceof Recording && recordingID != null && recordingID.equals(((Recording) obj).recordingID);
    }

    /**
     * Actual end minus actual start, cast to int; start 1000 and end 4600 give 3600.
     */
    @Override
    public int getDuration() {
        return (int) (actualEndTime - actualStartTime);
    }

    @Override
    public long getDurationMillis() {
        return actualStartTime;
    }
}
