/*
 * Receives a pair of a programme id and a content lookup result. When the lookup succeeded, the
 * result's media map becomes optionsById of the shared ProgrammeButtonsState, but only while that
 * state still belongs to the same programme. A failed or null result goes to the view model's
 * postError. The GET_BOOKMARKS tag for the programme is then removed from the state.
 */
package app.zalvelix.callbacks;

import androidx.core.util.Pair;

import app.catalog.WatchHistoryEntry;
import app.catalog.sync.ContentRepository;
import app.settings.AppUtils2;
import app.programme.button.ProgrammeButtonsState;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public final class BookmarksConsumer implements Consumer {
    public final ZalveLixButtonsViewModel viewModel;

    public BookmarksConsumer(ZalveLixButtonsViewModel zalveLixButtonsViewModel) {
        this.viewModel = zalveLixButtonsViewModel;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        Pair pair = (Pair) obj;
        String programmeId = (String) pair.first;
        ContentRepository.ContentResult result = (ContentRepository.ContentResult) pair.second;
        if (result != null && result.success) {
            AppUtils2.requireNonNullMap(result.mediaMap);
            ProgrammeButtonsState state = viewModel.holder;
            Map<String, List<WatchHistoryEntry>> bookmarks = result.mediaMap;
            synchronized (state) {
                // The check runs under the state's lock, so a response for another programme
                // cannot replace the options of the one now held. An empty map leaves the existing
                // options as they are.
                if (state.isProgramme(programmeId) && !AppUtils2.isMapEmpty(bookmarks)) {
                    state.optionsById = bookmarks;
                }
            }
        } else {
            viewModel.postError(result);
        }
        // This runs on success and on failure, so the tag is cleared however the request ended.
        viewModel.holder.removeId(programmeId, "GET_BOOKMARKS");
    }
}
