/*
 * Adds a multi-select mode to the notification rail fragment. While selectionEnabled is true,
 * clicks on SelectableCardView items toggle membership in selectedItems instead of opening them.
 * Membership is tested with isSameAsset plus hasSameImageSource, though removal matches on
 * isSameAsset alone. Each change is reported to a SelectableRailBrowseActivity host as the changed
 * items plus the live selection list. Bulk select and deselect then refresh every rail adapter so
 * the cards redraw.
 */
package app.browse.listeners;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.calmetra.vodafonetv.general.components.view.card.rail.SelectableCardView;
import com.calmetra.vodafonetv.view.general.SelectableRailBrowseActivity;

import app.catalog.list.ContentAssetUI;
import app.presenter.bucket.KeyedArrayAdapter;
import app.rail.row.RailRow;
import app.scan.decode.ScanResultProvider;
import app.scan.decode.UiComponent;
import app.settings.AppUtils2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SelectableRailFragment extends NotificationRailFragment implements UiComponent {
    /**
     * Read through isSelectionMode; while false, clicks and bulk operations act as in the parent
     * or do nothing.
     */
    public final AtomicBoolean selectionEnabled = new AtomicBoolean(false);
    /**
     * Kept in selection order; the click path and selectAllRows check isSelected before adding, so
     * an asset appears once.
     */
    public final List<ContentAssetUI> selectedItems = new ArrayList<>();

    @Override public ScanResultProvider createRowHelper() {
        if (railHelper == null) {
            // The helper's getDecoder returns this fragment.
            this.railHelper = new SelectableRailPresentation(this);
        }
        return railHelper;
    }

    public void clearSelection() {
        // A copy is taken before clearing, so the host receives the removed items together with
        // the now-empty live list.
        List<ContentAssetUI> deselected = new ArrayList<>(selectedItems);
        selectedItems.clear();
        notifyItemsDeselected(deselected, selectedItems);
    }

    /**
     * Flattens getCardItems of every row in sorted order; with no adapter the list is empty.
     */
    public List<ContentAssetUI> collectRowItems() {
        List<ContentAssetUI> items = new ArrayList<>();
        KeyedArrayAdapter rowAdapter = this.rowAdapter;
        if (rowAdapter != null) {
            for (RailRow row : (ArrayList<RailRow>) (ArrayList) rowAdapter.sortedItems()) {
                if (row != null) {
                    items.addAll(row.getCardItems());
                }
            }
        }
        return items;
    }

    @NonNull
    public List<ContentAssetUI> getSelectedItems() {
        // Returns a new list, so callers cannot change the selection through it; the items
        // themselves are shared.
        return new ArrayList<>(selectedItems);
    }

    public boolean isSelectionMode() {
        return selectionEnabled.get();
    }

    public boolean isSelected(@NonNull ContentAssetUI item) {
        for (ContentAssetUI object : selectedItems) {
            // The image source must also match. Example: the same asset with another image source
            // counts as not selected.
            if (object.isSameAsset(item) && object.hasSameImageSource(item.getImageSource())) {
                return true;
            }
        }
        item.getImageSource();
        return false;
    }

    /**
     * The host is told only when the activity is a SelectableRailBrowseActivity; the second list
     * is the live selectedItems, not a copy.
     */
    public void notifyItemsDeselected(List<ContentAssetUI> deselected, List<ContentAssetUI> selected) {
        FragmentActivity activity = getActivity();
        if (activity instanceof SelectableRailBrowseActivity) {
            ((SelectableRailBrowseActivity) activity).onSelectionRemoved(deselected, selected);
        }
    }

    public void notifyItemsSelected(List<ContentAssetUI> selected, List<ContentAssetUI> deselected) {
        FragmentActivity activity = getActivity();
        if (activity instanceof SelectableRailBrowseActivity) {
            ((SelectableRailBrowseActivity) activity).onSelectionAdded(selected, deselected);
        }
    }

    @Override
    public void onRowItemClicked(Presenter.ViewHolder itemViewHolder,
                               Object item,
                               RowPresenter.ViewHolder rowViewHolder,
                               Row row) {
        // Toggles only in selection mode, for a ContentAssetUI shown in a SelectableCardView; any
        // other click goes to the parent. Example: clicking an unselected card adds it, notifies
        // the host with just that item, and marks the card selected.
        if (isSelectionMode() && item instanceof ContentAssetUI && itemViewHolder != null && itemViewHolder.view instanceof SelectableCardView) {
            ContentAssetUI target = (ContentAssetUI) item;
            if (isSelected(target)) {
                removeFromSelection(target, true);
                ((SelectableCardView) itemViewHolder.view).setSelectedState(false);
            } else {
                selectedItems.add(target);
                notifyItemsSelected(AppUtils2.asList(new ContentAssetUI[]{target}), selectedItems);
                ((SelectableCardView) itemViewHolder.view).setSelectedState(true);
            }
        } else {
            super.onRowItemClicked(itemViewHolder, item, rowViewHolder, row);
        }
    }

    public void selectAllRows() {
        if (isSelectionMode()) {
            List<ContentAssetUI> items = collectRowItems();
            // Items are sorted before selection, and the host receives every rail item, including
            // ones already selected.
            AppUtils2.sort(items);
            for (ContentAssetUI item : items) {
                if (!isSelected(item)) {
                    selectedItems.add(item);
                }
            }
            notifyItemsSelected(items, selectedItems);
            refreshRailAdapters();
        }
    }

    /**
     * Unlike notifyRailItemsChanged, every row is refreshed and no payload is passed.
     */
    public final void refreshRailAdapters() {
        if (rowAdapter != null) {
            for (int rail = 0, samlba = rowAdapter.size(); rail < samlba; rail++) {
                RailRow adapterObject = (RailRow) rowAdapter.get(rail);
                if (adapterObject != null) {
                    ObjectAdapter adapter = adapterObject.getAdapter();
                    if (adapter != null) {
                        adapter.notifyItemRangeChanged(0, adapterObject.getAdapterSize());
                    }
                }
            }
        }
    }

    public void deselectAllRows() {
        if (isSelectionMode()) {
            List<ContentAssetUI> items = collectRowItems();
            AppUtils2.sort(items);
            // Per-item notification is suppressed; a single callback afterwards reports all rail
            // items.
            for (ContentAssetUI item : items) {
                removeFromSelection(item, false);
            }
            notifyItemsDeselected(items, selectedItems);
            refreshRailAdapters();
        }
    }

    @Override
    public void onRowsEmpty() {
        // Swaps each selected entry for the matching instance now in the rails, keeping its
        // position in the list; with nothing selected it does nothing.
        if (!AppUtils2.isEmpty(selectedItems)) {
            List<ContentAssetUI> items = collectRowItems();
            for (ContentAssetUI item : items) {
                for (int i = 0; i < selectedItems.size(); i++) {
                    ContentAssetUI selectedItem = selectedItems.get(i);
                    if (selectedItem.isSameAsset(item) &&
                            selectedItem.hasSameImageSource(item.getImageSource())) {
                        selectedItems.set(i, item);
                    }
                }
            }
        }
    }

    public final void removeFromSelection(@NonNull ContentAssetUI item, boolean notify) {
        // Removes every entry with the same asset, regardless of image source; iterator removal
        // keeps the loop valid.
        for (Iterator<ContentAssetUI> iterator = selectedItems.iterator(); iterator.hasNext(); ) {
            ContentAssetUI element = iterator.next();
            if (element.isSameAsset(item)) {
                iterator.remove();
            }
        }
        if (notify) {
            notifyItemsDeselected(AppUtils2.asList(new ContentAssetUI[]{item}), selectedItems);
        }
    }
}
