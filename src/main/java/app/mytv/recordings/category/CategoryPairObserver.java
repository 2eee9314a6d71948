/*
 * Fills a category row when the view model posts a pair holding a category and its items.
 */
package app.mytv.recordings.category;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import app.catalog.list.item.TvCategory;
import app.settings.AppUtils2;
import app.browse.listeners.BaseRowFragment;

import java.util.List;
import java.util.Objects;

public final class CategoryPairObserver implements Observer {
    public final CategoryFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        BaseRowFragment fragment = this.fragment;
        Pair pair = (Pair) obj;
        Objects.requireNonNull(fragment);
        Object first = pair.first;
        // With no category there is no row to fill, so only the item count is read.
        if (first == null) {
            AppUtils2.sizeOf((List) pair.second);
        } else if (fragment.removePendingRow(((TvCategory) first).getId())) {
            ((TvCategory) pair.first).getId();
            AppUtils2.sizeOf((List) pair.second);
            // This update runs only when removePendingRow returned true for the category's id.
            fragment.updateRowData(((TvCategory) pair.first).getId(), (List) pair.second);
        }
    }

    public CategoryPairObserver(CategoryFragment fragment) {
        this.fragment = fragment;
    }
}
