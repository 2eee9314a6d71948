// Stand-in for Realm's runtime, which cannot load here.
package io.realm;

/** Attributes of a field added to a schema during a migration. */
public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
