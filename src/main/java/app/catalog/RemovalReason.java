/*
 * Reasons an entry can be removed, from user action to expiry or failure.
 */
package app.catalog;

public enum RemovalReason {
    REMOVE_AFTER_PLAY,
    USER,
    EXPIRED,
    FAILED,
    CHANGED_OPCO
}
