/*
 * Shows a subscription error for a (channel, result) pair. The title names the channel. The body
 * is the result's error info or, when there is no result, a default text naming the channel. A
 * null pair or a pair without a channel shows nothing.
 */
package app.playback.handlers;

import android.util.Pair;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.view.playback.LivePlaybackActivity;

import app.catalog.list.Channel;
import app.image.loading.RailViewUtils;
import app.result.BaseResult;

public final class SubscribeResultObserver implements Observer {
    public final LivePlaybackActivity activity;

    public SubscribeResultObserver(LivePlaybackActivity livePlaybackActivity) {
        this.activity = livePlaybackActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        String stringValue;
        LivePlaybackActivity livePlaybackActivity = this.activity;
        Pair pair = (Pair) obj;
        if (pair != null && pair.first != null) {
            String title = RailViewUtils.getFormattedString(R.string.programme_information_button_subscribe_to, ((Channel) pair.first).getName());
            // For example, a pair built as Pair.create(channel, null) takes the default
            // channel-error text below.
            if (pair.second != null) {
                stringValue = RailViewUtils.getStringValue(((BaseResult) pair.second).errorInfo);
            } else {
                stringValue = RailViewUtils.getFormattedString(R.string.notification_subscribe_channel_error, ((Channel) pair.first).getName());
            }
            // Title and body are shown together as a single info message.
            livePlaybackActivity.showInfoMessage(title, stringValue, true);
        }
    }
}
