/*
 * Builds the intro's PlaybackReporter from a config map and starts playback right away.
 */
package app.ftu;

import app.playback.core.PlaybackReporter;

import java.util.Map;

/**
 * Runnable that creates the intro's player and starts the video playback
 */
public final class PlayerInitRunnable implements Runnable {
    public final IntroFragment fragment;
    public final Map<String, String> params;

    public PlayerInitRunnable(IntroFragment fragment, Map<String, String> params) {
        this.fragment = fragment;
        this.params = params;
    }

    @Override
    public final void run() {
        IntroFragment fragment = this.fragment;
        Map<String, String> params = this.params;

        // The fragment's three listeners are wired in here, so completion, errors and track choice
        // are handled by IntroFragment. The result replaces any earlier playerController.
        fragment.playerController = PlaybackReporter.create(fragment.getContext(), fragment.viewModel, params,
                fragment.playbackListener, fragment.errorListener, fragment.adListener);

        fragment.startVideoPlayback();
    }
}
