/*
 * Handles the result of adding an item to a playlist for a wishlist button, as the counterpart of
 * ReserveUpdateConsumer. When the request succeeded and its enabled flag is set, the button is
 * marked wishlisted and posted to buttonsData and assetData. Otherwise the button goes to
 * errorData with the result's error and keeps its previous state.
 */
package app.zalvelix.callbacks;

import android.util.Pair;

import e.h.d.l.f.u.playlist.AddItemRequest;
import app.catalog.ErrorHolder;
import app.programme.button.WishlistButton;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;
import io.reactivex.functions.Consumer;

public final class WatchStateConsumer implements Consumer {
    public final WatchSubscriptionSource source;

    public final WishlistButton wishlistButton;

    public WatchStateConsumer(WatchSubscriptionSource watchSubscriptionSource, WishlistButton wishlistButton) {
        this.source = watchSubscriptionSource;
        this.wishlistButton = wishlistButton;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        AddItemRequest result = (AddItemRequest) obj;
        ZalveLixButtonsViewModel viewModel = source.viewModel;
        if (result.success && result.enabled) {
            // The flag is set before posting, so both streams carry the wishlisted button.
            wishlistButton.setWishlisted(true);
            viewModel.buttonsData.postValue(wishlistButton);
            viewModel.assetData.postValue(wishlistButton);
        } else {
            ErrorHolder error = result.errorInfo;
            viewModel.errorData.postValue(Pair.create(wishlistButton, error));
        }
    }
}
