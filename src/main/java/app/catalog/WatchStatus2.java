package app.catalog;

/**
 * Viewing progress states: not started, in progress, or finished.
 */
public enum WatchStatus2 {
    WATCHED,
    UNWATCHED,
    WATCHING
}
