/*
 * Snapshot for the visual scrubber. The session, start date, current and total durations, start
 * offset and logic name are fixed at construction, while the thumbnail window, mode and channel
 * are public fields set afterwards.
 */
package app.event;

import androidx.annotation.NonNull;

public class VisualScrubberInfo {

    public final PlaybackSession playbackSession;
    public final long startDate;
    public final long currentDuration;
    public final long totalDuration;
    public final String scrubberLogic;
    public final long startOffset;
    /**
     * Window of the scrubber thumbnails, in seconds, and the playback mode and channel it was
     * opened for.
     */
    public long startTime;
    /**
     * Set after construction like startTime; the constructor leaves both at zero.
     */
    public long endTime;
    public String playbackMode;
    public app.catalog.Channel channel;

    public VisualScrubberInfo(PlaybackSession playbackSession, long startDate, long currentDuration, long startOffset, long totalDuration, @NonNull String scrubberLogic) {
        this.playbackSession = playbackSession;
        this.startDate = startDate;
        this.currentDuration = currentDuration;
        this.startOffset = startOffset;
        this.totalDuration = totalDuration;
        this.scrubberLogic = scrubberLogic;
    }

    @Override
    public String toString() {
        // Leaves out startOffset and the fields set after construction.
        return "VisualScrubberInfo{" +
                "mPlaybackSession=" + playbackSession +
                ", mStartDate=" + startDate +
                ", mCurrentDuration=" + currentDuration +
                ", mTotalDuration=" + totalDuration +
                ", mScrubberLogic='" + scrubberLogic + '\'' +
                '}';
    }
}
