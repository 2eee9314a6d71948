/*
 * Turns a received category list into an insertion-ordered map in which each category starts with
 * one loading placeholder. It then stores that map as the fragment's pending items and adds rails
 * from it; a null list yields an empty map.
 */
package app.ondemand.base;

import androidx.lifecycle.Observer;

import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.catalog.list.LoadingAssetUI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Adds a rail with a loading item for every received category.
 */
public final class ItemsMapObserver implements Observer {
    private final OnDemandFragment fragment;

    public ItemsMapObserver(OnDemandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        OnDemandFragment fragment = this.fragment;
        List<Category> items = (List<Category>) o;

        LinkedHashMap<Category, List<AssetUI>> mapItems = new LinkedHashMap<>();

        if (items != null) {
            for (Category item : items) {
                // The ArrayList wrap gives each category its own modifiable list instead of the
                // fixed-size singleton.
                mapItems.put(item, new ArrayList<>(Collections.singletonList(new LoadingAssetUI())));
            }
        }

        // The isEmpty check keeps iterator().next() from throwing. Because the map keeps insertion
        // order, the key removed is the first category received.
        if (fragment.getImprovedTlmEnabled() && !mapItems.isEmpty()) {
            Set<Category> keySet = mapItems.keySet();
            // drops the first category
            mapItems.remove(keySet.iterator().next());
        }

        fragment.setPendingItems((LinkedHashMap) mapItems);
        fragment.addRails((LinkedHashMap) mapItems);
    }
}
