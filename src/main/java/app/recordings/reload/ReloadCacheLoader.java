/*
 * For each requested cache data type, clears the matching locally stored data and, where the type
 * has a reload path, collects a Single that fetches it again in UPDATE mode. Clearing happens
 * during the call itself, while the collected Singles are returned to the caller and not
 * subscribed here. With the verifying scope, each guarded type is skipped entirely, neither
 * cleared nor reloaded, when SettingsUtils.needsSync reports that its section needs no sync.
 * Reloads of recordings, season passes, purchases, subscriptions and bundles also depend on
 * feature flags from AccessControlManager, checked after the store is cleared.
 */
package app.recordings.reload;

import androidx.core.util.Pair;

import app.access.control.AccessControlManager;
import app.access.control.AccessControlManager.Feature;
import app.access.control.ApiClient;
import app.access.control.CacheValidity;
import app.access.control.ProviderRegistry;
import app.auth.session.ReloadCacheRequest.CacheDataType;
import app.auth.session.ReloadCacheRequest.ReloadScope;
import app.catalog.CacheSection;
import app.catalog.ListRequestType;
import app.catalog.PaginationContext;
import app.catalog.sync.SectionLoader;
import app.catalog.sync.WishListRepository;
import app.content.merge.ApiRequest.RequestMode;
import app.content.provider.EmptyProvider;
import app.content.provider.EmptyRecordingProvider;
import app.content.provider.RecommendationProvider;
import app.content.provider.RecordingProvider;
import app.data.handler.HandlerRegistry;
import app.data.realm.transactions.WishListQueries;
import app.entitlement.model.EntitlementType;
import app.kaltura.request.ServiceLocator;
import app.migration.RealmDataStore;
import app.recordings.query.RecordingRepository;
import app.recordings.query.SeriesRepository;
import app.result.BaseResult;
import app.settings.SettingsUtils;
import app.util.format.CollectionFormatter;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Single;

/**
 * Orchestrates cache reloading operations.
 * Coordinates updates across multiple data sources.
 */
