/*
 * Fills in the rails that refreshRows held back. For every category after the first it builds a
 * rail unless that category is the one already in row 0, and it asks the view model to load items
 * for every category, the first included. It reads items, categoryItems and row 0 from the
 * fragment, and does nothing when items is null or empty.
 */
package app.ondemand.base;

import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.programme.seasons.KeyCodeUtils;
import app.rail.row.RailRow;
import app.rail.row.TitleHeaderItem;
import app.settings.AppUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * Rebuilds the rails after the first one and reloads the items of every category.
 */
public final class DelayedRailRefresh implements Runnable {

    private final OnDemandRailsFragment fragment;

    public DelayedRailRefresh(OnDemandRailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        OnDemandRailsFragment fragment = this.fragment;
        List<Category> items = fragment.items;
        // When row 0 is missing, no rail is built here, but items still load for each category.
        RailRow railRow = fragment.getRowAt(0);
        int i = 0;
        List<AssetUI> rowAssetUIs = null;

        if (!AppUtils2.isNullOrEmpty(items)) {

            for (Category category : items) {
                rowAssetUIs = null;
                if (fragment.categoryItems != null) {
                    rowAssetUIs = fragment.categoryItems.get(category);
                    AppUtils2.getSize(rowAssetUIs);
                }
                if (i != 0 && railRow != null && !railRow.category.getId().equals(category.getId())) {
                    // Hidden categories with no cached items keep the looked-up value, which may
                    // be null.
                    if (AppUtils2.isNullOrEmpty(rowAssetUIs) && !fragment.isItemHidden(category)) {
                        rowAssetUIs = new ArrayList<>();
                    }
                    KeyCodeUtils.addEmptyStateItems(category, rowAssetUIs, true);
                    fragment.createRowWithListener(new TitleHeaderItem(category.getName()), category, rowAssetUIs, category.getContentType(), null, fragment.itemCallback);
                }
                fragment.onDemandViewModel.loadItems(category, rowAssetUIs);
                i++;
            }
        }
    }
}
