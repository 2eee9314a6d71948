package app.zalvelix.buttons;

import androidx.lifecycle.Observer;

import app.catalog.list.AssetUI;
import app.catalog.list.LoadingAssetUI;
import app.catalog.list.item.OptInCategory;
import app.catalog.list.item.ZalveLixCategory;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Rebuilds the related rails from a category list. Each category starts with a single loading
 * placeholder until its assets arrive.
 */
public final class ChannelListObserver implements Observer {
    public final ZalveLixRelatedRailsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        ZalveLixRelatedRailsFragment zalveLixRelatedRailsFragment = this.fragment;
        List items = (List) obj;
        int i = ZalveLixRelatedRailsFragment.INITIAL_INDEX2;
        kotlin.jvm.internal.Intrinsics.checkNotNull(items);
        items.size();

        // The opt-in row goes when no opt-in category is left in the list
        boolean removeOptIn = false;
        if (zalveLixRelatedRailsFragment.containsRow("OPT_IN")) {
            removeOptIn = true;
            Iterator iter = items.iterator();
            while (iter.hasNext()) {
                if ((ZalveLixCategory) iter.next() instanceof OptInCategory) {
                    removeOptIn = false;
                    break;
                }
            }
        }
        if (removeOptIn) {
            zalveLixRelatedRailsFragment.removeRow("OPT_IN");
            // Focus moves to the BACK row so it does not rest on the removed row.
            zalveLixRelatedRailsFragment.selectRow("BACK");
        }

        // The callbacks are told before the rows are replaced.
        RailsCallbacks listener = (RailsCallbacks) zalveLixRelatedRailsFragment.callbacksData.getValue();
        if (listener != null) {
            listener.onRailsChanged();
        }

        // LinkedHashMap keeps rows in list order. A repeated category keeps its first position
        // with one placeholder.
        LinkedHashMap map = new LinkedHashMap<>();
        for (ZalveLixCategory category : (List<ZalveLixCategory>) items) {
            map.put(category, kotlin.collections.CollectionsKt.mutableListOf(new AssetUI[]{new LoadingAssetUI()}));
        }
        zalveLixRelatedRailsFragment.setRows(map);
    }

    public ChannelListObserver(ZalveLixRelatedRailsFragment zalveLixRelatedRailsFragment) {
        this.fragment = zalveLixRelatedRailsFragment;
    }
}
