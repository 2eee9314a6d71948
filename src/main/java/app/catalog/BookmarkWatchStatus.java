/*
 * Three watch states of a bookmark: watched, unwatched, in progress.
 */
package app.catalog;

public enum BookmarkWatchStatus {
    WATCHED,
    UNWATCHED,
    WATCHING
}
