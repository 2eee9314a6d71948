/*
 * Handles a recordings lookup for a programme. On success, if the state still concerns this
 * programme, each Recording among the returned items goes into protectionById under the key
 * getAssetKey gives for it. On failure, each error in the result's sources list is posted to
 * errorInfoData; if that list is null or empty, it falls back to postError. The
 * GET_RECORDINGS_BY_INTERNAL_ID tag is removed afterwards in both cases.
 */
package app.zalvelix.callbacks;

import kaltura.recording.request.SourcesRequest;
import app.catalog.ContentItem;
import app.catalog.ErrorHolder;
import app.catalog.Recording;
import app.settings.AppUtils2;
import app.programme.button.ProgrammeButtonsState;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class RecordingsByInternalIdConsumer implements Consumer {
    public final ZalveLixButtonsViewModel viewModel;

    public final String programmeId;

    public RecordingsByInternalIdConsumer(ZalveLixButtonsViewModel zalveLixButtonsViewModel, String programmeId) {
        this.viewModel = zalveLixButtonsViewModel;
        this.programmeId = programmeId;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        SourcesRequest result = (SourcesRequest) obj;
        if (result.success) {
            AppUtils2.requireNotNull(result.items);
            ProgrammeButtonsState state = viewModel.holder;
            List<ContentItem> recordings = result.items;
            synchronized (state) {
                if (state.isProgramme(programmeId)) {
                    for (ContentItem item : recordings) {
                        // Items that are not Recording instances are skipped. If two recordings
                        // share an asset key, the later one in the list stays in the map.
                        if (item instanceof Recording) {
                            state.protectionById.put(state.getAssetKey(item), (Recording) item);
                        }
                    }
                }
            }
        } else {
            List<ErrorHolder> errors = result.sources;
            if (errors == null || errors.isEmpty()) {
                viewModel.postError(result);
            } else {
                // Each error is posted separately, in list order.
                for (ErrorHolder error : errors) {
                    viewModel.errorInfoData.postValue(error);
                }
            }
        }
        viewModel.holder.removeId(programmeId, "GET_RECORDINGS_BY_INTERNAL_ID");
    }
}
