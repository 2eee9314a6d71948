/*
 * Adds cache invalidation to the GDPR import step: after the base import, the subscriptions,
 * bundles and purchases cache sections are marked invalid.
 */
package app.migration;

import app.catalog.CacheSection;
import app.access.control.CacheValidity;

public class SubscriptionsMigration extends AppMigration {
    @Override
    public void migrateGdprConsent() {
        super.migrateGdprConsent();

        CacheValidity.invalidateCache(CacheSection.SUBSCRIPTIONS);
        CacheValidity.invalidateCache(CacheSection.BUNDLES);
        CacheValidity.invalidateCache(CacheSection.PURCHASES);
    }
}
