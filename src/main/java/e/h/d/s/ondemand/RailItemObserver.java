/*
 * Turns the list of categories from the view model into rows. Each paginated category gets a row
 * titled with its name, appended at the current row count, with fixed positions taken from the
 * rail content height. Rows are created with a null item list.
 */
package e.h.d.s.ondemand;

import androidx.lifecycle.Observer;

import app.catalog.list.Category;
import app.catalog.list.item.PaginatedCategory;
import app.rail.row.RailRow;
import app.rail.row.TitleHeaderItem;
import app.browse.listeners.BaseRowFragment;

import java.util.List;
import java.util.Objects;

public final class RailItemObserver implements Observer {
    public final OnDemandBaseFragment fragment;

    public RailItemObserver(OnDemandBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseRowFragment baseRowFragment = this.fragment;
        List items = (List) obj;
        Objects.requireNonNull(baseRowFragment);
        items.size();
        // The cast is unchecked; a null list already fails at items.size() above.
        for (Category category : (List<Category>) items) {
            // Categories of other types are skipped and get no row.
            if (category instanceof PaginatedCategory) {
                Category paginatedCategory = (PaginatedCategory) category;
                baseRowFragment.insertRowAtIndex(new TitleHeaderItem(paginatedCategory.getName()), paginatedCategory, null, paginatedCategory.getContentType(), null,
                        new RailRow.FixedPositionStrategy(baseRowFragment.getRailContentHeight(), baseRowFragment.getRailContentHeight()), baseRowFragment.getRowCount());
            }
        }
    }
}
