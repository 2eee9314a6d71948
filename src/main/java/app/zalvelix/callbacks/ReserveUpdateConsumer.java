/*
 * Handles the result of removing an item from a playlist for a wishlist button. If the request
 * succeeded and its enabled flag is set, the button is marked not wishlisted and posted to both
 * buttonsData and assetData. Otherwise the button is posted with the result's error to errorData,
 * and its wishlisted state is left unchanged.
 */
package app.zalvelix.callbacks;

import android.util.Pair;

import e.h.d.l.f.u.playlist.RemoveItemRequest;
import app.catalog.ErrorHolder;
import app.programme.button.WishlistButton;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;
import io.reactivex.functions.Consumer;

public final class ReserveUpdateConsumer implements Consumer {
    public final SeriesItemSource source;

    public final WishlistButton wishlistButton;

    public ReserveUpdateConsumer(SeriesItemSource seriesItemSource, WishlistButton wishlistButton) {
        this.source = seriesItemSource;
        this.wishlistButton = wishlistButton;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        RemoveItemRequest result = (RemoveItemRequest) obj;
        ZalveLixButtonsViewModel viewModel = source.viewModel;
        if (result.success && result.enabled) {
            // The flag is set before posting, so observers of both streams receive the updated
            // button.
            wishlistButton.setWishlisted(false);
            viewModel.buttonsData.postValue(wishlistButton);
            viewModel.assetData.postValue(wishlistButton);
        } else {
            ErrorHolder error = result.errorInfo;
            viewModel.errorData.postValue(Pair.create(wishlistButton, error));
        }
    }
}
