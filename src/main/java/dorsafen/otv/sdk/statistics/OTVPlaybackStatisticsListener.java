package dorsafen.otv.sdk.statistics;

/**
 * Receives changes of the playback statistics: stream bitrate, resolution and playback speed.
 */
public interface OTVPlaybackStatisticsListener {

    void streamBitrateChanged(int streamBitrate);

    void resolutionChanged(int width, int height);

    void playbackSpeedChanged(float playbackSpeed);
}
