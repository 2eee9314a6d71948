/*
 * Applies a ProgramRepository.ProgramResult to a PaginatedCategory. On success it updates the
 * category's pagination from the result position and the context page size. It then delivers the
 * items either as one list or, in DAYS mode, as one OnDemandSplitByCategory per day key. Failures
 * go to onItemError with a status derived from the result. A null CategoryResponse or null
 * response does nothing.
 */
package app.viewmodel.bridge;

import com.calmetra.vodafonetv.viewmodel.BaseContentViewModel;

import app.channels.ChannelsRequest;
import app.catalog.ContentItem;
import app.catalog.sync.ProgramRepository;
import app.settings.AppUtils2;
import app.catalog2.StatusResponse;
import app.catalog.list.CategoryResponse;
import app.catalog.list.item.OnDemandSplitByCategory;
import app.catalog.list.item.PaginatedCategory;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class PagedResultConsumer implements Consumer {
    public final BaseContentViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        BaseContentViewModel vm = this.viewModel;
        CategoryResponse cvo = (CategoryResponse) obj;
        Objects.requireNonNull(vm);

        ProgramRepository.ProgramResult result;
        if (cvo != null && (result = (ProgramRepository.ProgramResult) cvo.response) != null) {
            PaginatedCategory category = (PaginatedCategory) cvo.category;
            if (result.success) {
                // Default items are verified even when the DAYS branch delivers only the per-day
                // lists.
                AppUtils2.verifyItems(result.getDefaultItems());
                // Pagination is updated before any items are delivered, so the onItemsLoaded
                // callbacks see the new position.
                category.updatePagination(result.position, category.getContext().pageSize);
                // Split items by day only in DAYS mode with a non-empty map
                if (ChannelsRequest.TimeUnit2.DAYS.equals(result.displayMode) && !AppUtils2.isMapNullOrEmpty(result.programsByDay)) {
                    // Each entry triggers its own onItemsLoaded call, in the map's iteration
                    // order, under a new split category built from the parent's category and the
                    // day key. The default item list is not delivered in this branch.
                    for (Map.Entry<String, List<ContentItem>> entry : result.programsByDay.entrySet()) {
                        String key = entry.getKey();
                        List<ContentItem> splitItems = entry.getValue();
                        AppUtils2.verifyItems(splitItems);
                        vm.onItemsLoaded(new OnDemandSplitByCategory(category.category, key), splitItems);
                    }
                } else {
                    vm.onItemsLoaded(category, result.getDefaultItems());
                }
            } else {
                vm.onItemError(category, StatusResponse.fromResult(result), result.errorInfo, result.throwable);
            }
        }
    }

    public PagedResultConsumer(BaseContentViewModel baseContentViewModel) {
        this.viewModel = baseContentViewModel;
    }
}
