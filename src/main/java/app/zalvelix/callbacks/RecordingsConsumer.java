/*
 * Appends the items of a series recordings lookup to the state's allContents while the state still
 * concerns this programme. A result is accepted only if it succeeded, has items and has header
 * QueryField.SeriesId. Anything else goes to postError, including a successful result with no
 * items. The GET_RECORDINGS tag is removed afterwards either way.
 */
package app.zalvelix.callbacks;

import kaltura.recording.request.SourcesRequest;
import app.catalog.ContentItem;
import app.catalog.QueryField;
import app.settings.AppUtils2;
import app.programme.button.ProgrammeButtonsState;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class RecordingsConsumer implements Consumer {
    public final ZalveLixButtonsViewModel viewModel;

    public final String programmeId;

    public RecordingsConsumer(ZalveLixButtonsViewModel zalveLixButtonsViewModel, String programmeId) {
        this.viewModel = zalveLixButtonsViewModel;
        this.programmeId = programmeId;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        SourcesRequest result = (SourcesRequest) obj;
        if (result.success && !AppUtils2.isEmpty(result.items) && result.header == QueryField.SeriesId) {
            AppUtils2.requireNotNull(result.items);
            ProgrammeButtonsState state = viewModel.holder;
            List<ContentItem> recordings = result.items;
            synchronized (state) {
                // The check runs under the state's lock, so items for another programme are never
                // appended.
                if (state.isProgramme(programmeId) && !AppUtils2.isEmpty(recordings)) {
                    state.allContents.addAll(recordings);
                }
            }
        } else {
            viewModel.postError(result);
        }
        viewModel.holder.removeId(programmeId, "GET_RECORDINGS");
    }
}
