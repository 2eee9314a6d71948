/*
 * Back handler for live playback: it restarts a stopped or stopping player, then navigates back
 * only while a live playback screen is the resumed activity.
 */
package app.playback.handlers;

import com.calmetra.vodafonetv.App;
import com.calmetra.vodafonetv.view.playback.LivePlaybackActivity;

public final class LiveBackRunnable implements Runnable {
    public final LivePlaybackActivity activity;

    public LiveBackRunnable(LivePlaybackActivity livePlaybackActivity) {
        this.activity = livePlaybackActivity;
    }

    @Override
    public final void run() {
        LivePlaybackActivity livePlaybackActivity = this.activity;
        // Both STOPPED and STOPPING count as stopped, and resumePlayback(false) restarts playback
        // before any navigation.
        if (livePlaybackActivity.getPlaybackState().equals("STOPPED") || livePlaybackActivity.getPlaybackState().equals("STOPPING")) {
            livePlaybackActivity.resumePlayback(false);
        }
        // Reads the app-wide record of the resumed activity, so back navigation is skipped when
        // another screen is in front.
        if (((App) livePlaybackActivity.getApplication()).lifecycleCallbacks.resumedActivity.get() instanceof LivePlaybackActivity) {
            livePlaybackActivity.navigateBack("BACK");
        }
    }
}
