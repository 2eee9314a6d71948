/*
 * Turns a source request response into the list of recordings shown for a TV category and posts
 * that list to recordingUiList.
 */
package app.mytv.recordings2;

import com.calmetra.vodafonetv.viewmodel.mytv.MyTvRecordingsViewModel;

import app.catalog.ContentItem;
import app.catalog.Recording;
import app.catalog.list.RecordingUI;
import app.catalog.list.item.TvCategory;
import kaltura.recording.request.SourcesRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import io.reactivex.functions.Consumer;

public final class RecordingsResultConsumer implements Consumer<SourcesRequest> {
    public final RecordingsLoader loader;
    public final TvCategory category;

    public RecordingsResultConsumer(RecordingsLoader l, TvCategory c) {
        super();
        loader = l;
        category = c;
    }

    @Override
    public final void accept(SourcesRequest sourcesRequest) {
        MyTvRecordingsViewModel viewModel = loader.viewModel;
        Objects.requireNonNull(viewModel);
        // A failed request posts its error info to deleteEvent, but the items are still processed
        // and a list is still posted.
        if (!sourcesRequest.success) {
            viewModel.deleteEvent.postValue(sourcesRequest.errorInfo);
        }
        List<RecordingUI> itemsList = new ArrayList<>();
        for (ContentItem item : sourcesRequest.items) {
            // Items that are not Recording instances are dropped; each recording is wrapped in a
            // RecordingUI tied to the category.
            if (item instanceof Recording) {
                RecordingUI ui = RecordingUI.create((Recording) item, category);

                // Only UI items reporting isProtected() are kept.
                if (ui.isProtected()) {
                    itemsList.add(ui);
                }
            }
        }

        // Posted even when empty, so observers also see a request that yielded no matching
        // recordings.
        viewModel.recordingUiList.postValue(itemsList);
    }
}
