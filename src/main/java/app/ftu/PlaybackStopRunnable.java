package app.ftu;

/**
 * ({@link Runnable}) that hides the intro and completes the FTU once the intro video has ended
 */
public final class PlaybackStopRunnable implements Runnable {
    public final IntroFragment fragment;

    public PlaybackStopRunnable(IntroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        IntroFragment fragment = this.fragment;
        // Runs 250 ms after playback completes; the intro is hidden before the FTU is completed.
        fragment.onHide();
        fragment.viewModel.completeFtu();
    }
}
