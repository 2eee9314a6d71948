/*
 * Treats the CategoryResponse's response as a GroupListRequest and verifies its items. It then
 * reports either a loaded section or a load error for the TvCategory, with an empty string as the
 * section id. A null response produces no callback.
 */
package app.viewmodel.bridge;

import com.calmetra.vodafonetv.viewmodel.BaseContentViewModel;

import app.result.BaseResult;
import kaltura.recording.request.GroupListRequest;
import app.settings.AppUtils2;
import app.catalog2.StatusResponse;
import app.catalog.list.CategoryResponse;
import app.catalog.list.item.TvCategory;
import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class ItemResultConsumer implements Consumer {
    public final BaseContentViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        BaseContentViewModel vm = this.viewModel;
        CategoryResponse cvo = (CategoryResponse) obj;
        Objects.requireNonNull(vm);
        if (cvo.response != null) {

            // Verification runs before the success flag is read, so failed results are checked
            // too.
            AppUtils2.verifyItems((((GroupListRequest) cvo.response).items));
            if (((GroupListRequest) cvo.response).success) {
                vm.onSectionLoaded("", (TvCategory) cvo.category, ((GroupListRequest) cvo.response).items);
            } else {
                // The same response object is read both as a BaseResult, to derive the status, and
                // as a GroupListRequest, for errorInfo and the throwable.
                vm.onLoadError("", (TvCategory) cvo.category, StatusResponse.fromResult((BaseResult) cvo.response), ((GroupListRequest) cvo.response).errorInfo, ((GroupListRequest) cvo.response).throwable);
            }
        }
    }

    public ItemResultConsumer(BaseContentViewModel baseContentViewModel) {
        this.viewModel = baseContentViewModel;
    }
}
