package app.syretia;

import androidx.lifecycle.Observer;

import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.catalog.list.EmptyAssetUI;
import app.catalog.list.LoadingAssetUI;
import app.catalog.list.item.SyreTiaCategory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Builds one rail per channel of the lineup, each starting with a single placeholder item.
 */
public final class RowMapObserver implements Observer {
    public final SyreTiaFragment lineup;

    public RowMapObserver(SyreTiaFragment syreTiaFragment) {
        this.lineup = syreTiaFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SyreTiaFragment lineupFragment = this.lineup;
        List list = (List) obj;
        LinkedHashMap<Category, List<AssetUI>> map = new LinkedHashMap<>();
        if (list != null) {
            for (SyreTiaCategory category : (List<SyreTiaCategory>) list) {
                // Locked channels (2 adult PIN, 3 locked) start with their lock placeholder, the
                // others with a loading item.
                int loadingState = lineupFragment.getChannelPlaceholderType(category.getChannel());
                List<AssetUI> items = new ArrayList<>();
                items.add(loadingState != 2 && loadingState != 3 ? new LoadingAssetUI() : new EmptyAssetUI(loadingState));
                map.put(category, items);
            }
        }
        lineupFragment.addRails(map);
    }
}
