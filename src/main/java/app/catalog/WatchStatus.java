/*
 * The watch progress states an item can be in.
 */
package app.catalog;

public enum WatchStatus {
    UNWATCHED,
    WATCHING,
    WATCHED
}
