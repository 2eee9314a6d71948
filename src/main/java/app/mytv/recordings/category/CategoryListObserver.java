/*
 * Adds one row to the category fragment for each TvCategory in a posted list, in list order.
 */
package app.mytv.recordings.category;

import androidx.lifecycle.Observer;

import app.catalog.list.item.TvCategory;

import java.util.List;
import java.util.Objects;

public final class CategoryListObserver implements Observer {
    public final CategoryFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        CategoryFragment fragment = this.fragment;
        List list = (List) obj;
        Objects.requireNonNull(fragment);
        list.size();
        // A null list throws at the size call before any row is added.
        for (TvCategory category : (List<TvCategory>) list) {
            fragment.addItem(category);
        }
    }

    public CategoryListObserver(CategoryFragment fragment) {
        this.fragment = fragment;
    }
}
