/*
 * Leanback ObjectAdapter over a list of items in which position lookup, ids and size all go
 * through the SlotItemProvider loader. The reported size and contents therefore follow the loader
 * rather than the raw list. insertItems and clear send range notifications. updateItems either
 * replaces the list and notifies a full change, or uses DiffUtil to compare old and new items
 * through the loader and dispatches the result through callback to the adapter's notify methods.
 * items is always replaced by a new list rather than changed in place.
 */
package app.presenter.bucket;

import androidx.annotation.Nullable;
import androidx.leanback.widget.DiffCallback;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.PresenterSelector;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.settings.AppUtils2;
import list.slots.SlotItemProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DiffAdapter<T extends AssetUI> extends ObjectAdapter
{
    public final SlotItemProvider<T> loader;
    public List<T> items = new ArrayList<>();
    /**
     * Forwards each DiffUtil update to the matching ObjectAdapter notification, so a diff turns
     * into fine-grained row animations.
     */
    public final ListUpdateCallback callback = new ListUpdateCallback()
    {
        @Override
        public void onInserted(int position, int count)
        {
            notifyItemRangeInserted(position, count);
        }

        @Override
        public void onRemoved(int position, int count)
        {
            notifyItemRangeRemoved(position, count);
        }

        @Override
        public void onMoved(int fromPosition, int toPosition)
        {
            notifyItemMoved(fromPosition, toPosition);
        }

        @Override
        public void onChanged(int position, int count, Object payload)
        {
            notifyItemRangeChanged(position, count, payload);
        }
    };

    public DiffAdapter(PresenterSelector selector, SlotItemProvider<T> loader)
    {
        super(selector);
        // getId supplies loader.itemIdAt values, so rows keep their identity across updates.
        this.setHasStableIds(true);
        this.loader = loader;
    }

    /**
     * startIndex must lie between 0 and items.size(), otherwise addAll throws. An empty list
     * returns early with no notification.
     */
    public void insertItems(int startIndex, List<T> newItems)
    {
        int count = newItems.size();
        if (count == 0)
        {
            return;
        }
        // Builds a copy and swaps it in, so any list captured earlier, such as the old list in
        // updateItems, is not changed.
        List<T> old = new ArrayList<>(items);
        old.addAll(startIndex, Collections.unmodifiableList(newItems));
        items = old;
        notifyItemRangeInserted(startIndex, count);
    }

    @Override
    public Object get(int position)
    {
        return loader.itemAt(items, position);
    }

    public T itemAt(int index)
    {
        return loader.itemAt(items, index);
    }

    @Override
    public long getId(int position)
    {
        return loader.itemIdAt(items, position);
    }

    @Override
    public int size()
    {
        return loader.getSize(items);
    }

    public void updateItems(Category bucket, List<T> newItems, DiffCallback<? super T> diffCallback)
    {
        String title = (bucket == null) ? "-" : bucket.getTitle();
        // Without a DiffCallback there is no way to match items, so the whole list is replaced and
        // a generic change is reported.
        if (diffCallback == null)
        {
            items = new ArrayList<>(newItems);
            notifyChanged();
            return;
        }
        // Captures the current list before items is reassigned. Because items is never mutated in
        // place, this view stays stable while the diff runs.
        final List<T> oldItems =Collections.unmodifiableList(items);
        final List<T> finalNewItems = Collections.unmodifiableList(newItems);
        items = new ArrayList<>(finalNewItems);
        // calculateDiff runs synchronously on the calling thread, and its cost grows with both
        // list sizes.
        DiffUtil.calculateDiff(new DiffUtil.Callback()
        {
            @Override
            public int getOldListSize()
            {
                return loader.getSize(oldItems);
            }

            @Override
            public int getNewListSize()
            {
                return loader.getSize(finalNewItems);
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition)
            {
                T oldItem = loader.itemAt(oldItems, oldItemPosition);
                T newItem = loader.itemAt(finalNewItems, newItemPosition);
                // A null from the loader never matches, so that position is reported as a removal
                // and an insertion rather than a change.
                if (oldItem == null || newItem == null)
                {
                    return false;
                }
                return diffCallback.areItemsTheSame(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition)
            {
                T oldItem = loader.itemAt(oldItems, oldItemPosition);
                T newItem = loader.itemAt(finalNewItems, newItemPosition);
                if (oldItem == null || newItem == null)
                {
                    return false;
                }

                return diffCallback.areContentsTheSame(oldItem, newItem);
            }

            @Nullable
            @Override
            public Object getChangePayload(int oldItemPosition, int newItemPosition)
            {
                T oldItem = loader.itemAt(oldItems, oldItemPosition);
                T newItem = loader.itemAt(finalNewItems, newItemPosition);
                // With either item missing there is no payload, and the row is rebound in full.
                if (oldItem == null || newItem == null)
                {
                    return null;
                }
                return diffCallback.getChangePayload(oldItem, newItem);
            }
        }).dispatchUpdatesTo(callback);
    }

    /**
     * The count comes from the raw list. An empty or null list returns with no notification.
     */
    public void clear()
    {
        int count = AppUtils2.sizeOf(items);
        if (count == 0)
        {
            return;
        }
        items = new ArrayList<>();
        notifyItemRangeRemoved(0, count);
    }

    /**
     * Tells leanback that this adapter's notifications may be delivered immediately.
     */
    @Override
    public boolean isImmediateNotifySupported()
    {
        return true;
    }
}
