/*
 * Turns a category response holding recordings grouped by status into one filtered list of
 * recording UI items. For a scheduled series category it keeps only series recordings. Any other
 * category keeps only single recordings. The category and list are posted together as a pair, and
 * the same list goes to showItems.
 */
package app.mytv.recordings2;

import androidx.core.util.Pair;

import com.calmetra.vodafonetv.viewmodel.mytv.MyTvRecordingsViewModel;

import app.catalog.ContentKind;
import app.catalog.Recording;
import app.catalog.RecordingStatus;
import app.catalog.list.AssetUI;
import app.catalog.list.CategoryResponse;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.RecordingUI;
import app.catalog.list.item.ScheduledRecordingsCategory;
import app.catalog.list.item.TvCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import io.reactivex.functions.Consumer;

public final class SingleSeriesFilterConsumer implements Consumer<CategoryResponse> {
    public final MyTvRecordingsViewModel viewModel;

    public SingleSeriesFilterConsumer(MyTvRecordingsViewModel vm) {
        super();
        viewModel = vm;
    }

    @Override
    public final void accept(CategoryResponse response) {
        MyTvRecordingsViewModel viewModel = this.viewModel;
        Objects.requireNonNull(viewModel);
        final List<AssetUI> itemsList = new ArrayList<>();

        // The response's category must be a TvCategory, or this cast throws ClassCastException.
        final TvCategory category = (TvCategory) response.category;
        final Map<RecordingStatus, List<Recording>> objectMap = (Map<RecordingStatus, List<Recording>>) response.response;

        // With no status map, an empty pair is posted and showItems is not called.
        if (objectMap == null) {
            viewModel.pairedItemsLiveData.postValue(Pair.create(category, itemsList));
            return;
        }

        // Recordings of every status are merged into one list, in the map's key order.
        for (RecordingStatus status : objectMap.keySet()) {
            List<ContentAssetUI> assetUIS = ContentAssetUI.fromAssets(objectMap.get(status), category);
            boolean isSeries = false;

            // Only a ScheduledRecordingsCategory can be a series category; any other category is
            // treated as single.
            if (category instanceof ScheduledRecordingsCategory) {
                ScheduledRecordingsCategory scheduledCategory = (ScheduledRecordingsCategory) category;
                isSeries = scheduledCategory.isSeries();
            }

            for (ContentAssetUI assetUI : assetUIS) {
                // Each converted asset must be a RecordingUI wrapping a Recording; anything else
                // makes these casts throw ClassCastException.
                RecordingUI recording = (RecordingUI) assetUI;
                Recording templateAsset = (Recording) recording.mAsset;

                // For example, in a SERIES category a SINGLE-sourced recording is skipped, and in
                // any non-series category only SINGLE-sourced recordings pass.
                if (isSeries && templateAsset.recordingSource == ContentKind.SERIES
                        || !isSeries && templateAsset.recordingSource == ContentKind.SINGLE) {
                    itemsList.add(recording);
                }
            }

        }

        // The pair is posted before showItems receives the same list.
        viewModel.pairedItemsLiveData.postValue(Pair.create(category, itemsList));
        viewModel.showItems(category, itemsList);
    }
}
