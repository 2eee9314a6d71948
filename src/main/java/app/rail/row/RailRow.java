/*
 * Leanback ListRow that ties a Category to an ObjectAdapter, an optional GridScrollListener, a
 * PositionStrategy and a requested start position. Item reads, updates and removals act only when
 * the adapter is a DiffAdapter. With any other adapter they return an empty list, false or do
 * nothing. The constructor writes the new row into the listener's currentItem, so a listener
 * shared by several rows points at the one built last.
 */
package app.rail.row;

import app.settings.AppUtils2;
import androidx.leanback.widget.DiffCallback;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;

import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.item.EmptyCategory;
import app.presenter.bucket.BucketRowPresenter;
import app.presenter.bucket.DiffAdapter;
import app.presenter.view.GridScrollListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a category with an adapter.
 */
public class RailRow extends ListRow {

    public Category category;
    /**
     * Optional scroll listener; when present, its currentItem is this row from construction on.
     */
    public final GridScrollListener adapterHolder;
    /**
     * Requested initial position; read through getClampedStartPosition so it never points past the
     * adapter's items.
     */
    public final int startPosition;
    /**
     * Supplies the min and max positions for this row; it may be shared with other rows.
     */
    public PositionStrategy presenter;

    @Override
    public String toString() {
        return "RailRow{" +
                "mCategory=" + category  +
                ", mStartPosition=" + startPosition +
                '}';
    }

    public RailRow(BaseHeaderItem header, Category category, ObjectAdapter adapter,
                   GridScrollListener adapterHolder, PositionStrategy presenter, int startPosition) {
        super(header, adapter);
        this.category = category;
        this.adapterHolder = adapterHolder;
        // The listener is optional, so a null one is skipped rather than dereferenced.
        if (this.adapterHolder != null) {
            this.adapterHolder.currentItem = this;
        }
        this.presenter = presenter;
        this.startPosition = startPosition;
    }

    /**
     * Same value as getAdapterSize, so it is 0 when there is no adapter.
     */
    public int getRowSize() {
        return getAdapterSize();
    }

    public int getAdapterSize() {
        ObjectAdapter adapter = getAdapter();
        return adapter != null ? adapter.size() : 0;
    }

    /**
     * The two type checks are independent, and each clears the matching type's items; any other
     * adapter is left untouched.
     */
    public void clearItems() {
        ObjectAdapter adapter = getAdapter();
        if (adapter instanceof BucketRowPresenter) {
            ((BucketRowPresenter) adapter).items.clear();
        }
        if (adapter instanceof DiffAdapter) {
            ((DiffAdapter) adapter).clear();
        }
    }

    /**
     * Returns the DiffAdapter's items field itself, not a copy, under the caller's chosen T
     * without checking element types; any other adapter gets a new empty list.
     */
    public <T extends AssetUI> List<T> getItems() {
        ObjectAdapter adapter = getAdapter();
        return adapter instanceof DiffAdapter ? ((DiffAdapter<T>) adapter).items : new ArrayList<>();
    }

    /**
     * Keeps only ContentAssetUI entries in their existing order, so it is empty when the adapter
     * is not a DiffAdapter.
     */
    public List<ContentAssetUI> getCardItems() {
        List<AssetUI> items = getItems();
        List<ContentAssetUI> cards = new ArrayList<>();
        for (AssetUI item : items) {
            if (item instanceof ContentAssetUI) {
                cards.add((ContentAssetUI) item);
            }
        }
        return cards;
    }

    /**
     * Passes the row's category along with the new list and callback; adapters that are not
     * DiffAdapter ignore the call.
     */
    public <T extends AssetUI> void updateItems(List<T> newItems, DiffCallback callback) {
        ObjectAdapter adapter = getAdapter();
        if (adapter instanceof DiffAdapter) {
            ((DiffAdapter<T>) adapter).updateItems(category, newItems, callback);
        }
    }

    /**
     * Finds the first element equal to item, builds a copy without it, swaps the copy into the
     * adapter and reports one removal at that index. For example, items [a, b, c] with item b give
     * index 1, new list [a, c] and onRemoved(1, 1). A null item, an item that is not present, or
     * an adapter that is not a DiffAdapter returns false.
     */
    public <T extends AssetUI> boolean removeItem(T item) {
        ObjectAdapter adapter = getAdapter();
        boolean removed = false;
        if (adapter instanceof DiffAdapter) {
            DiffAdapter<T> diffAdapter = (DiffAdapter<T>) adapter;
            if (item != null) {
                int index = diffAdapter.items.indexOf(item);
                if (index >= 0 && index < AppUtils2.sizeOf(diffAdapter.items)) {
                    // Swapping in a new list instead of editing in place means a list handed out
                    // earlier by getItems keeps its old contents.
                    List<T> newItems = new ArrayList<>(diffAdapter.items);
                    newItems.remove(index);
                    diffAdapter.items = newItems;
                    diffAdapter.callback.onRemoved(index, 1);
                }
                if (index >= 0) {
                    removed = true;
                }
            }
        }
        return removed;
    }

    /**
     * Falls back to 0 when the start is past the end: with 5 items and startPosition 3 it returns
     * 3, with 3 items it returns 0, and with no adapter it also returns 0.
     */
    public int getClampedStartPosition() {
        return getAdapterSize() <= startPosition ? 0 : startPosition;
    }

    /**
     * An empty string stands in for a missing category, so callers such as RowGroup.getTitle get
     * no null from here.
     */
    public String getCategoryTitle() {
        return category == null ? "" : category.getTitle();
    }

    /**
     * Checks whether the category is adult or any of its items is selectable.
     *
     * @return true if the category is adult or has a selectable item.
     */
    public boolean hasPendingItems() {
        // An adult category returns true at once without looking at items; otherwise the loop
        // stops at the first selectable item.
        boolean isAdult = category != null && category.isAdult();
        if (isAdult) return true;
        boolean hasPending = false;
        if (!AppUtils2.isEmpty(this.getItems())) {
            for (AssetUI item : this.getItems()) {
                if (item.isSelectable()) {
                    hasPending = true;
                    return hasPending;
                }
            }
        }
        return hasPending;
    }

    public boolean isPlaceholder() {
        // A row is a placeholder when its category is an EmptyCategory,
        // or when it has no adapter or the adapter has no items.
        return category instanceof EmptyCategory
                || getAdapter() == null
                || getAdapter().size() == 0;
    }


    /**
     * Returns the same bounds for every row; the fields are public and mutable, so changing them
     * affects every row sharing this instance.
     */
    public static class FixedPositionStrategy implements PositionStrategy {
        public int maxPosition;
        public int minPosition;

        public FixedPositionStrategy(int minPosition, int maxPosition) {
            this.minPosition = minPosition;
            this.maxPosition = maxPosition;
        }

        @Override
        public int getMinPosition(RailRow railRow) {
            return minPosition;
        }

        @Override
        public int getMaxPosition(RailRow railRow) {
            return maxPosition;
        }
    }

    /**
     * Takes the row as an argument so an implementation can derive the bounds from that row's
     * contents.
     */
    public interface PositionStrategy {
        /**
         * Get the min position for the current item.
         */
        int getMinPosition(RailRow railRow);

        /**
         * Get the max position for the current item.
         */
        int getMaxPosition(RailRow railRow);
    }
}
