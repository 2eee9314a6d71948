/*
 * Markers a program can carry for recording, catch-up, restart, locking and wishlist.
 */
package app.catalog;

public enum ProgramFlag {
    RECORDABLE,
    RECORDED,
    PROTECTED_RECORDING,
    SERIES_RECORDED,
    CATCHUP,
    RESTART,
    LOCKED,
    WISHLIST
}
