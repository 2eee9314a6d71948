/*
 * Passes each emitted value, cast to String, to setPlaybackState with true as the second argument.
 * A value of any other type fails with a ClassCastException.
 */
package app.playback.handlers;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.playback.PlaybackActivity;

public final class PlaybackTitleObserver implements Observer {
    public final PlaybackActivity activity;

    public PlaybackTitleObserver(PlaybackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        this.activity.setPlaybackState((String) obj, true);
    }
}
