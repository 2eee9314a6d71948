// Stand-in for Realm's runtime, which cannot load here.
package io.realm;

/** Sort order of a query or result. */
public enum Sort {
    ASCENDING(true),
    DESCENDING(false);

    private final boolean value;

    Sort(boolean value) {
        this.value = value;
    }

    /** @return true for ascending order. */
    public boolean getValue() {
        return value;
    }
}
