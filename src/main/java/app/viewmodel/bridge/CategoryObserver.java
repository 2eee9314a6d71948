/*
 * Handles a SourcesRequest by removing the pending (id, category) pair that the view model stored
 * under the result's message. With no pair, the result's errorInfo goes to onNotification.
 * Otherwise the items are checked with verifyItems, and the result is reported as a loaded section
 * or as a load error for that pair.
 */
package app.viewmodel.bridge;

import androidx.core.util.Pair;

import com.calmetra.vodafonetv.viewmodel.BaseContentViewModel;

import kaltura.recording.request.SourcesRequest;
import app.settings.AppUtils2;
import app.catalog2.StatusResponse;
import app.catalog.list.item.TvCategory;
import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class CategoryObserver implements Consumer {
    public final BaseContentViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        BaseContentViewModel vm = this.viewModel;
        SourcesRequest result = (SourcesRequest) obj;
        Objects.requireNonNull(vm);

        String cat = result.message;
        // Removing the pair means a repeated result with the same message falls into the
        // notification branch.
        Pair pair = vm.pendingPairs.remove(cat);
        if (pair == null) {
            vm.onNotification(result.errorInfo);
        } else {
            // Items are verified before success is checked, so this also runs for failed results.
            AppUtils2.verifyItems(result.items);
            if (!result.success) {
                vm.onLoadError((String) pair.first, (TvCategory) pair.second, StatusResponse.fromResult(result), result.errorInfo, result.throwable);
            } else {
                vm.onSectionLoaded((String) pair.first, (TvCategory) pair.second, result.items);
            }
        }
    }

    public CategoryObserver(BaseContentViewModel baseContentViewModel) {
        this.viewModel = baseContentViewModel;
    }
}
