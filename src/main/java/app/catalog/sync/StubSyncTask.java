package app.catalog.sync;

/**
 * Declares nothing of its own beyond what BaseSyncRepository provides.
 */
public class StubSyncTask extends BaseSyncRepository {
}
