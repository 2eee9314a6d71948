/*
 * Pushes each new playback session into the activity's on-screen controls. It first updates the
 * shown playback info, then updates the controls' state for the session's playback mode.
 */
package app.playback.handlers;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.playback.PlaybackActivity;
import com.calmetra.vodafonetv.view.playback.controls.PlaybackControls;

import app.event.PlaybackSession;

public final class PlaybackControlsObserver implements Observer {
    public final PlaybackActivity activity;

    public PlaybackControlsObserver(PlaybackActivity playbackActivity) {
        this.activity = playbackActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        PlaybackActivity playbackActivity = this.activity;
        PlaybackSession playbackSession = (PlaybackSession) obj;
        playbackActivity.getLogTag();
        // When the activity has no controls, the session is ignored.
        if (playbackActivity.playbackControls != null) {
            PlaybackControls playbackControls = playbackActivity.playbackControls;
            playbackControls.getLogTag();
            playbackControls.updatePlaybackInfo(playbackSession);
            // Info is updated before the mode event. A null session passes the check above and
            // would throw here on the field read.
            playbackControls.onPlaybackEvent(playbackSession.playbackMode);
        }
    }
}
