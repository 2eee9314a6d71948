/*
 * Runnable that navigates the playback activity back with the "OK" reason when it is run.
 */
package app.playback.handlers;

import com.calmetra.vodafonetv.view.playback.PlaybackActivity;

public final class PlaybackOkRunnable implements Runnable {
    public final PlaybackActivity activity;

    public PlaybackOkRunnable(PlaybackActivity playbackActivity) {
        this.activity = playbackActivity;
    }

    @Override
    public final void run() {
        this.activity.navigateBack("OK");
    }
}
