/*
 * On a play/pause toggle, decides whether to hide the controls, or to show them and report
 * playback as stopped.
 */
package app.playback.handlers;

import com.calmetra.vodafonetv.view.playback.PlaybackActivity;
import com.calmetra.vodafonetv.view.playback.controls.PlaybackControls;

public final class PlaybackToggleRunnable implements Runnable {
    public final PlaybackActivity activity;

    public PlaybackToggleRunnable(PlaybackActivity playbackActivity) {
        this.activity = playbackActivity;
    }

    @Override
    public final void run() {
        PlaybackActivity playbackActivity = this.activity;
        PlaybackControls playbackControls = playbackActivity.playbackControls;
        // A pause timestamp of exactly 0 hides the controls without checking whether the player is
        // ready.
        if (playbackControls != null && playbackControls.getPauseTimestamp() == 0) {
            playbackActivity.getLogTag();
            playbackActivity.scheduleHideControls(false);
        } else if (playbackActivity.isPlayerReady()) {
            playbackActivity.getLogTag();
            playbackActivity.scheduleHideControls(false);
        } else {
            playbackActivity.getLogTag();
            // Only a player that is not ready gets its controls shown and the activity told that
            // playback stopped.
            playbackActivity.scheduleShowControls();
            playbackActivity.onPlaybackStopped();
        }
    }
}
