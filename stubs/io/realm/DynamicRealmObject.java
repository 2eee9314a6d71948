// Stand-in for Realm's runtime, which cannot load here.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

/** An object of a dynamic instance, read and written by field name. */
public class DynamicRealmObject extends RealmObject implements RealmObjectProxy {
    private final ProxyState<DynamicRealmObject> proxyState = new ProxyState<>(this);

    DynamicRealmObject(BaseRealm realm, Row row) {
        proxyState.setRealm$realm(realm);
        proxyState.setRow$realm(row);
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private long columnKey(String fieldName) {
        proxyState.getRealm$realm().checkIfValid();
        long columnKey = proxyState.getRow$realm().getColumnKey(fieldName);
        if (columnKey == Table.NO_MATCH) {
            throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName);
        }
        return columnKey;
    }

    public long getLong(String fieldName) {
        long columnKey = columnKey(fieldName);
        if (proxyState.getRow$realm().getTable().getColumnType(columnKey) != RealmFieldType.INTEGER) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not an integer.");
        }
        return proxyState.getRow$realm().getLong(columnKey);
    }

    public String getString(String fieldName) {
        long columnKey = columnKey(fieldName);
        if (proxyState.getRow$realm().getTable().getColumnType(columnKey) != RealmFieldType.STRING) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not a string.");
        }
        return proxyState.getRow$realm().getString(columnKey);
    }

    /**
     * Sets a field. A string given for a number or boolean field is parsed; null needs a
     * nullable field.
     */
    public void set(String fieldName, Object value) {
        long columnKey = columnKey(fieldName);
        Row row = proxyState.getRow$realm();
        Table table = row.getTable();
        RealmFieldType type = table.getColumnType(columnKey);
        if (value instanceof String && type != RealmFieldType.STRING) {
            String text = (String) value;
            switch (type) {
                case BOOLEAN:
                    value = Boolean.parseBoolean(text);
                    break;
                case INTEGER:
                    value = Long.parseLong(text);
                    break;
                case FLOAT:
                    value = Float.parseFloat(text);
                    break;
                case DOUBLE:
                    value = Double.parseDouble(text);
                    break;
                // Only boolean, integer, float and double fields get a string parsed here; Realm
                // also parses date strings, so in this stub a string set on a date field throws.
                default:
                    throw new IllegalArgumentException(String.format("Field %s is not a String field, and the provide value could not be automatically converted: %s.", fieldName, value));
            }
        }
        if (value instanceof DynamicRealmObject) {
            if (type != RealmFieldType.OBJECT) {
                throw new IllegalArgumentException("Field '" + fieldName + "' is not a link.");
            }
            value = ((DynamicRealmObject) value).proxyState.getRow$realm().getObjectKey();
        }
        table.setValue(columnKey, row.getObjectKey(), value, false);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DynamicRealmObject)) return false;
        Row other = ((DynamicRealmObject) o).proxyState.getRow$realm();
        Row row = proxyState.getRow$realm();
        return row.getTable() == other.getTable() && row.getObjectKey() == other.getObjectKey();
    }

    @Override
    public int hashCode() {
        Row row = proxyState.getRow$realm();
        return 31 * row.getTable().getClassName().hashCode() + (int) (row.getObjectKey() ^ (row.getObjectKey() >>> 32));
    }

    @Override
    public String toString() {
        Row row = proxyState.getRow$realm();
        // Prints only the class name and object key, unlike Realm, whose dynamic toString also
        // lists each field's value.
        return row.getTable().getClassName() + " = dynamic[" + row.getObjectKey() + "]";
    }
}
