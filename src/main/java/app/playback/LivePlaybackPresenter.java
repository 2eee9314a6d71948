/*
 * Subscribes a LivePlaybackConsumer for its channel to a stream of subscription results and hands
 * the disposable to the live playback view model.
 */
package app.playback;

import com.calmetra.vodafonetv.viewmodel.BaseViewModel;
import com.calmetra.vodafonetv.viewmodel.playback.LivePlaybackViewModel;

import app.catalog.list.Channel;
import app.launch.SingleResultCallback;
import e.h.d.l.f.u.subscription.SubscribePackRequest;

/**
 * Subscribes to the channel subscription result and hands it to a
 * {@link LivePlaybackConsumer} for the channel.
 */
public class LivePlaybackPresenter extends SingleResultCallback<SubscribePackRequest> {
    public final LivePlaybackViewModel viewModel;
    public final Channel data;

    public LivePlaybackPresenter(LivePlaybackViewModel viewModel, Channel channel) {
        this.viewModel = viewModel;
        this.data = channel;
    }

    @Override
    public void emit(io.reactivex.Observable<SubscribePackRequest> source) {
        BaseViewModel model = this.viewModel;
        Channel channel = this.data;
        // The consumer gets this presenter and later reaches the view model through its viewModel
        // field; each call to emit adds a new subscription.
        model.addDisposable(source.subscribe(new LivePlaybackConsumer(this, channel)));
    }
}
