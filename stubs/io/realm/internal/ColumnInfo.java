// Stand-in for Realm's runtime, which cannot load here.
package io.realm.internal;

/**
 * Column keys of one model class, resolved from the schema of an open database. Each generated
 * proxy keeps its keys in fields of its own subclass.
 */
public abstract class ColumnInfo {
    private final boolean mutable;

    protected ColumnInfo(int mapSize) {
        this.mutable = true;
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
        this.mutable = mutable;
    }

    public final boolean isMutable() {
        return mutable;
    }

    /**
     * Looks up the column of a property in the schema of the open database.
     *
     * @return the column key.
     */
    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        return objectSchemaInfo.getProperty(internalName).getColumnKey();
    }

    protected abstract ColumnInfo copy(boolean mutable);

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
