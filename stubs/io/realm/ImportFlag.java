// Stand-in for Realm's runtime, which cannot load here.
package io.realm;

/** Options for copying objects into the database. */
public enum ImportFlag {
    /** Only values that differ from the stored ones are written. */
    CHECK_SAME_VALUES_BEFORE_SET
}
