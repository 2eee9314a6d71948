// Stand-in for Realm's runtime, which cannot load here.
package io.realm.internal;

/** A row of a table, found by its object key. */
public class UncheckedRow implements Row {
    private final Table table;
    private final long objectKey;

    /**
     * Unlike Realm, whose row wraps a pointer to a native object, this stub keeps only the table
     * and object key, so each getter and setter looks the value up through the table on every
     * call.
     */
    UncheckedRow(Table table, long objectKey) {
        this.table = table;
        this.objectKey = objectKey;
    }

    @Override
    public long getObjectKey() {
        return objectKey;
    }

    @Override
    public Table getTable() {
        return table;
    }

    /** @return false once the row is deleted or its table is gone. */
    @Override
    public boolean isValid() {
        return table.isValid() && table.hasRow(objectKey);
    }

    @Override
    public long getColumnKey(String columnName) {
        return table.getColumnKey(columnName);
    }

    @Override
    public String getString(long columnKey) {
        return (String) table.getValue(columnKey, objectKey);
    }

    @Override
    public long getLong(long columnKey) {
        Object value = table.getValue(columnKey, objectKey);
        return value == null ? 0 : ((Number) value).longValue();
    }

    @Override
    public boolean getBoolean(long columnKey) {
        return Boolean.TRUE.equals(table.getValue(columnKey, objectKey));
    }

    @Override
    public double getDouble(long columnKey) {
        Object value = table.getValue(columnKey, objectKey);
        return value == null ? 0 : ((Number) value).doubleValue();
    }

    @Override
    public boolean isNull(long columnKey) {
        return table.getValue(columnKey, objectKey) == null;
    }

    @Override
    public long getLink(long columnKey) {
        return table.getLink(columnKey, objectKey);
    }

    @Override
    public boolean isNullLink(long columnKey) {
        return table.getLink(columnKey, objectKey) == Table.NO_MATCH;
    }

    @Override
    public OsList getModelList(long columnKey) {
        return new OsList(this, columnKey);
    }

    @Override
    public void setString(long columnKey, String value) {
        table.setValue(columnKey, objectKey, value, false);
    }

    @Override
    public void setLong(long columnKey, long value) {
        table.setValue(columnKey, objectKey, value, false);
    }

    @Override
    public void setBoolean(long columnKey, boolean value) {
        table.setValue(columnKey, objectKey, value, false);
    }

    @Override
    public void setDouble(long columnKey, double value) {
        table.setValue(columnKey, objectKey, value, false);
    }

    @Override
    public void setNull(long columnKey) {
        table.setValue(columnKey, objectKey, null, false);
    }

    @Override
    public void setLink(long columnKey, long value) {
        table.setValue(columnKey, objectKey, value, false);
    }

    @Override
    public void nullifyLink(long columnKey) {
        table.setValue(columnKey, objectKey, null, false);
    }
}
