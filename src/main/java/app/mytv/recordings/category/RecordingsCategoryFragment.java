/*
 * Recordings variant of the category fragment. Each added DateCategory row asks the view model to
 * load its recordings, and events from the rows stream go to onRowDataChanged.
 */
package app.mytv.recordings.category;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.catalog.list.Category;
import app.catalog.list.item.DateCategory;

public class RecordingsCategoryFragment extends CategoryFragment {
    public static final int RECORDINGS_STATE;

    static {
        RECORDINGS_STATE = 0;
    }

    @Override
    public void createRows() {
        super.createRows();
        viewModel.rowsLiveData.observe(this, new RecordingsCategoryObserver(this));
    }

    @Override
    public void onRowAdded(@NonNull String categoryId, @Nullable Category category) {
        // Rows of any other category kind load nothing here.
        if (category instanceof DateCategory) {
            viewModel.loadRecordingItems(categoryId, (DateCategory) category);
        }
    }

    @Override
    public void reloadCategory() {
        viewModel.fetchCategoryItems(category);
    }
}
