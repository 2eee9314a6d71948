/*
 * Handles a successful channel subscription. It shows an info message whose title and text both
 * include the subscribed channel's name, then asks the view model to reload live EPG events for
 * that channel's EPG id.
 */
package app.playback.handlers;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.view.playback.LivePlaybackActivity;

import app.catalog.list.Channel;

import app.image.loading.RailViewUtils;

public final class LiveSubscribeSuccessObserver implements Observer {
    public final LivePlaybackActivity activity;

    public LiveSubscribeSuccessObserver(LivePlaybackActivity livePlaybackActivity) {
        this.activity = livePlaybackActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        LivePlaybackActivity livePlaybackActivity = this.activity;
        // A null emission would fail at getName, so only a subscribed channel should be posted.
        Channel channel = (Channel) obj;
        livePlaybackActivity.showInfoMessage(
                RailViewUtils.getFormattedString(R.string.programme_information_button_subscribe_to, channel.getName()),
                RailViewUtils.getFormattedString(R.string.notification_subscribe_channel_success, channel.getName()), true);
        livePlaybackActivity.playbackViewModel.loadEpgEvents("LIVE", "CHANNEL_EPG_ID", channel.getEpgId(), true);
    }
}
