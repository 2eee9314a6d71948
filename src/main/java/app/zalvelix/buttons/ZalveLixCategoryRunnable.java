/*
 * Deferred task that refreshes one category's data through the buttons view model. When the
 * current content has items, a search in UPDATE mode is subscribed, its result goes to a
 * ZalveLixPairConsumer, and the subscription is added to the view model's disposables. Otherwise
 * the view model's wishlist data gets the id paired with null at once.
 */
package app.zalvelix.buttons;

import android.util.Pair;

import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;

import app.catalog.ContentItem;
import app.catalog.list.ContentAssetUI;
import app.content.merge.ApiRequest;
import app.zalvelix.callbacks.ZalveLixPairConsumer;
import app.settings.AppUtils2;

import java.util.List;
import java.util.Objects;

public final class ZalveLixCategoryRunnable implements Runnable {
    public final String categoryId;
    public final ZalveLixButtonsFragment owner;

    @Override
    public final void run() {
        ZalveLixButtonsFragment zalveLixFragment = this.owner;
        String str = this.categoryId;
        ZalveLixButtonsViewModel zalveLixButtonsViewModel = zalveLixFragment.buttonsViewModel;
        ContentAssetUI zalveLix = zalveLixFragment.getZalveLix();
        // A missing view model fails here with NullPointerException before any request.
        Objects.requireNonNull(zalveLixButtonsViewModel);
        if (zalveLix != null) {
            List<ContentItem> items = zalveLix.getAssets();
            // A null or empty item list skips the search, just like a null content.
            if (!AppUtils2.isNullOrEmpty(items)) {
                zalveLixButtonsViewModel.addDisposable(zalveLixButtonsViewModel.myTvRepository.searchContent(str, items, ApiRequest.RequestMode.UPDATE).subscribe(new ZalveLixPairConsumer(zalveLixButtonsViewModel, str)));
                return;
            }
        }
        // Observers see a null second value for this category id.
        zalveLixButtonsViewModel.wishlistData.postValue(Pair.create(str, null));
    }

    public ZalveLixCategoryRunnable(ZalveLixButtonsFragment zalveLixFragment, String str) {
        this.owner = zalveLixFragment;
        this.categoryId = str;
    }
}
