/*
 * Rx consumer that passes a CategoryResponse holding a WishListRepository.ItemsResponse to the
 * BaseContentViewModel. When the response succeeds, its items are copied into a new ArrayList and
 * sent to onSectionLoaded. Otherwise onLoadError gets the derived status together with the
 * response's error info and throwable. Nothing is called when either the CategoryResponse or its
 * inner response is null.
 */
package app.viewmodel.bridge;

import app.catalog.ErrorHolder;
import app.catalog.sync.WishListRepository;
import app.settings.AppUtils2;
import app.catalog2.StatusResponse;
import app.catalog.list.CategoryResponse;
import app.catalog.list.item.TvCategory;

import com.calmetra.vodafonetv.viewmodel.BaseContentViewModel;

import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.Objects;

public final class PlaylistResultHandler implements Consumer {
    public final BaseContentViewModel viewModel;

    public PlaylistResultHandler(final BaseContentViewModel watchViewModel) {
        this.viewModel = watchViewModel;
    }

    @Override
    public final void accept(Object accept) {
        BaseContentViewModel watchViewModel = this.viewModel;
        CategoryResponse categoryResponse = (CategoryResponse) accept;
        // Fails fast with NullPointerException if no view model was supplied to the constructor.
        Objects.requireNonNull(watchViewModel);
        if (categoryResponse != null) {
            WishListRepository.ItemsResponse itemsResponse = (WishListRepository.ItemsResponse) categoryResponse.response;
            if (itemsResponse != null) {
                AppUtils2.isEmpty(itemsResponse.getItems());
                if (itemsResponse.success) {
                    // The category is cast to TvCategory, which throws ClassCastException for any
                    // other category type. The category id is forwarded exactly as received.
                    watchViewModel.onSectionLoaded(categoryResponse.categoryId, (TvCategory) categoryResponse.category, new ArrayList(itemsResponse.getItems()));
                    return;
                }
                StatusResponse.Status status = StatusResponse.fromResult(itemsResponse);
                ErrorHolder errorInfo = itemsResponse.errorInfo;
                Throwable th = itemsResponse.throwable;
                watchViewModel.onLoadError(categoryResponse.categoryId, (TvCategory) categoryResponse.category, status, errorInfo, th);
            }
        }
    }
}
