/*
 * Rx consumer that passes ContentResponse items for a paginated category to an OnDemandWorker,
 * taking success from the response's source. A null or unsuccessful response still yields a
 * handleItemsLoaded call with an empty list, while a null bundle or a non-paginated category
 * yields none.
 */
package app.worker.handlers;

import com.calmetra.vodafonetv.general.worker.OnDemandWorker;

import app.catalog2.ContentResponse;
import app.catalog.list.Category;
import app.catalog.list.CategoryResponse;
import app.catalog.list.item.PaginatedCategory;

import java.util.ArrayList;

public final class OnDemandListHandler implements io.reactivex.functions.Consumer {
    public final OnDemandWorker worker;

    public OnDemandListHandler(final OnDemandWorker worker) {
        this.worker = worker;
    }

    @Override
    public final void accept(final Object o) {
        final CategoryResponse categoryResponse = (CategoryResponse) o;
        if (categoryResponse != null) {
            final Category category = categoryResponse.category;
            if (category instanceof PaginatedCategory) {
                final PaginatedCategory menuCategory = (PaginatedCategory) category;
                final ContentResponse response = (ContentResponse) categoryResponse.response;
                // The null check short-circuits, so response.source is read only on a non-null
                // response.
                if (response != null && response.source.success) {
                    this.worker.handleItemsLoaded(menuCategory, response.getContentItems());
                } else {
                    this.worker.handleItemsLoaded(menuCategory, new ArrayList<>());
                }
            }
        }
    }
}
