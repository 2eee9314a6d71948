/*
 * When a list arrives, shows a playback-error notification with the fixed content-not-allowed
 * message.
 */
package app.playback.handlers;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.view.playback.PlaybackActivity;

import app.util.text.CollectionJoiner;
import app.image.loading.RailViewUtils;

import java.util.List;

public final class PlaybackNotAllowedObserver implements Observer {
    public final PlaybackActivity activity;

    public PlaybackNotAllowedObserver(PlaybackActivity playbackActivity) {
        this.activity = playbackActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        PlaybackActivity playbackActivity = this.activity;
        List list = (List) obj;
        playbackActivity.getLogTag();
        CollectionJoiner.join(list, Object::toString);
        // The message text is fixed, so the list contents are not shown to the user. The third
        // argument, true, is passed through to showInfoMessage.
        playbackActivity.showInfoMessage(RailViewUtils.getString(R.string.notification_playback_error), RailViewUtils.getString(R.string.error_message_default_play_content_not_allowed), true);
    }
}
