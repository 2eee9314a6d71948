// Stand-in for Realm's runtime, which cannot load here.
package io.realm.internal;

/** One row of a table, read and written by column key. */
public interface Row {

    long getObjectKey();

    Table getTable();

    boolean isValid();

    long getColumnKey(String columnName);

    String getString(long columnKey);

    long getLong(long columnKey);

    boolean getBoolean(long columnKey);

    double getDouble(long columnKey);

    boolean isNull(long columnKey);

    long getLink(long columnKey);

    boolean isNullLink(long columnKey);

    OsList getModelList(long columnKey);

    void setString(long columnKey, String value);

    void setLong(long columnKey, long value);

    void setBoolean(long columnKey, boolean value);

    void setDouble(long columnKey, double value);

    void setNull(long columnKey);

    void setLink(long columnKey, long value);

    void nullifyLink(long columnKey);
}
