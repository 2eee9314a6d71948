package app.catalog.sync;

/**
 * Declares nothing of its own beyond what BaseRepository2 provides.
 */
public class StubSyncTask extends BaseRepository2 {
}
