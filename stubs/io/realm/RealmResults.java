// Stand-in for Realm's runtime, which cannot load here.
package io.realm;

import io.realm.internal.Table;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * The objects a query found. The result is live: it is computed again when data of the file has
 * changed since, so it follows changes made in this thread. Iterators go over the objects as
 * they were when the iterator was made.
 */
public class RealmResults<E> extends AbstractList<E> {
    private final BaseRealm realm;
    private final Class<E> clazz;
    private final Table table;
    private final RealmQuery<E> query;
    private List<Long> keys = Collections.emptyList();
    private long computedAt = -1;

    RealmResults(BaseRealm realm, Class<E> clazz, Table table, RealmQuery<E> query) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = table;
        this.query = query;
    }

    private List<Long> keys() {
        realm.checkIfValid();
        long changeCount = realm.sharedRealm.getChangeCount();
        if (changeCount != computedAt) {
            keys = query.evaluate();
            computedAt = changeCount;
        }
        return keys;
    }

    @SuppressWarnings("unchecked")
    private E object(long rowKey) {
        return (E) realm.get(RealmQuery.modelClass(clazz), rowKey, false, Collections.<String>emptyList());
    }

    @Override
    public int size() {
        return keys().size();
    }

    @Override
    public E get(int location) {
        return object(keys().get(location));
    }

    @Override
    public Iterator<E> iterator() {
        final List<Long> snapshot = new ArrayList<>(keys());
        return new Iterator<E>() {
            private int next;

            @Override
            public boolean hasNext() {
                return next < snapshot.size();
            }

            @Override
            public E next() {
                if (next >= snapshot.size()) {
                    throw new NoSuchElementException();
                }
                return object(snapshot.get(next++));
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("remove() is not supported by RealmResults iterators.");
            }
        };
    }

    public boolean isValid() {
        return query.isValid();
    }

    public boolean isManaged() {
        return true;
    }

    public E first() {
        List<Long> current = keys();
        if (current.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return object(current.get(0));
    }

    public E last() {
        List<Long> current = keys();
        if (current.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return object(current.get(current.size() - 1));
    }

    /**
     * Deletes all objects of the result. Must run in a write transaction.
     *
     * @return false if there was nothing to delete.
     */
    public boolean deleteAllFromRealm() {
        List<Long> current = keys();
        realm.checkIfInTransaction();
        if (current.isEmpty()) {
            return false;
        }
        table.deleteRows(current);
        return true;
    }

    /** @return a query over the objects of this result. */
    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, clazz, table, null, new ArrayList<>(keys()));
    }

    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return where().sort(fieldNames, sortOrders).findAll();
    }

    public Number max(String fieldName) {
        return where().max(fieldName);
    }
}
