/*
 * Fills the two hooks that the base migration leaves empty. The background-sync step invalidates
 * the BG_SYNC_DATA cache section, and the local-storage refresh deletes stored channels from the
 * data store.
 */
package app.migration;

import app.catalog.CacheSection;
import app.access.control.ApiClient;
import app.access.control.CacheValidity;

public class SyncAppMigration extends AppMigration {
    @Override
    public void syncBackgroundData() {
        System.currentTimeMillis();

        CacheValidity.invalidateCache(CacheSection.BG_SYNC_DATA);

        System.currentTimeMillis();
    }

    @Override
    public void refreshLocalStorage() {
        System.currentTimeMillis();

        ApiClient.getDataStore().deleteChannels();

        System.currentTimeMillis();
    }

}
