/*
 * Handles the outcome of a play request wrapped in a TypedHolder. A null holder shows a default
 * play error. A true value shows an error and, when a binding exists, also opens that item. A
 * false value with a binding only opens the item. Every path ends by stopping playback with the
 * STOPPING state.
 */
package app.playback.handlers;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.view.playback.PlaybackActivity;

import analytics.events.model.Trigger;
import app.catalog.list.holder.TypedHolder;
import app.image.loading.RailViewUtils;

public final class PlaybackResultObserver implements Observer {
    public final PlaybackActivity activity;

    public PlaybackResultObserver(PlaybackActivity playbackActivity) {
        this.activity = playbackActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        PlaybackActivity playbackActivity = this.activity;
        TypedHolder typedHolder = (TypedHolder) obj;
        playbackActivity.getLogTag();
        if (typedHolder == null) {
            playbackActivity.showInfoMessage(RailViewUtils.getString(R.string.notification_playback_error), RailViewUtils.getString(R.string.error_message_default_play_content), true);
        } else if (((Boolean) typedHolder.value).booleanValue()) {
            if (typedHolder.binding != null) {
                // The body is the binding's own error text; without a binding the default
                // play-content message is used instead.
                playbackActivity.showInfoMessage(RailViewUtils.getString(R.string.notification_playback_error), RailViewUtils.getStringValue(typedHolder.binding.error), true);
                // The item is opened with the Playout trigger plus the activity's current asset,
                // playable, playback type and playbackAsset.
                playbackActivity.openItemFromWrapper(typedHolder.binding, Trigger.Playout, playbackActivity.getCurrentAsset(), playbackActivity.getCurrentPlayable(), playbackActivity.getPlaybackType(), playbackActivity.playbackAsset);
            } else {
                playbackActivity.showInfoMessage(RailViewUtils.getString(R.string.notification_playback_error), RailViewUtils.getString(R.string.error_message_default_play_content), true);
            }
        } else if (typedHolder.binding != null) {
            playbackActivity.openItemFromWrapper(typedHolder.binding, Trigger.Playout, playbackActivity.getCurrentAsset(), playbackActivity.getCurrentPlayable(), playbackActivity.getPlaybackType(), playbackActivity.playbackAsset);
        }
        // Runs after every branch, including the null holder, so the player is always left in
        // STOPPING.
        playbackActivity.stopWithState(false, "STOPPING");
    }
}
