/*
 * Recordings rail variant for date-based rows: refresh fetches the items of the fragment's
 * category, and each added row with a DateCategory loads its recording items.
 */
package app.recordings.rail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.catalog.list.Category;
import app.catalog.list.item.DateCategory;

public class RentalsFragment extends BaseRecordingsRailFragment {
    @Override
    public void refreshRecordings() {
        this.viewModel.fetchCategoryItems(this.category);
    }

    /** A row was marked for loading: its date category is loaded. */
    @Override
    public void onRowAdded(@NonNull String str, @Nullable Category category) {
        if (category instanceof DateCategory) {
            this.viewModel.loadRecordingItems(str, (DateCategory) category);
        }
    }
}
