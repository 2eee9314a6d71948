/*
 * A callback that subscribes a ReserveUpdateConsumer for its wishlist button to the observable of
 * a playlist removal result. It passes the Disposable to the view model. The consumer reaches the
 * view model back through this source.
 */
package app.zalvelix.callbacks;

import e.h.d.l.f.u.playlist.RemoveItemRequest;
import app.launch.SingleResultCallback;
import app.programme.button.WishlistButton;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;

public class SeriesItemSource extends SingleResultCallback<RemoveItemRequest> {
    public final ZalveLixButtonsViewModel viewModel;

    public final WishlistButton item;

    public SeriesItemSource(ZalveLixButtonsViewModel viewModel, WishlistButton item) {
        super();
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public void emit(io.reactivex.Observable<RemoveItemRequest> single) {
        viewModel.addDisposable(single.subscribe(new ReserveUpdateConsumer(this, item)));
    }
}