public class ReloadCacheLoader extends SectionLoader {
    /**
     * Clears the requested cache types and collects the sources that reload them.
     * With a verifying scope, a type is only reloaded when its section is enabled.
     *
     * @return pair of cache types and their sources
     */
    @Override
    public Pair<List<ListRequestType>, List<Single<? extends BaseResult>>> loadSections(RequestMode mode,
                                                                                       ReloadScope scope,
                                                                                       List<CacheDataType> types) {
        // The shared data store used by the clearing branches.
        RealmDataStore store = ApiClient.getDataStore();
        List<ListRequestType> caches = new ArrayList<>();
        // Raw list so Singles of different result types can be collected and returned as the
        // second element of the pair.
        List sources = new ArrayList<>();
        // Only the CUSTOM_VERIFYING_CACHE scope turns on the needsSync checks; any other scope,
        // including null, lets every guarded branch run.
        boolean verifyData = ReloadScope.CUSTOM_VERIFYING_CACHE.equals(scope);

        // process each requested data type
        for (CacheDataType type : types) {
            System.currentTimeMillis();
            // Branches by the constant's declaration position in CacheDataType, so reordering that
            // enum changes which branch a type takes; positions above 11 match no case and are
            // ignored. A type listed twice is processed twice, clearing again and adding a second
            // source.
            switch (type.ordinal()) {
                case 0:
                    // Invalidates CacheValidity with no verify check and no source.
                    CacheValidity.invalidate();
                    System.currentTimeMillis();
                    break;

                case 1:
                    // Only deletes the stored top channels; nothing here reloads them.
                    store.deleteTopChannels();
                    System.currentTimeMillis();
                    break;

                // Channels are not cleared here; the channel lineup is fetched in UPDATE mode with
                // a new PaginationContext, gated by the CHANNELS_STARTUP section when verifying.
                case 2:
                    // Verify and load channels
                    if (!verifyData || SettingsUtils.needsSync("TvReloadCacheRepository", mode, CacheSection.CHANNELS_STARTUP)) {
                        // Load channel lineup
                        Single channels = HandlerRegistry.getSyreTiaHandler()
                                .fetchProgramsForChannel(RequestMode.UPDATE, new PaginationContext());
                        // The lineup Single is added without any feature check.
                        sources.add(channels);
                        System.currentTimeMillis();
                    }
                    break;

                case 3:
                    // Deletes only the program cache, with no verify check and no source.
                    store.deleteProgramCache();
                    System.currentTimeMillis();
                    break;

                case 4:
                    // Deletes programs and then the program cache, with no reload source.
                    store.deletePrograms();
                    store.deleteProgramCache();
                    System.currentTimeMillis();
                    break;

                // Under the WISHLIST check, stored wish-list entries are deleted before a new
                // WishListRepository's getWishList call in UPDATE mode becomes the source.
                case 5:
                    // Verify and load reminders
                    if (!verifyData || SettingsUtils.needsSync("TvReloadCacheRepository", mode, CacheSection.WISHLIST)) {
                        // Clear existing reminders
                        WishListQueries.deleteWishListByProfile(null, null);

                        // Load wish list
                        Single reminders;
                        EmptyRecordingProvider parser = (EmptyRecordingProvider) HandlerRegistry.getReminderHandler();
                        WishListRepository repo = new WishListRepository();
                        reminders = repo.getWishList(RequestMode.UPDATE);

                        sources.add(reminders);
                        System.currentTimeMillis();
                    }
                    break;

                // Recordings are deleted whenever the RECORDINGS section passes its check, even
                // when the RECORDINGS feature is off; the reload source is added only with that
                // feature on.
                case 6:
                    // Verify and load recordings
                    if (!verifyData || SettingsUtils.needsSync("TvReloadCacheRepository", mode, CacheSection.RECORDINGS)) {
                        // Clear existing recordings
                        store.deleteRecordings();

                        // Load recordings if enabled
                        if (AccessControlManager.isFeatureEnabled(Feature.RECORDINGS)) {
                            EmptyProvider parser = (EmptyProvider) HandlerRegistry.getSyncHandler();
                            RecordingRepository repo = new RecordingRepository();
                            Single recordings;
                            recordings = repo.fetchSummary(RequestMode.UPDATE);

                            sources.add(recordings);
                            System.currentTimeMillis();
                        }
                    }
                    break;

                // Series recordings follow the same rule: cleared under the SERIES_RECORDINGS
                // check, reloaded through SeriesRepository only when the RECORDINGS feature is
                // enabled.
                case 7:
                    // Verify and load season passes
                    if (!verifyData || SettingsUtils.needsSync("TvReloadCacheRepository", mode, CacheSection.SERIES_RECORDINGS)) {
                        // Clear existing season passes
                        store.deleteSeriesRecordings();

                        // Load season passes if enabled
                        Feature recordingsFeature = Feature.RECORDINGS;
                        if (AccessControlManager.isFeatureEnabled(recordingsFeature)) {
                            RecordingProvider parser = (RecordingProvider) HandlerRegistry.getPurchaseHandler();
                            SeriesRepository repo = new SeriesRepository();
                            ServiceLocator.getUserProvider();
                            AccessControlManager.isFeatureEnabled(recordingsFeature);
                            Single seasonPasses;
                            seasonPasses = repo.fetchSeriesSummary(RequestMode.UPDATE);

                            sources.add(seasonPasses);
                            System.currentTimeMillis();
                        }
                    }
                    break;

                // Purchases are cleared under the PURCHASES check and reloaded as ppv availability
                // from the download handler only when both ONDEMAND and RENTALS are enabled.
                case 8:
                    // Verify and load purchases
                    if (!verifyData || SettingsUtils.needsSync("TvReloadCacheRepository", mode, CacheSection.PURCHASES)) {
                        // Clear existing purchases
                        store.deletePurchases();

                        // Load purchases if enabled
                        if (AccessControlManager.isFeatureEnabled(Feature.ONDEMAND) &&
                            AccessControlManager.isFeatureEnabled(Feature.RENTALS)) {
                            RecommendationProvider parser = (RecommendationProvider) HandlerRegistry.getDownloadHandler();
                            // Load PPV availability
                            Single purchases;
                            // The handler is cast to RecommendationProvider to reach
                            // getAvailability.
                            purchases = parser.getAvailability(EntitlementType.ppv);
                            sources.add(purchases);
                            System.currentTimeMillis();
                        }
                    }
                    break;

                // Subscriptions need only the ONDEMAND feature to be reloaded, as subscription
                // availability.
                case 9:
                    // Verify and load subscriptions
                    if (!verifyData || SettingsUtils.needsSync("TvReloadCacheRepository", mode, CacheSection.SUBSCRIPTIONS)) {
                        // Clear existing subscriptions
                        store.deleteSubscriptions();

                        // Load subscriptions if enabled
                        if (AccessControlManager.isFeatureEnabled(Feature.ONDEMAND)) {
                            RecommendationProvider parser = (RecommendationProvider) HandlerRegistry.getDownloadHandler();
                            // Load subscription availability
                            Single subscriptions;
                            subscriptions = parser.getAvailability(EntitlementType.subscription);
                            sources.add(subscriptions);
                            System.currentTimeMillis();
                        }
                    }
                    break;

                // Bundles need ONDEMAND, RENTALS and API_PHOENIX all enabled; otherwise no source
                // is added after clearing.
                case 10:
                    // Verify and load bundles
                    if (!verifyData || SettingsUtils.needsSync("TvReloadCacheRepository", mode, CacheSection.BUNDLES)) {
                        // Clear existing bundles
                        store.deleteBundles();

                        // Load bundles if enabled
                        if (AccessControlManager.isFeatureEnabled(Feature.ONDEMAND) &&
                            AccessControlManager.isFeatureEnabled(Feature.RENTALS) &&
                            AccessControlManager.isFeatureEnabled(Feature.API_PHOENIX)) {
                            RecommendationProvider parser = (RecommendationProvider) HandlerRegistry.getDownloadHandler();
                            // Load collection availability
                            Single bundles;
                            bundles = parser.getAvailability(EntitlementType.collection);
                            sources.add(bundles);
                            System.currentTimeMillis();
                        }
                    }
                    break;

                // No needsSync check applies here, so this runs under any scope and adds no
                // source.
                case 11:
                    // Recommendations only clear the assets cache.
                    CacheValidity.clearAssetsCache(true);
                    System.currentTimeMillis();
                    break;

                default:
                    break;
            }
        }

        // Sources appear in the order their types were listed, one per branch that passed its
        // checks; an empty types list gives two empty lists.
        return Pair.create(caches, sources);
    }

}
