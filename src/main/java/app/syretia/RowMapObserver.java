package app.syretia;

import androidx.lifecycle.Observer;

import app.catalog.list.AssetUI;
import app.catalog.list.EmptyAssetUI;
import app.catalog.list.LoadingAssetUI;
import app.catalog.list.item.SyreTiaCategory;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Rebuilds the category-to-placeholder map each time the category list changes.
 */
public final class RowMapObserver implements Observer {
    public final /* synthetic */ SyreTiaFragment lineup;

    public /* synthetic */ RowMapObserver(SyreTiaFragment syreTiaFragment) {
        this.lineup = syreTiaFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SyreTiaFragment lineupFragment = this.lineup;
        List list = (List) obj;
        // The linked map keeps categories in list order. A null list yields an empty map, which
        // still replaces the fragment's rows.
        LinkedHashMap map = new LinkedHashMap<>();
        if (list != null) {
            for (SyreTiaCategory category : (List<SyreTiaCategory>) list) {
                int loadingState = lineupFragment.getLoadingState(category.getCategory());
                // states 2 and 3 get a placeholder carrying the state, any other an empty one
                map.put(category, CollectionsKt.mutableListOf(new AssetUI[]{loadingState != 2 && loadingState != 3 ? new EmptyAssetUI() : new LoadingAssetUI(loadingState)}));
            }
        }
        lineupFragment.setRowsMap(map);
    }
}
