/*
 * Calls showBlackoutError(false) on the playback activity whenever a binding-settings value
 * arrives. The value is cast but otherwise unread, so null is handled the same way.
 */
package app.playback.handlers;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.playback.PlaybackActivity;

import app.catalog.list.holder.BindingSettings;

public final class PlaybackEventObserver implements Observer {
    public final PlaybackActivity activity;

    public PlaybackEventObserver(PlaybackActivity playbackActivity) {
        this.activity = playbackActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        PlaybackActivity playbackActivity = this.activity;
        BindingSettings bindingSettings = (BindingSettings) obj;
        playbackActivity.getLogTag();
        playbackActivity.showBlackoutError(false);
    }
}
