/*
 * Applies each (category, items) emission from the view model to the matching adult rail row,
 * after preparing a copy of the items for that category.
 */
package mytv.rail;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import app.catalog.list.item.TvCategory;
import app.programme.seasons.KeyCodeUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CategoryAssetsObserver implements Observer {
    public final AdultRailFragment fragment;

    public CategoryAssetsObserver(AdultRailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AdultRailFragment fragment = this.fragment;
        Pair pair = (Pair) obj;
        // Emissions with null items, a null category or a category with no row are dropped.
        if (pair.second != null) {
            Object first = pair.first;
            if (first != null && fragment.hasRow(((TvCategory) first).getId())) {
                ((TvCategory) pair.first).getId();
                ((List) pair.second).size();
                // Working on a copy keeps preparing the assets from altering the emitted list.
                ArrayList arrayList = new ArrayList<>((Collection) pair.second);
                KeyCodeUtils.prepareAssets((TvCategory) pair.first, arrayList, false, true);
                fragment.updateRowData(((TvCategory) pair.first).getId(), arrayList);
            }
        }
    }
}
