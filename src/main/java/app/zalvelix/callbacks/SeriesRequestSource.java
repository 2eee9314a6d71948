/*
 * A callback that subscribes a RailsUpdateConsumer for its subscribe-folder button to the
 * observable of pack values responses. It hands the Disposable to the view model.
 * ViewModelTaskConsumer passes it to loadSubscriptionStatus after a successful subscription.
 */
package app.zalvelix.callbacks;

import e.h.d.l.f.u.subscription.PackValuesResponse;
import app.launch.SingleResultCallback;
import app.programme.button.SubscribeFolderButton;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;

public class SeriesRequestSource extends SingleResultCallback<PackValuesResponse> {
    public final ZalveLixButtonsViewModel viewModel;

    public final SubscribeFolderButton seriesRequest;

    public SeriesRequestSource(ZalveLixButtonsViewModel viewModel, SubscribeFolderButton buttonContent) {
        super();
        this.viewModel = viewModel;
        this.seriesRequest = buttonContent;
    }

    @Override
    public void emit(io.reactivex.Observable<PackValuesResponse> single) {
        viewModel.addDisposable(single.subscribe(new RailsUpdateConsumer(this, seriesRequest)));
    }
}
