package com.calmetra;

/**
 * Indexed string table and device predicate. The table holds no entries: every lookup answers
 * null and the predicate answers false, so callers use their own fallbacks.
 */
public final class TxtUtl {

    /**
     * Holds the shared instance.
     */
    public static final class Holder {
        public static final TxtUtl instance = new TxtUtl();
    }

    private TxtUtl() {
    }

    /**
     * The string stored at the given index, or null when the table has none.
     */
    public String isEmpty(int index) {
        return null;
    }

    /**
     * Whether the given name is listed; no name is.
     */
    public boolean isFull(String name) {
        return false;
    }
}
