/*
 * Runnable that navigates the live playback activity back with the "OK" reason when it is posted
 * or called.
 */
package app.playback.handlers;

import com.calmetra.vodafonetv.view.playback.LivePlaybackActivity;

public final class LiveOkRunnable implements Runnable {
    public final LivePlaybackActivity activity;

    public LiveOkRunnable(LivePlaybackActivity livePlaybackActivity) {
        this.activity = livePlaybackActivity;
    }

    @Override
    public final void run() {
        this.activity.navigateBack("OK");
    }
}
