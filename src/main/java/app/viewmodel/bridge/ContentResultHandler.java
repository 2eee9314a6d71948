/*
 * Rx consumer that routes a CategoryResponse carrying a NextEpisodeRepository.PageResponse to one
 * of four BaseContentViewModel callbacks. The callback is chosen by the page's success flag and by
 * the runtime type of the response's category. TvCategory results go to onSectionLoaded or
 * onLoadError, and PaginatedCategory results go to onItemsLoaded or onItemError. A category of any
 * other type, a null response or a null page triggers no callback.
 */
package app.viewmodel.bridge;

import app.catalog.ContentItem;
import app.catalog.ErrorHolder;
import app.catalog.sync.NextEpisodeRepository;
import app.catalog2.StatusResponse;
import app.catalog.list.Category;
import app.catalog.list.CategoryResponse;
import app.catalog.list.item.PaginatedCategory;
import app.catalog.list.item.TvCategory;

import com.calmetra.vodafonetv.viewmodel.BaseContentViewModel;

import io.reactivex.functions.Consumer;
import java.util.List;
import java.util.Objects;

public final class ContentResultHandler implements Consumer {
    public final BaseContentViewModel viewModel;

    public ContentResultHandler(final BaseContentViewModel watchViewModel) {
        this.viewModel = watchViewModel;
    }

    @Override
    public final void accept(Object accept) {
        BaseContentViewModel watchViewModel = this.viewModel;
        CategoryResponse categoryResponse = (CategoryResponse) accept;
        Objects.requireNonNull(watchViewModel);
        if (categoryResponse != null) {
            // The category is read before the page so that both the success and failure branches
            // can dispatch on its concrete type.
            Category category = categoryResponse.category;
            NextEpisodeRepository.PageResponse pageResponse = (NextEpisodeRepository.PageResponse) categoryResponse.response;
            if (pageResponse != null) {
                if (pageResponse.success) {
                    List<ContentItem> list = pageResponse.items;
                    if (category instanceof TvCategory) {
                        // Unlike the list handlers, the category id is passed as null here. The
                        // page's item list is handed over as it is, without copying it.
                        watchViewModel.onSectionLoaded(null, (TvCategory) category, list);
                    } else if (category instanceof PaginatedCategory) {
                        watchViewModel.onItemsLoaded((PaginatedCategory) category, list);
                    }
                } else {
                    // The status comes from the page itself and is passed on together with the
                    // page's error info and throwable.
                    StatusResponse.Status status = StatusResponse.fromResult(pageResponse);
                    ErrorHolder errorInfo = pageResponse.errorInfo;
                    Throwable th = pageResponse.throwable;
                    if (category instanceof TvCategory) {
                        watchViewModel.onLoadError(null, (TvCategory) category, status, errorInfo, th);
                    } else if (category instanceof PaginatedCategory) {
                        watchViewModel.onItemError((PaginatedCategory) category, status, errorInfo, th);
                    }
                }
            }
        }
    }
}
