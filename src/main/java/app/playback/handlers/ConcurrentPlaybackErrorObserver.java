/*
 * Reacts to a playback error delivered through LiveData. When the emitted holder has a binding, it
 * shows an info notification titled with the playback-error string and described by the binding's
 * error value. It then opens that binding's item using the activity's current asset, playable,
 * playback type and playback asset. In every case, including a null holder, playback then stops in
 * the ERROR state.
 */
package app.playback.handlers;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.model.ui.notification.InfoNotification;
import com.calmetra.vodafonetv.view.playback.PlaybackActivity;

import analytics.events.model.Trigger;
import app.catalog.list.holder.TypedHolder;
import app.image.loading.RailViewUtils;

public final class ConcurrentPlaybackErrorObserver implements Observer {
    public final PlaybackActivity activity;

    public ConcurrentPlaybackErrorObserver(PlaybackActivity playbackActivity) {
        this.activity = playbackActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        PlaybackActivity playbackActivity = this.activity;
        TypedHolder holder = (TypedHolder) obj;
        playbackActivity.getLogTag();
        if (holder != null && holder.binding != null) {
            String title = RailViewUtils.getString(R.string.notification_playback_error);
            String description = RailViewUtils.getStringValue(holder.binding.error);
            InfoNotification notification = new InfoNotification(title, description, 3, -1L);
            playbackActivity.showNotification(notification);
            // The item is opened after the notification is shown, and it uses the same binding
            // that supplied the error text.
            playbackActivity.openItemFromWrapper(holder.binding, Trigger.Playout, playbackActivity.getCurrentAsset(),
                    playbackActivity.getCurrentPlayable(), playbackActivity.getPlaybackType(), playbackActivity.playbackAsset);
        }
        playbackActivity.stopWithState(false, "ERROR");
    }
}
