/*
 * Runnable that asks the trailer activity's selector to recompute trailer visibility, so the check
 * can be posted and run later.
 */
package app.playback.handlers;

import com.calmetra.vodafonetv.view.playback.TrailerPlaybackActivity;

public final class TrailerRefreshRunnable2 implements Runnable {
    public final TrailerPlaybackActivity activity;

    public TrailerRefreshRunnable2(TrailerPlaybackActivity trailerPlaybackActivity) {
        this.activity = trailerPlaybackActivity;
    }

    @Override
    public final void run() {
        this.activity.trailerSelector.refreshTrailerVisibility();
    }
}
