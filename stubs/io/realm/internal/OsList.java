// Stand-in for Realm's runtime, which cannot load here.
package io.realm.internal;

import java.util.List;

/** The list of linked rows that one list column holds in one row. */
public class OsList {
    private final Table table;
    private final long objectKey;
    private final long columnKey;

    public OsList(UncheckedRow row, long columnKey) {
        this.table = row.getTable();
        this.objectKey = row.getObjectKey();
        this.columnKey = columnKey;
    }

    public boolean isValid() {
        return table.isValid() && table.hasRow(objectKey);
    }

    /** @return the table of the linked rows. */
    public Table getTargetTable() {
        return table.getLinkTarget(columnKey);
    }

    /** @return the object keys of the linked rows, in list order. */
    public List<Long> getTargetKeys() {
        return table.getList(columnKey, objectKey);
    }

    public long size() {
        return getTargetKeys().size();
    }

    public boolean isEmpty() {
        return getTargetKeys().isEmpty();
    }

    public UncheckedRow getUncheckedRow(long index) {
        return getTargetTable().getUncheckedRow(getTargetKeys().get((int) index));
    }

    public void addRow(long targetKey) {
        table.listInsert(columnKey, objectKey, (int) size(), targetKey);
    }

    public void insertRow(long index, long targetKey) {
        table.listInsert(columnKey, objectKey, (int) index, targetKey);
    }

    public void setRow(long index, long targetKey) {
        table.listSet(columnKey, objectKey, (int) index, targetKey);
    }

    public void remove(long index) {
        table.listRemove(columnKey, objectKey, (int) index);
    }

    public void removeAll() {
        table.listClear(columnKey, objectKey);
    }

    /** Deletes the linked row at index from its table, which also drops it from the list. */
    public void delete(long index) {
        getTargetTable().deleteRow(getTargetKeys().get((int) index));
    }

    /** Deletes all linked rows from their table. */
    public void deleteAll() {
        getTargetTable().deleteRows(getTargetKeys());
    }
}
