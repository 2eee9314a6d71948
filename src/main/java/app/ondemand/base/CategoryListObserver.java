/*
 * Applies one loaded category response to its rail. The response's items are copied, an empty
 * initial page is passed through KeyCodeUtils.addEmptyStateItems, and the list goes to the
 * fragment's updateRailById under the category id. Responses with null items, or whose category
 * has no request slot, are dropped.
 */
package app.ondemand.base;

import androidx.lifecycle.Observer;

import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.catalog.list.CategoryResponse;
import app.catalog.list.RequestSlot;
import app.programme.seasons.KeyCodeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Updates a rail with the items loaded for its category.
 */
public final class CategoryListObserver implements Observer {
    private final OnDemandFragment fragment;

    public CategoryListObserver(OnDemandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        OnDemandFragment fragment = this.fragment;
        CategoryResponse<Category, List<AssetUI>> response = (CategoryResponse<Category, List<AssetUI>>) o;

        List<AssetUI> responseItems = response.response;

        if (responseItems != null) {
            Category category = response.category;
            RequestSlot requestSlot = category.requestSlot;
            if (requestSlot != null) {
                // Because of this copy, anything appended below lands in this list and not in the
                // response's own list.
                List<AssetUI> newItems = new ArrayList<>(responseItems);

                // Only the INITIAL slot gets this treatment; an empty later page reaches the rail
                // as an empty list.
                if (Objects.equals(requestSlot.getPosition(), "INITIAL") &&
                        newItems.isEmpty()) {
                    KeyCodeUtils.addEmptyStateItems(category, newItems, true);
                }

                newItems.size();
                String id = category.getId();
                fragment.updateRailById(id, newItems, requestSlot, requestSlot.getPosition());
            }
        }
    }
}
