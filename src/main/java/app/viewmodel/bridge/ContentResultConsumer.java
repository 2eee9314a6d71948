/*
 * Routes a CategoryResponse carrying a ContentResponse to the view model. A successful result
 * becomes onSectionLoaded for a TvCategory or onItemsLoaded for a PaginatedCategory. A failure
 * goes to dispatchError with a status derived from the source result. A null response is
 * dispatched as OtherError with no error details, and a null CategoryResponse is ignored.
 */
package app.viewmodel.bridge;

import com.calmetra.vodafonetv.viewmodel.BaseContentViewModel;

import app.result.BaseResult;
import app.catalog.ContentItem;
import app.catalog2.ContentResponse;
import app.catalog2.StatusResponse;
import app.catalog.list.Category;
import app.catalog.list.CategoryResponse;
import app.catalog.list.item.PaginatedCategory;
import app.catalog.list.item.TvCategory;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

public final class ContentResultConsumer implements Consumer {
    public final BaseContentViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        BaseContentViewModel vm = this.viewModel;
        CategoryResponse cvo = (CategoryResponse) obj;
        Objects.requireNonNull(vm);
        if (cvo != null) {
            ContentResponse resp = (ContentResponse) cvo.response;
            if (resp != null) {
                BaseResult result = resp.source;
                if (result.success) {
                    Category category = cvo.category;
                    List<ContentItem> assets = resp.getContentItems();
                    // Any other Category subtype produces no callback on success. The section id
                    // passed for a TvCategory is null, unlike the empty string used by the
                    // group-list consumer.
                    if (category instanceof TvCategory) {
                        vm.onSectionLoaded(null, (TvCategory) category, assets);
                    } else if (category instanceof PaginatedCategory) {
                        vm.onItemsLoaded((PaginatedCategory) category, assets);
                    }
                } else {
                    Category category = cvo.category;
                    // The status is derived from the same source result whose errorInfo and
                    // throwable are passed along.
                    StatusResponse.Status status = StatusResponse.fromResult(result);
                    BaseResult errorResult = resp.source;
                    vm.dispatchError(category, status, errorResult.errorInfo, errorResult.throwable);
                }
            } else {
                // No BaseResult exists in this case, so the error carries neither errorInfo nor a
                // throwable.
                vm.dispatchError(cvo.category, StatusResponse.Status.OtherError, null, null);
            }
        }
    }

    public ContentResultConsumer(BaseContentViewModel baseContentViewModel) {
        this.viewModel = baseContentViewModel;
    }
}
