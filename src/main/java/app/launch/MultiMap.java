package app.launch;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Insertion-ordered map that associates one key to multiple data elements.
 *
 * @param <K> type of the key.
 * @param <V> type of its data elements.
 */
public class MultiMap<K, V> {

    /**
     * LinkedHashMap keeps keys in the order they were first added, and both toString and the copy
     * constructor follow that order.
     */
    public final LinkedHashMap<K, List<V>> map = new LinkedHashMap<>();

    public MultiMap() {
    }

    /**
     * Adds a new element to the List connected to the given key, creating it if it does not exist
     * yet.
     *
     * @param k the key.
     * @param v the data element.
     */
    public void add(K k, V v) {
        // Each key gets its list when its first value is added. Duplicate values are kept, and a
        // null key works like any other key.
        List<V> group = map.get(k);
        if (group != null) {
            group.add(v);
        } else {
            group = new ArrayList<>();
            group.add(v);
            map.put(k, group);
        }
    }

    @Override
    public String toString() {
        return map.toString();
    }

    /**
     * Copies the key order, but each value list is the same object as in other, so adding to a
     * list through one map shows in the other. Null lists become new empty lists.
     */
    public MultiMap(@NonNull MultiMap<K, V> other) {
        for (K k : other.map.keySet()) {
            List<V> v = other.map.get(k);
            map.put(k, v != null ? v : new ArrayList<>());
        }
    }
}
