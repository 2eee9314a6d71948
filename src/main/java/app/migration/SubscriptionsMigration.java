package app.migration;

import app.catalog.LibrarySection2;
import app.access.control.CacheValidity;

/**
 * Chosen for device type ordinal 0. It invalidates three caches after the base GDPR move.
 */
public class SubscriptionsMigration extends AppMigration {
    @Override
    public void migrateGdprConsent() {
        super.migrateGdprConsent();

        CacheValidity.invalidateCache(LibrarySection2.SUBSCRIPTIONS);
        CacheValidity.invalidateCache(LibrarySection2.BUNDLES);
        CacheValidity.invalidateCache(LibrarySection2.PURCHASES);
    }
}
