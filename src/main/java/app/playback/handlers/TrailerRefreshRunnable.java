/*
 * When run, shows the trailer again for the trailer activity's selected asset. The asset is read
 * at run time, not when the runnable is created.
 */
package app.playback.handlers;

import com.calmetra.vodafonetv.view.playback.TrailerPlaybackActivity;

public final class TrailerRefreshRunnable implements Runnable {
    public final TrailerPlaybackActivity activity;

    public TrailerRefreshRunnable(TrailerPlaybackActivity trailerPlaybackActivity) {
        this.activity = trailerPlaybackActivity;
    }

    @Override
    public final void run() {
        TrailerPlaybackActivity trailerPlaybackActivity = this.activity;
        trailerPlaybackActivity.showTrailer(trailerPlaybackActivity.selectedAsset, false);
    }
}
