package app.zalvelix.buttons;

import androidx.lifecycle.Observer;

import app.catalog.list.AssetUI;
import app.catalog.list.LoadingAssetUI;
import app.catalog.list.item.OptInCategory;
import app.catalog.list.item.ZalveLixCategory;
import app.rail.row.TitleHeaderItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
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
        kotlin.jvm.internal.Intrinsics.checkNotNull(items);
        items.size();

        // The opt-in row goes when no opt-in category is left in the list
        boolean removeOptIn = false;
        if (zalveLixRelatedRailsFragment.hasRow("OPT_IN")) {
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
            // Selection moves back to the selected row so it does not rest on the removed row.
            zalveLixRelatedRailsFragment.setSelectedPosition(zalveLixRelatedRailsFragment.getSelectedPosition(), true);
        }

        // Rows are added in list order, each with one loading placeholder until its items arrive.
        // A repeated category keeps its first row.
        LinkedHashSet<ZalveLixCategory> categories = new LinkedHashSet<>((List<ZalveLixCategory>) items);
        for (ZalveLixCategory category : categories) {
            if (!zalveLixRelatedRailsFragment.hasRow(category.getTitle())) {
                List<AssetUI> placeholder = new ArrayList<>();
                placeholder.add(new LoadingAssetUI());
                zalveLixRelatedRailsFragment.createRow(new TitleHeaderItem(category.getName()), category, placeholder, category.createBucket(), null);
            }
        }
    }

    public ChannelListObserver(ZalveLixRelatedRailsFragment zalveLixRelatedRailsFragment) {
        this.fragment = zalveLixRelatedRailsFragment;
    }
}
