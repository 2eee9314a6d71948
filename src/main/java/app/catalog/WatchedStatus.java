/*
 * Watched states with numeric ids, from -1 for unknown to 2 for watched.
 */
package app.catalog;

public enum WatchedStatus {
    UnKnown(-1), NotWatched(0), PartiallyWatched(1), Watched(2);

    private int id;

    WatchedStatus(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
