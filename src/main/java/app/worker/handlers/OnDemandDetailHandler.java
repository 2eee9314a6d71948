/*
 * Rx consumer that finishes an OnDemandWorker load for a paginated category from a
 * ProgramRepository result. A successful result first updates the category's pagination from the
 * total count and the context's page size, then hands over the default items; a failed one hands
 * over an empty list.
 */
package app.worker.handlers;

import com.calmetra.vodafonetv.general.worker.OnDemandWorker;

import app.catalog.list.CategoryResponse;
import app.catalog.list.item.PaginatedCategory;
import app.catalog.sync.ProgramRepository;

import java.util.ArrayList;

public final class OnDemandDetailHandler implements io.reactivex.functions.Consumer {
    public final OnDemandWorker worker;

    public OnDemandDetailHandler(final OnDemandWorker worker) {
        this.worker = worker;
    }

    @Override
    public final void accept(final Object o) {
        final CategoryResponse bundle = (CategoryResponse) o;
        if (bundle != null) {
            final PaginatedCategory category = (PaginatedCategory) bundle.category;
            final ProgramRepository.ProgramResult response = (ProgramRepository.ProgramResult) bundle.response;
            // With a null result the worker gets no call for this category.
            if (response != null) {
                if (response.success) {
                    category.updatePagination(response.getCount(), category.getContext().pageSize);
                    this.worker.handleItemsLoaded(category, response.getDefaultItems());
                } else {
                    this.worker.handleItemsLoaded(category, new ArrayList<>());
                }
            }
        }
    }
}
