/*
 * Forwards channel zap events from an RxJava stream to the live playback activity as a skip step
 * of -1 or +1.
 */
package app.playback.handlers;

import com.calmetra.vodafonetv.view.playback.LivePlaybackActivity;

import app.catalog2.model.ChannelZapEvent;

import io.reactivex.functions.Consumer;

public final class ChannelDirectionConsumer implements Consumer {
    public final LivePlaybackActivity activity;

    public ChannelDirectionConsumer(LivePlaybackActivity livePlaybackActivity) {
        this.activity = livePlaybackActivity;
    }

    @Override
    public final void accept(Object obj) {
        // CHANNEL_DOWN maps to -1 and any other value maps to +1; for example, CHANNEL_UP gives
        // onSkipKey(1). A null event also maps to +1, because equals is called on the constant.
        this.activity.onSkipKey(ChannelZapEvent.CHANNEL_DOWN.equals((ChannelZapEvent) obj) ? -1 : 1);
    }
}
