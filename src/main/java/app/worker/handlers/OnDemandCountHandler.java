/*
 * Rx consumer that hands a paginated category's loaded items to an OnDemandWorker, reading them
 * from a NextEpisodeRepository page response. A failed or missing response still reports back, as
 * an empty list, so every paginated category yields exactly one handleItemsLoaded call.
 */
package app.worker.handlers;

import com.calmetra.vodafonetv.general.worker.OnDemandWorker;

import app.catalog.list.Category;
import app.catalog.list.CategoryResponse;
import app.catalog.list.item.PaginatedCategory;
import app.catalog.sync.NextEpisodeRepository;

import java.util.ArrayList;

public final class OnDemandCountHandler implements io.reactivex.functions.Consumer {
    public final OnDemandWorker worker;

    public OnDemandCountHandler(final OnDemandWorker worker) {
        this.worker = worker;
    }

    @Override
    public final void accept(final Object o) {
        final CategoryResponse categoryResponse = (CategoryResponse) o;
        if (categoryResponse != null) {
            final Category category = categoryResponse.category;
            // A null response bundle or a non-paginated category is dropped without notifying the
            // worker.
            if (category instanceof PaginatedCategory) {
                final PaginatedCategory menuCategory = (PaginatedCategory) category;
                final NextEpisodeRepository.PageResponse response = (NextEpisodeRepository.PageResponse) categoryResponse.response;
                if (response != null && response.success) {
                    this.worker.handleItemsLoaded(menuCategory, response.items);
                } else {
                    this.worker.handleItemsLoaded(menuCategory, new ArrayList<>());
                }
            }
        }
    }
}
