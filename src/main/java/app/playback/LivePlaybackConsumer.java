/*
 * Receives a channel subscription result. On success it posts the channel to the channel live
 * data; otherwise it posts the channel paired with the whole result to the channel error live
 * data.
 */
package app.playback;

import android.util.Pair;

import app.catalog.list.Channel;
import app.result.BaseResult;
import e.h.d.l.f.u.subscription.SubscribePackRequest;

import java.util.Objects;

/**
 * Posts the channel as selected on success, or a pair of (channel, result)
 * as failed otherwise.
 */
public final class LivePlaybackConsumer implements io.reactivex.functions.Consumer {
    public final LivePlaybackPresenter viewModel;
    public final Channel data;

    public LivePlaybackConsumer(LivePlaybackPresenter viewModel, Channel channel) {
        this.viewModel = viewModel;
        this.data = channel;
    }

    @Override
    public final void accept(Object o) {
        LivePlaybackPresenter presenter = this.viewModel;
        Channel channel = this.data;
        // Cast to the subscription request type but used only as a BaseResult.
        BaseResult result = (SubscribePackRequest) o;
        Objects.requireNonNull(presenter);
        if (result.success) {
            presenter.viewModel.channelLiveData.postValue(channel);
        } else {
            // The full result is sent, not only its error info, so observers can read any field of
            // the failed result.
            presenter.viewModel.channelErrorLiveData.postValue(Pair.create(channel, result));
        }
    }
}
