/*
 * Reacts to each new category list by building one titled rail row per category on the fragment,
 * or by telling the fragment its rows are empty when no categories arrive.
 */
package app.recordings.rail;

import androidx.lifecycle.Observer;

import app.settings.AppUtils2;
import app.catalog.list.item.TvCategory;
import app.rail.row.TitleHeaderItem;

import java.util.List;

public final class CategoryListObserver implements Observer {
    public final BaseRecordingsRailFragment fragment;

    public CategoryListObserver(BaseRecordingsRailFragment baseRecordingsRailFragment) {
        this.fragment = baseRecordingsRailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseRecordingsRailFragment baseRecordingsRailFragment = this.fragment;
        List list = (List) obj;
        list.size();
        baseRecordingsRailFragment.getClass().getSimpleName();
        // An empty list only calls onRowsEmpty; no rows are inserted.
        if (AppUtils2.isEmpty(list)) {
            baseRecordingsRailFragment.onRowsEmpty();
            return;
        }
        for (TvCategory tvCategory : (List<TvCategory>) list) {
            // The index is getRowCount() read again on every pass, with the category name as
            // header, its content type, and the fragment's shared offsetProvider.
            baseRecordingsRailFragment.insertRowAtIndex(new TitleHeaderItem(tvCategory.getName()), tvCategory, null, tvCategory.getContentType(), null, baseRecordingsRailFragment.offsetProvider, baseRecordingsRailFragment.getRowCount());
        }
    }
}
