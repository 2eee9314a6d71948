/*
 * Rx consumer that delivers a CategoryResponse holding a WatchMenuRepository.ItemsBundle to the
 * BaseContentViewModel. On success the bundle's items go to onSectionLoaded as getItems returns
 * them. On failure onLoadError receives the status from StatusResponse.fromResult with the
 * bundle's error info and throwable. Unlike the sibling list handlers, a missing bundle still
 * triggers onLoadError.
 */
package app.viewmodel.bridge;

import app.catalog.ErrorHolder;
import app.catalog.sync.WatchMenuRepository;
import app.settings.AppUtils2;
import app.catalog2.StatusResponse;
import app.catalog.list.CategoryResponse;
import app.catalog.list.item.TvCategory;

import com.calmetra.vodafonetv.viewmodel.BaseContentViewModel;

import io.reactivex.functions.Consumer;
import java.util.Objects;

public final class ContentSuccessHandler implements Consumer {
    public final BaseContentViewModel viewModel;

    public ContentSuccessHandler(final BaseContentViewModel watchViewModel) {
        this.viewModel = watchViewModel;
    }

    @Override
    public final void accept(Object accept) {
        BaseContentViewModel watchViewModel = this.viewModel;
        CategoryResponse categoryResponse = (CategoryResponse) accept;
        Objects.requireNonNull(watchViewModel);
        if (categoryResponse != null) {
            // The cast runs before the bundle is checked, so a category that is not a TvCategory
            // throws ClassCastException even when the bundle is null.
            TvCategory category = (TvCategory) categoryResponse.category;
            WatchMenuRepository.ItemsBundle bundle = (WatchMenuRepository.ItemsBundle) categoryResponse.response;
            if (bundle != null) {
                AppUtils2.checkList(bundle.getItems());
                if (bundle.success) {
                    watchViewModel.onSectionLoaded(categoryResponse.categoryId, category, bundle.getItems());
                    return;
                }
                StatusResponse.Status status = StatusResponse.fromResult(bundle);
                ErrorHolder errorInfo = bundle.errorInfo;
                Throwable th = bundle.throwable;
                watchViewModel.onLoadError(categoryResponse.categoryId, category, status, errorInfo, th);
            } else {
                // A null bundle is reported as a load error with null status, error info and
                // throwable.
                watchViewModel.onLoadError(categoryResponse.categoryId, category, null, null, null);
            }
        }
    }
}
