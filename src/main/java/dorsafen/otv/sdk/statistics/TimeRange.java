/*
 * Mutable holder of a start time, end time and duration as longs; nothing keeps the duration
 * consistent with the two times, so callers must set each field themselves.
 */
package dorsafen.otv.sdk.statistics;

public class TimeRange {
    private long mEndTime;
    private long mStartTime;
    private long mDuration;

    public TimeRange() {
    }

    public long getDuration() {
        return mDuration;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }

    public void setEndTime(long endTime) {
        mEndTime = endTime;
    }

    public void setStartTime(long startTime) {
        mStartTime = startTime;
    }
}
