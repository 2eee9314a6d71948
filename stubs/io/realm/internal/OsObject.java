// Stand-in for Realm's runtime, which cannot load here.
package io.realm.internal;

/** Creates rows. */
public class OsObject {

    private OsObject() {
    }

    /** @return the key of a new row whose columns hold their default values. */
    public static long createRow(Table table) {
        return table.createRow();
    }

    /**
     * @return the key of a new row holding the given primary key value.
     * @throws io.realm.exceptions.RealmPrimaryKeyConstraintException if a row already holds it.
     */
    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnKey, Object primaryKeyValue) {
        return table.createRowWithPrimaryKey(primaryKeyColumnKey, primaryKeyValue);
    }
}
