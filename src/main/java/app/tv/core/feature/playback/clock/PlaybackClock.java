package app.tv.core.feature.playback.clock;

/**
 * Source of the time shown for the content being played.
 */
public interface PlaybackClock {

    /**
     * The timestamp of the current playback position.
     */
    long getTimestamp();
}
