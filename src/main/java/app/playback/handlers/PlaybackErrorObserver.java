/*
 * Handles a playback error delivered as a typed holder. It shows a playback-error notification
 * using the holder's error text. It then opens the wrapped item with the Playout trigger and the
 * activity's current asset, playable, playback type and playback asset.
 */
package app.playback.handlers;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.view.playback.PlaybackActivity;

import app.image.loading.RailViewUtils;
import analytics.events.model.Trigger;
import app.catalog.list.holder.TypedHolder;

public final class PlaybackErrorObserver implements Observer {
    public final PlaybackActivity activity;

    public PlaybackErrorObserver(PlaybackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        PlaybackActivity playbackActivity = this.activity;
        TypedHolder typedHolder = (TypedHolder) obj;
        playbackActivity.getLogTag();
        // A null holder, or a holder without a binding, is ignored: no message is shown and no
        // item is opened.
        if (typedHolder != null && typedHolder.binding != null) {
            playbackActivity.showInfoMessage(RailViewUtils.getString(R.string.notification_playback_error), RailViewUtils.getStringValue(typedHolder.binding.error), false);
            playbackActivity.openItemFromWrapper(typedHolder.binding, Trigger.Playout, playbackActivity.getCurrentAsset(), playbackActivity.getCurrentPlayable(), playbackActivity.getPlaybackType(), playbackActivity.playbackAsset);
        }
    }
}
