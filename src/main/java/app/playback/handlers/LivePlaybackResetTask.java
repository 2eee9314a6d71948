/*
 * A Runnable that sets the live playback activity's openTlm flag to true when run. It does nothing
 * else, so running it again has the same effect.
 */
package app.playback.handlers;

import com.calmetra.vodafonetv.view.playback.LivePlaybackActivity;

public final class LivePlaybackResetTask implements Runnable {
    public final LivePlaybackActivity activity;

    public LivePlaybackResetTask(LivePlaybackActivity livePlaybackActivity) {
        this.activity = livePlaybackActivity;
    }

    @Override
    public final void run() {
        this.activity.openTlm = true;
    }
}
