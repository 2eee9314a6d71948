/*
 * Does startup cache housekeeping as a Single source. Outdated programs and program cache go
 * first. Then each cache section whose validity has lapsed is deleted on its own check, the cache
 * is flagged initialized, old bookmarks and removed downloads are purged, and TRUE is emitted. All
 * the work runs on the subscribing thread against the data store from ApiClient.
 */
package app.catalog.sync;

import app.access.control.ApiClient;
import app.access.control.CacheValidity;
import app.catalog.CacheSection;
import app.data.realm.transactions.WishListQueries;
import app.download.state.DownloadStatus;
import app.migration.RealmDataStore;
import app.settings.CacheConfig;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.concurrent.TimeUnit;

public final class InitSettingsAction implements SingleOnSubscribe {
    public final MenuDataLoader settingsStore;

    public InitSettingsAction(MenuDataLoader dataStore) {
        this.settingsStore = dataStore;
    }

    // Clears every cached section that is no longer valid and resets the cache lifetimes
    @Override
    public final void subscribe(SingleEmitter emitter) {
        RealmDataStore dataStore = ApiClient.getDataStore();
        int version = CacheConfig.retryDelay;
        // Programs and program cache older than the EPG backward days are dropped before any
        // section is cleared.
        dataStore.deleteOutdatedPrograms(version);
        dataStore.deleteOutdatedProgramCache(version);
        if (!CacheValidity.isValid(CacheSection.RECORDINGS)) {
            dataStore.deleteRecordings();
        }
        if (!CacheValidity.isValid(CacheSection.SERIES_RECORDINGS)) {
            dataStore.deleteSeriesRecordings();
        }
        if (!CacheValidity.isValid(CacheSection.WISHLIST)) {
            WishListQueries.deleteWishListByProfile(null, null);
        }
        if (!CacheValidity.isValid(CacheSection.PURCHASES)) {
            dataStore.deletePurchases();
        }
        if (!CacheValidity.isValid(CacheSection.SUBSCRIPTIONS)) {
            dataStore.deleteSubscriptions();
        }
        if (!CacheValidity.isValid(CacheSection.BUNDLES)) {
            dataStore.deleteBundles();
        }
        if (!CacheValidity.isValid(CacheSection.PROMOTIONS)) {
            dataStore.deletePromotions();
        }
        if (!CacheValidity.isValid(CacheSection.BG_SYNC_DATA)) {
            dataStore.deleteBackgroundSync();
        }
        // Set once all section checks have run and before the age-based purges.
        CacheValidity.setInitialized(true);
        TimeUnit unit = TimeUnit.DAYS;
        // 150 days is 12,960,000 seconds; the 2 days below are 172,800 seconds and apply only to
        // downloads in the Removed status.
        dataStore.deleteOutdatedBookmarks(unit.toSeconds(150L));
        dataStore.deleteOutdatedDownloads(DownloadStatus.Removed, unit.toSeconds(2L));
        // With RxJava's create, a throw from any step above is delivered as onError instead, so
        // TRUE means every step finished.
        emitter.onSuccess(Boolean.TRUE);
    }
}
