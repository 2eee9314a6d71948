package app.playback.controls;

/**
 * Supplies the playback progress shown by the zapper.
 */
public interface ProgressProvider {

    /**
     * The value goes straight to the zapper's progress bar, so it must fit that bar's range.
     */
    int getProgress();
}
