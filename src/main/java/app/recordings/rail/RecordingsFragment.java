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
    @Override
    public void handleCategoryChange(@NonNull String str, @Nullable Category category) {
        // Only TvCategory changes trigger a load; other category types are ignored.
        if (category instanceof TvCategory) {
            this.recordingsViewModel.loadCategory((TvCategory) category);
        }
    }

    @Override
    public void refreshRecordings() {
        MyTvRecordingsViewModel myTvRecordingsViewModel = this.recordingsViewModel;
        MyTVRepository myTVRepository = myTvRecordingsViewModel.myTvRepository;
        // The loader reads the current ids before the repository's id collection is cleared below.
        new AlphabeticCategoriesLoader(myTvRecordingsViewModel).load(AppUtils2.getValue(myTVRepository.idsSubject, true));
        myTVRepository.id.clear();
        // The GREEK and LATIN name queries are registered again after the clear.
        myTVRepository.charNameQueries.put(myTVRepository.createCharNameQuery("GREEK"), "GREEK");
        myTVRepository.charNameQueries.put(myTVRepository.createCharNameQuery("LATIN"), "LATIN");
    }
}
