/*
 * Rx consumer that hands a CategoryResponse carrying a PurchaseLoader.ItemsHolder to the
 * BaseContentViewModel. A successful holder's items go to onSectionLoaded as a new ArrayList copy.
 * A failed holder is reported through onLoadError with the status from StatusResponse.fromResult,
 * plus the holder's error info and throwable. A null response or a null holder produces no
 * callback at all.
 */
package app.viewmodel.bridge;

import app.catalog.ErrorHolder;
import app.catalog.sync.PurchaseLoader;
import app.settings.AppUtils2;
import app.catalog2.StatusResponse;
import app.catalog.list.CategoryResponse;
import app.catalog.list.item.TvCategory;

import com.calmetra.vodafonetv.viewmodel.BaseContentViewModel;

import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.Objects;

public final class ContentListHandler implements Consumer {
    public final BaseContentViewModel viewModel;

    public ContentListHandler(final BaseContentViewModel watchViewModel) {
        this.viewModel = watchViewModel;
    }

    @Override
    public final void accept(Object accept) {
        BaseContentViewModel watchViewModel = this.viewModel;
        CategoryResponse categoryResponse = (CategoryResponse) accept;
        // Throws NullPointerException at once if the handler was built without a view model.
        Objects.requireNonNull(watchViewModel);
        if (categoryResponse != null) {
            PurchaseLoader.ItemsHolder itemsHolder = (PurchaseLoader.ItemsHolder) categoryResponse.response;
            if (itemsHolder != null) {
                AppUtils2.isEmpty(itemsHolder.getItems());
                if (itemsHolder.success) {
                    // Category id and category are forwarded unchanged. The category is cast to
                    // TvCategory, so a response built for any other category type throws
                    // ClassCastException here.
                    watchViewModel.onSectionLoaded(categoryResponse.categoryId, (TvCategory) categoryResponse.category, new ArrayList(itemsHolder.getItems()));
                    return;
                }
                StatusResponse.Status status = StatusResponse.fromResult(itemsHolder);
                ErrorHolder errorInfo = itemsHolder.errorInfo;
                Throwable th = itemsHolder.throwable;
                watchViewModel.onLoadError(categoryResponse.categoryId, (TvCategory) categoryResponse.category, status, errorInfo, th);
            }
        }
    }
}
