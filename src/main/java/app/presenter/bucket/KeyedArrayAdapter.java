/*
 * ArrayObjectAdapter of RailRow items that keeps indexByKey, mapping each row's category title to
 * its position. add(Object) appends a row and records its index directly. Positional inserts shift
 * later rows, so they call reindex to rebuild the whole map. addByKeys places an item just after
 * the last listed key found in the map. Rows sharing a title keep only one entry, the last one
 * written.
 */
package app.presenter.bucket;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.PresenterSelector;

import app.catalog.list.Category;
import app.rail.row.RailRow;
import app.settings.AppUtils2;
import app.util.text.CollectionJoiner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class KeyedArrayAdapter extends ArrayObjectAdapter
{
    /**
     * Title to position. Rows without a category are left out, and callers must keep the map in
     * step with the list.
     */
    public final ConcurrentMap<String, Integer> indexByKey = new ConcurrentHashMap<>();

    public KeyedArrayAdapter(PresenterSelector selector)
    {
        super(selector);
    }

    /**
     * Example: keys [A, B, C] with A at 0, B at 2 and C absent. The backward scan stops at B, so
     * the item goes to position 3. With no key found, or an empty key list, the item is appended.
     */
    public void addByKeys(Object item, List<String> keys)
    {
        if (!AppUtils2.isNullOrEmpty(keys))
        {
            int insertPosition = -1;
            for (int i = keys.size() - 1; i >= 0; i--)
            {
                insertPosition = indexOfKey(keys.get(i));
                if (insertPosition != -1)
                {
                    break;
                }
            }
            if (insertPosition == -1)
            {
                add(item);
            }
            else
            {
                super.add(insertPosition + 1, item);
                reindex();
            }
        }
        else
        {
            add(item);
        }
    }

    @Override
    public void add(int position, Object item)
    {
        super.add(position, item);
        reindex();
    }

    /**
     * Returns the first row whose title contains part. The map's iteration order is not defined,
     * so with several matches the chosen row may vary. Returns null when nothing matches.
     */
    public synchronized RailRow findByKeyPart(String part)
    {
        for (ConcurrentMap.Entry<String, Integer> entry: indexByKey.entrySet())
        {
            if (entry.getKey().contains(part))
            {
                return (RailRow)super.get(entry.getValue());
            }
        }
        CollectionJoiner.join(indexByKey.keySet(), KeyConverter.INSTANCE);
        return null;
    }

    public int indexOfKey(String key)
    {
        for (ConcurrentMap.Entry<String, Integer> entry: indexByKey.entrySet())
        {
            if (entry.getKey().equals(key))
            {
                return entry.getValue();
            }
        }
        return -1;
    }

    @Override
    public void clear()
    {
        indexByKey.clear();
        super.clear();
    }

    /**
     * Returns the keyed rows in adapter order. Rows without a title are skipped.
     */
    public List<RailRow> sortedItems()
    {
        List<Integer> keys = new ArrayList<>(indexByKey.values());
        Collections.sort(keys, IndexAscending.ASCENDING);
        List<RailRow> items = new ArrayList<>();
        for (Integer key: keys)
        {
            items.add((RailRow) super.get(key));
        }
        return items;
    }

    /**
     * Rebuilds the map from position 0 upward, so with duplicate titles the highest position wins.
     */
    public final synchronized void reindex()
    {
        indexByKey.clear();
        for (int i = 0; i < size(); i++)
        {
            RailRow item = (RailRow) get(i);
            if (item != null && item.category != null)
            {
                String title = item.category.getTitle();
                indexByKey.put(title, i);
            }
        }
    }

    /**
     * Items that are not RailRow are not added. The map is updated without reindex because
     * appending shifts no earlier rows.
     */
    @Override
    public void add(Object item)
    {
        if (item instanceof RailRow)
        {
            super.add(item);
            Category ag = ((RailRow) item).category;
            if (ag != null)
            {
                String title = ag.getTitle();
                int lastIndex = size() - 1;
                indexByKey.put(title, lastIndex);
            }
        }
    }
}
