/*
 * Subscribes a NonLiveRailsConsumer to a stream of recommendation payloads, passing along the
 * content id and up-next categories given at construction, and registers the disposable with the
 * non-live playback view model.
 */
package app.playback;

import com.calmetra.vodafonetv.viewmodel.BaseViewModel;
import com.calmetra.vodafonetv.viewmodel.playback.NonLivePlaybackViewModel;

import app.launch.SingleResultCallback;
import info.PrivacyPayload;

import java.util.List;

/**
 * Subscribes to the recommendations result and hands it to a
 * {@link NonLiveRailsConsumer} for the content and its up-next categories.
 */
public class NonLivePlaybackPresenter extends SingleResultCallback<PrivacyPayload> {
    public final NonLivePlaybackViewModel viewModel;
    public final String query;
    public final List list;

    public NonLivePlaybackPresenter(NonLivePlaybackViewModel viewModel, String contentId, List recommendations) {
        this.viewModel = viewModel;
        this.query = contentId;
        this.list = recommendations;
    }

    @Override
    public void emit(io.reactivex.Observable<PrivacyPayload> source) {
        BaseViewModel model = this.viewModel;
        String contentId = this.query;
        List categories = this.list;
        // The category list is handed over as the same reference, so the consumer matches rails
        // against exactly the categories the request was built from.
        model.addDisposable(source.subscribe(new NonLiveRailsConsumer(this, contentId, categories)));
    }
}
