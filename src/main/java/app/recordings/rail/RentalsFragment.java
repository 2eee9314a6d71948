package app.recordings.rail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.catalog.list.Category;
import app.catalog.list.item.DateCategory;

public class RentalsFragment extends BaseRecordingsRailFragment {
    @Override
    public void refreshRecordings() {
        // Refreshes only this fragment's own category.
        this.recordingsViewModel.fetchCategoryItems(this.category);
    }

    @Override
    public void handleCategoryChange(@NonNull String str, @Nullable Category category) {
        // Only DateCategory changes are loaded; other category types are ignored.
        if (category instanceof DateCategory) {
            this.recordingsViewModel.loadRecordingItems(str, (DateCategory) category);
        }
    }
}
