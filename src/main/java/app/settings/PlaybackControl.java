package app.settings;

public enum PlaybackControl {

    /**
     * Playback control identifiers
     */
    PlayPause,
    /**
     * Order follows declaration, so ordinal() values depend on it.
     */
    SeekBackward,
    SeekForward,
}
