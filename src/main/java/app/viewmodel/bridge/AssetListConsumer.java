/*
 * Takes a CategoryResponse whose response is a map from RecordingStatus to collections of items,
 * flattens all those collections into one list, and passes it to the view model's onSectionLoaded.
 * The response's category id and category are passed along with the list.
 */
package app.viewmodel.bridge;

import com.calmetra.vodafonetv.viewmodel.BaseContentViewModel;

import app.catalog.ContentItem;
import app.catalog.RecordingStatus;
import app.catalog.list.CategoryResponse;
import app.catalog.list.item.TvCategory;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AssetListConsumer implements Consumer {
    public final BaseContentViewModel viewModel;

    public AssetListConsumer(BaseContentViewModel baseContentViewModel) {
        this.viewModel = baseContentViewModel;
    }

    @Override
    public final void accept(Object obj) {
        BaseContentViewModel baseContentViewModel = this.viewModel;
        CategoryResponse cvo = (CategoryResponse) obj;
        Objects.requireNonNull(baseContentViewModel);
        ArrayList<ContentItem> arrayList = new ArrayList<>();
        // A null map leaves the list empty, so the section is still reported as loaded, with no
        // items. Items appear in the map's key iteration order, one status group after another.
        Map map = (Map) cvo.response;
        if (map != null) {
            for (RecordingStatus status : (Set<RecordingStatus>) map.keySet()) {
                arrayList.addAll((Collection) map.get(status));
            }
        }
        baseContentViewModel.onSectionLoaded(cvo.categoryId, (TvCategory) cvo.category, arrayList);
    }
}
