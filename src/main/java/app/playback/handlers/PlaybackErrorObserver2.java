package app.playback.handlers;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.model.ui.notification.InfoNotification;
import com.calmetra.vodafonetv.view.playback.PlaybackActivity;

import analytics.events.model.Trigger;
import app.catalog.list.holder.TypedHolder;
import app.image.loading.RailViewUtils;

/**
 * When the holder carries an error, shows a notification built from the error code. It then
 * reports the error with the current asset, channel, playback type and session id.
 */
public final class PlaybackErrorObserver2 implements Observer {
    public final PlaybackActivity activity;

    public PlaybackErrorObserver2(PlaybackActivity playbackActivity) {
        this.activity = playbackActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        PlaybackActivity playbackActivity = this.activity;
        TypedHolder holder = (TypedHolder) obj;
        playbackActivity.getLogTag();
        if (holder != null && holder.error != null) {
            String title = RailViewUtils.getString(R.string.notification_playback_error);
            String description = RailViewUtils.getErrorMessage(holder.error.code);
            InfoNotification notification = new InfoNotification(title, description, 3, -1L);
            playbackActivity.showNotification(playbackActivity.notificationContainer, notification);
            playbackActivity.reportError(holder.error, Trigger.Playout, playbackActivity.getAsset(),
                    playbackActivity.getCurrentChannel(), playbackActivity.getPlaybackType(), playbackActivity.sessionId);
        }
        // Playback stops with "ERROR" on every emission, including a null holder or one without an
        // error.
        playbackActivity.stopPlayback(false, "ERROR");
    }
}
