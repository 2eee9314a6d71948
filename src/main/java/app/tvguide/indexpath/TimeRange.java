package app.tvguide.indexpath;

/**
 * Class which represents a time range of a program in a channel
 */
public class TimeRange {
    public final boolean isLive;
    public final int channelIndex;
    public final long startTime;
    public final long endTime;

    public TimeRange(boolean isLive, int channelIndex, long startTime, long endTime) {
        this.isLive = isLive;
        this.channelIndex = channelIndex;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * @return End-start time
     */
    public long getDuration() {
        // The result is in the same units as startTime and endTime. It is negative if endTime
        // precedes startTime.
        return endTime - startTime;
    }
}
