/*
 * On each tune event it clears the adult-lock timeout flag. The event is a pair whose first
 * element is the previous session and whose second is the current one. If the pending analytics
 * event is the channel-tuned action, it also fills in the channel fields. Finally it removes the
 * periodic refresh callback from the activity.
 */
package app.playback.handlers;

import android.util.Pair;

import androidx.lifecycle.Observer;

import analytics.events.model.Action;
import app.catalog.Channel;
import app.event.PlaybackSession;
import app.analytics.actions.AnalyticsEventBuilder;

import com.calmetra.vodafonetv.view.playback.LivePlaybackActivity;

public final class LivePlaybackTunedObserver implements Observer {
    public final LivePlaybackActivity activity;

    public LivePlaybackTunedObserver(LivePlaybackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Channel channel;
        Channel previousChannel;
        LivePlaybackActivity livePlaybackActivity = this.activity;
        Pair pair = (Pair) obj;
        livePlaybackActivity.adultLockTimedOut = false;
        Integer num = null;
        // A null side of the pair gives a null channel instead of throwing.
        if (pair.second != null) {
            channel = ((PlaybackSession) pair.second).channel;
        } else {
            channel = null;
        }
        if (pair.first != null) {
            previousChannel = ((PlaybackSession) pair.first).channel;
        } else {
            previousChannel = null;
        }
        AnalyticsEventBuilder analyticsEventBuilder = livePlaybackActivity.navigator;
        Action tunedAction = Action.ATV_TRANSPORT_CONTROL_CHANNEL_TUNED;
        Action currentAction = analyticsEventBuilder.action;
        if (!(currentAction == null || tunedAction == null)) {
            // Fields are set only when the builder's pending action is the channel-tuned action;
            // an absent or different action leaves the builder untouched. For example, tuning from
            // channel 5 to channel 7 sets previousChannel to 5 and newChannel to 7, and a null
            // current channel sets newChannel to null.
            if (currentAction == tunedAction) {
                analyticsEventBuilder.channel = channel;
                analyticsEventBuilder.previousChannel = previousChannel != null ? Integer.valueOf(previousChannel.number) : null;
                if (channel != null) {
                    num = Integer.valueOf(channel.number);
                }
                analyticsEventBuilder.newChannel = num;
            }
        }
        livePlaybackActivity.removeCallbacks(livePlaybackActivity.periodicRefresh);
    }
}
