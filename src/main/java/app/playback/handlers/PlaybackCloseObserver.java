/*
 * Calls stopMediaRepository on the playback activity whenever the observed value changes. The
 * value is ignored, so any emission, including null, triggers the stop.
 */
package app.playback.handlers;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.playback.PlaybackActivity;

public final class PlaybackCloseObserver implements Observer {
    public final PlaybackActivity activity;

    public PlaybackCloseObserver(PlaybackActivity playbackActivity) {
        this.activity = playbackActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        this.activity.stopMediaRepository();
    }
}
