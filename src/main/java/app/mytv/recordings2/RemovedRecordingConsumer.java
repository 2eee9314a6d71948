/*
 * Handles the response to a request for a scheduled-recordings category. The pending category is
 * taken out of cachedItems, keyed by the request's message. The category's recordings are filtered
 * by single or series source, and the filtered list is posted and shown.
 */
package app.mytv.recordings2;

import androidx.core.util.Pair;

import com.calmetra.vodafonetv.viewmodel.mytv.MyTvRecordingsViewModel;

import app.catalog.ContentKind;
import app.catalog.Recording;
import app.catalog.list.AssetUI;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.RecordingUI;
import app.catalog.list.item.ScheduledRecordingsCategory;
import kaltura.recording.request.SourcesRequest;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.functions.Consumer;

public final class RemovedRecordingConsumer implements Consumer<SourcesRequest> {
    public final MyTvRecordingsViewModel viewModel;

    public RemovedRecordingConsumer(MyTvRecordingsViewModel vm) {
        super();
        viewModel = vm;
    }

    @Override
    public final void accept(SourcesRequest request) {
        MyTvRecordingsViewModel viewModel = this.viewModel;
        // The entry is removed, so each pending category is matched only once. A later response
        // with the same message finds nothing and only posts its error.
        ScheduledRecordingsCategory regionViewHolder = viewModel.cachedItems.remove(request.message);
        // Errors are posted first, and the loop below still runs on whatever items the failed
        // request carries.
        if (!request.success) {
            viewModel.deleteEvent.postValue(request.errorInfo);
        }

        // Without a matching pending category, no items are posted or shown.
        if (regionViewHolder != null) {

            final List<ContentAssetUI> assetUIS = ContentAssetUI.fromAssets(request.items, regionViewHolder);
            final List<AssetUI> itemsList = new ArrayList<>();
            boolean isSeries = regionViewHolder.isSeries();

            for (ContentAssetUI assetUI : assetUIS) {
                // Each asset must be a RecordingUI wrapping a Recording; any other asset makes
                // these casts throw ClassCastException.
                RecordingUI recording = (RecordingUI) assetUI;
                Recording templateAsset = (Recording) recording.mAsset;

                // A series category keeps only SERIES-sourced recordings and a single category
                // only SINGLE-sourced ones; any other source kind is dropped from both.
                if (isSeries && templateAsset.recordingSource == ContentKind.SERIES
                        || !isSeries && templateAsset.recordingSource == ContentKind.SINGLE) {
                    itemsList.add(recording);
                }
            }

            // The category and its items are posted as a pair before showItems receives the same
            // list.
            viewModel.pairedItemsLiveData.postValue(Pair.create(regionViewHolder, itemsList));
            viewModel.showItems(regionViewHolder, itemsList);
        }
    }
}
