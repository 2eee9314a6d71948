/*
 * Recordings rail variant whose rows are plain TV categories: adding a row loads that category,
 * and refresh restarts the alphabetic category queries on the view model's repository.
 */
package app.recordings.rail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmetra.vodafonetv.repository.MyTVRepository;
import com.calmetra.vodafonetv.viewmodel.mytv.MyTvRecordingsViewModel;

import app.settings.AppUtils2;
import app.catalog.list.Category;
import app.catalog.list.item.TvCategory;
import app.mytv.recordings2.AlphabeticCategoriesLoader;

public class RecordingsFragment extends BaseRecordingsRailFragment {
    /** A row was marked for loading: its category is loaded. */
    @Override
    public void onRowAdded(@NonNull String str, @Nullable Category category) {
        if (category instanceof TvCategory) {
            this.viewModel.loadCategory((TvCategory) category);
        }
    }

    @Override
    public void refreshRecordings() {
        MyTvRecordingsViewModel myTvRecordingsViewModel = this.viewModel;
        MyTVRepository myTVRepository = myTvRecordingsViewModel.myTvRepository;
        // Order matters here: the loader gets an observation of idsSubject first, then
        // collectedIds is cleared, then new queries are enqueued.
        new AlphabeticCategoriesLoader(myTvRecordingsViewModel).emit(AppUtils2.observe(myTVRepository.idsSubject, true));
        myTVRepository.collectedIds.clear();
        // pendingTitles maps the value returned for each enqueued query to its name, one entry for
        // GREEK and one for LATIN.
        myTVRepository.pendingTitles.put(myTVRepository.enqueueCharNameQuery("GREEK"), "GREEK");
        myTVRepository.pendingTitles.put(myTVRepository.enqueueCharNameQuery("LATIN"), "LATIN");
    }
}
