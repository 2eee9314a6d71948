/*
 * Applies a new list of rail categories to the related-rails fragment. If the fragment has an
 * OPT_IN row and no category in the list is an OptInCategory, the row is removed, the host is told
 * to go BACK and the current selection is re-applied. After that check, each category is appended
 * as a new titled row.
 */
package app.zalvelix.buttons;

import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.catalog.list.item.OptInCategory;
import app.catalog.list.item.ZalveLixCategory;
import app.rail.row.RailRow;
import app.rail.row.TitleHeaderItem;

public final class OptInRailsObserver implements Observer {

    public final RelatedRailsFragment fragment;

    public OptInRailsObserver(RelatedRailsFragment relatedRailsFragment) {
        this.fragment = relatedRailsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        RelatedRailsFragment relatedRailsFragment = this.fragment;
        List<ZalveLixCategory> list = (List) obj;
        Objects.requireNonNull(relatedRailsFragment);
        list.size();
        // The scan runs only when an OPT_IN row is present and stops at the first OptInCategory it
        // finds.
        if (relatedRailsFragment.hasRow("OPT_IN")) {
            boolean optInMissing = true;
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (((ZalveLixCategory) it.next()) instanceof OptInCategory) {
                    optInMissing = false;
                    break;
                }
            }
            // The opt-in rail is no longer offered, so drop it
            if (optInMissing) {
                relatedRailsFragment.removeRow("OPT_IN");
                RailsCallbacks railsCallbacks = relatedRailsFragment.listener;
                if (railsCallbacks != null) {
                    railsCallbacks.onNavigate("BACK");
                }
                // Re-applies the current position with smooth scrolling after the row is gone.
                relatedRailsFragment.setSelectedPosition(relatedRailsFragment.getSelectedPosition(), true);
            }
        }
        // Each category becomes a titled row in list order, after the existing rows.
        for (ZalveLixCategory zalveLixCategory : list) {
            relatedRailsFragment.createRow(new TitleHeaderItem(zalveLixCategory.getName()), zalveLixCategory, null, zalveLixCategory.createBucket(), null);
        }
    }
}
