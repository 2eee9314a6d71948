/*
 * A RailFragment variant that uses a badged header presenter with horizontal rail-header spacing.
 * When items load, it shows them as a single row titled with the category name, instead of
 * paginating and splitting them into chunks like its parent.
 */
package e.h.d.s.ondemand;

import androidx.annotation.NonNull;

import app.settings.AppUtils2;
import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.presenter.header.BadgedRailHeaderPresenter;
import app.rail.row.TitleHeaderItem;

import com.vodafone.vtv.atv.es.R;

import java.util.List;

public class HeaderRailFragment extends RailFragment {
    public HeaderRailFragment(int maxItems) {
        super(maxItems);
    }

    @Override
    public BadgedRailHeaderPresenter createHeaderPresenter() {
        return new BadgedRailHeaderPresenter(R.dimen.rail_header_spacing_horizontal, createRowHelper());
    }

    @Override
    public void onRailItemsLoaded(@NonNull Category category, @NonNull List<AssetUI> items) {
        // The pending all-assets row is removed, but its result is not checked, unlike the parent,
        // which ignores a response when the removal fails.
        removePendingRow("all_assets_rail");
        AppUtils2.markLoaded(items);
        createRow(new TitleHeaderItem(category.getName()), category, items, category.getContentType(), null);
    }
}
