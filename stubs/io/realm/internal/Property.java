// Stand-in for Realm's runtime, which cannot load here.
package io.realm.internal;

import io.realm.RealmFieldType;

/**
 * One persisted property of a model class: its name, kind and flags, and once it belongs to a
 * table, its column key.
 */
public class Property {
    public static final boolean PRIMARY_KEY = true;
    public static final boolean REQUIRED = true;
    public static final boolean INDEXED = true;

    String name;
    final RealmFieldType type;
    boolean primaryKey;
    boolean indexed;
    boolean required;
    String linkedClassName;
    long columnKey = -1;

    Property(String name, RealmFieldType type, boolean primaryKey, boolean indexed, boolean required, String linkedClassName) {
        this.name = name;
        this.type = type;
        this.primaryKey = primaryKey;
        this.indexed = indexed || primaryKey;
        this.required = required;
        this.linkedClassName = linkedClassName;
    }

    public String getName() {
        return name;
    }

    public RealmFieldType getType() {
        return type;
    }

    public String getLinkedObjectName() {
        return linkedClassName;
    }

    public long getColumnKey() {
        return columnKey;
    }

    public boolean isPrimaryKey() {
        return primaryKey;
    }

    public boolean isIndexed() {
        return indexed;
    }

    public boolean isRequired() {
        return required;
    }

    /** @return whether the column accepts null: links do, lists and required fields do not. */
    boolean isNullable() {
        return type == RealmFieldType.OBJECT || (type != RealmFieldType.LIST && !required);
    }
}
