// Stand-in for Realm's runtime, which cannot load here.
package io.realm;

/** The kinds of value a column holds. */
public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    BINARY,
    DATE,
    FLOAT,
    DOUBLE,
    OBJECT,
    LIST
}
