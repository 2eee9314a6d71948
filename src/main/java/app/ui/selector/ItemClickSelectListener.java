/*
 * Click handler for one selector row that works on the owning SelectorAdapter's state. While the
 * adapter is collapsed, a click expands it. The items from allItems that come before and after the
 * clicked one are inserted around it, the label animation is triggered, and onExpand is sent.
 * While the adapter is already expanded, the click records the item as selected and reports it
 * through onItemSelected.
 */
package app.ui.selector;

import android.view.View;

import com.calmetra.vodafonetv.general.components.view.selector.SelectorView;

import app.settings.AppUtils2;
import java.util.ArrayList;
import java.util.List;

public final class ItemClickSelectListener implements View.OnClickListener {
    public final SelectorAdapter.SelectorItemViewHolder holder;
    public final SelectorViewItem item;

    public ItemClickSelectListener(SelectorAdapter.SelectorItemViewHolder selectorItemViewHolder, SelectorViewItem selectorViewItem) {
        this.holder = selectorItemViewHolder;
        this.item = selectorViewItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectorAdapter.SelectorItemViewHolder selectorItemViewHolder = this.holder;
        SelectorViewItem selectorViewItem = this.item;
        SelectorAdapter selectorAdapter = selectorItemViewHolder.adapter;
        if (selectorAdapter.expanded) {
            selectorAdapter.selectedItem = selectorViewItem;
            if (selectorAdapter.multiSelect) {
                // In multi-select mode the visible list is copied into allItems, so a later
                // expansion rebuilds from this order.
                selectorAdapter.allItems = new ArrayList(selectorAdapter.items);
            }
            SelectorView.SelectorListener selectorListener = selectorAdapter.listener;
            if (selectorListener != null) {
                selectorListener.onItemSelected(selectorViewItem);
                return;
            }
            return;
        }
        // The flag must be set before the ICON_PAYLOAD notify, because animateLabel reads expanded
        // to decide whether the label slides out.
        selectorAdapter.expanded = true;
        int lastIndex = AppUtils2.lastIndex(selectorAdapter.allItems);
        int indexOf = selectorAdapter.allItems.indexOf(selectorViewItem);
        // Position 0 is the single row shown while collapsed; the payload re-runs only its label
        // animation instead of a full rebind.
        selectorAdapter.notifyItemChanged(0, "ICON_PAYLOAD");
        // Example: allItems [A, B, C, D] with C clicked gives indexOf 2 and lastIndex 3. A and B
        // are inserted as range (0, 2), then D is appended as range (3, 1), giving [A, B, C, D].
        if (indexOf > 0) {
            List<SelectorViewItem> subList = selectorAdapter.allItems.subList(0, indexOf);
            selectorAdapter.items.addAll(0, subList);
            selectorAdapter.notifyItemRangeInserted(0, subList.size());
        }
        // Nothing follows when the clicked item is the last one or is not in allItems.
        if (!(indexOf == -1 || indexOf == lastIndex)) {
            List<SelectorViewItem> list = selectorAdapter.allItems;
            int i = indexOf + 1;
            List<SelectorViewItem> subList2 = list.subList(i, list.size());
            selectorAdapter.items.addAll(subList2);
            selectorAdapter.notifyItemRangeInserted(i, subList2.size());
        }
        // In single-select mode the index of the clicked item is taken from the expanded list.
        if (!selectorAdapter.multiSelect) {
            selectorAdapter.selectedIndex = selectorAdapter.items.indexOf(selectorViewItem);
        }
        SelectorView.SelectorListener selectorListener2 = selectorAdapter.listener;
        if (selectorListener2 != null) {
            selectorListener2.onExpand();
        }
    }
}
