// Stand-in for Realm's runtime, which cannot load here.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Collects the values of one object and then writes them as a new row, or over the row that
 * holds the same primary key.
 */
public class OsObjectBuilder implements Closeable {
    private final Table table;
    private final boolean ignoreSameValues;
    private final Map<Long, Object> values = new LinkedHashMap<>();
    private final Map<Long, List<Long>> lists = new LinkedHashMap<>();

    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        this.table = table;
        this.ignoreSameValues = flags != null && flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
    }

    public void addString(long columnKey, String value) {
        values.put(columnKey, value);
    }

    public void addInteger(long columnKey, Byte value) {
        values.put(columnKey, value);
    }

    public void addInteger(long columnKey, Short value) {
        values.put(columnKey, value);
    }

    public void addInteger(long columnKey, Integer value) {
        values.put(columnKey, value);
    }

    public void addInteger(long columnKey, Long value) {
        values.put(columnKey, value);
    }

    public void addBoolean(long columnKey, Boolean value) {
        values.put(columnKey, value);
    }

    public void addDouble(long columnKey, Double value) {
        values.put(columnKey, value);
    }

    public void addNull(long columnKey) {
        values.put(columnKey, null);
    }

    /** Adds a link to a managed object, or a null link. */
    public void addObject(long columnKey, RealmModel value) {
        values.put(columnKey, value == null ? null : ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /** Adds a list of managed objects. */
    public <T extends RealmModel> void addObjectList(long columnKey, RealmList<T> list) {
        List<Long> keys = new ArrayList<>();
        if (list != null) {
            for (T item : list) {
                keys.add(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
        lists.put(columnKey, keys);
    }

    /**
     * @return the new row.
     * @throws io.realm.exceptions.RealmPrimaryKeyConstraintException if another row holds the
     *         primary key value.
     */
    public UncheckedRow createNewObject() {
        long primaryKey = table.getPrimaryKeyColumnKey();
        long objectKey = primaryKey == Table.NO_MATCH
                ? OsObject.createRow(table)
                : OsObject.createRowWithPrimaryKey(table, primaryKey, values.get(primaryKey));
        write(objectKey, primaryKey, false);
        // Realm closes the builder as soon as it has created the object, even when that fails.
        // This stub never calls close here, so the collected values and lists stay in place for
        // any later call.
        return table.getUncheckedRow(objectKey);
    }

    /** Writes the values over the row holding the primary key value, or a new row if none does. */
    public void updateExistingTopLevelObject() {
        long primaryKey = table.getPrimaryKeyColumnKey();
        if (primaryKey == Table.NO_MATCH) {
            throw new IllegalStateException("'" + table.getClassName() + "' has no primary key.");
        }
        Object key = values.get(primaryKey);
        long objectKey = key == null ? table.findFirstNull(primaryKey)
                : key instanceof String ? table.findFirstString(primaryKey, (String) key)
                : table.findFirstLong(primaryKey, ((Number) key).longValue());
        if (objectKey == Table.NO_MATCH) {
            objectKey = OsObject.createRowWithPrimaryKey(table, primaryKey, key);
        }
        // Like createNewObject, this stub leaves the builder open afterwards, where Realm would
        // close it.
        write(objectKey, primaryKey, ignoreSameValues);
    }

    private void write(long objectKey, long primaryKey, boolean skipSame) {
        UncheckedRow row = table.getUncheckedRow(objectKey);
        for (Map.Entry<Long, Object> value : values.entrySet()) {
            if (value.getKey() == primaryKey) {
                continue;
            }
            if (skipSame && sameValue(table.getValue(value.getKey(), objectKey), value.getValue())) {
                continue;
            }
            table.setValue(value.getKey(), objectKey, value.getValue(), false);
        }
        for (Map.Entry<Long, List<Long>> list : lists.entrySet()) {
            io.realm.internal.OsList osList = row.getModelList(list.getKey());
            osList.removeAll();
            for (Long key : list.getValue()) {
                osList.addRow(key);
            }
        }
    }

    private static boolean sameValue(Object stored, Object value) {
        if (stored == null || value == null) {
            return stored == value;
        }
        if (stored instanceof Number && value instanceof Number) {
            return ((Number) stored).doubleValue() == ((Number) value).doubleValue();
        }
        return stored.equals(value);
    }

    @Override
    public void close() {
        values.clear();
        lists.clear();
    }
}
