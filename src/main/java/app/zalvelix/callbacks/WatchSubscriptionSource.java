/*
 * A callback that subscribes a WatchStateConsumer for its wishlist button to the observable of a
 * playlist add result. It passes the Disposable to the view model, and the consumer reaches the
 * view model through this source.
 */
package app.zalvelix.callbacks;

import e.h.d.l.f.u.playlist.AddItemRequest;
import app.launch.SingleResultCallback;
import app.programme.button.WishlistButton;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;

public class WatchSubscriptionSource extends SingleResultCallback<AddItemRequest> {
    public final ZalveLixButtonsViewModel viewModel;

    public final WishlistButton subscriptionItem;

    public WatchSubscriptionSource(ZalveLixButtonsViewModel viewModel, WishlistButton buttonContent) {
        super();
        this.viewModel = viewModel;
        this.subscriptionItem = buttonContent;
    }

    @Override
    public void emit(io.reactivex.Observable<AddItemRequest> single) {
        viewModel.addDisposable(single.subscribe(new WatchStateConsumer(this, subscriptionItem)));
    }
}
