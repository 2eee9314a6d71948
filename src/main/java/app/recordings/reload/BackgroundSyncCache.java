/*
 * Serves EPG channel lists either from the server or from the background sync store, and writes
 * fresh channel lists back to that store. loadEpg and applyResult share one cache key, the ALL
 * category name, when no category is given, so a list stored without a category is the one whose
 * key loadEpg hands to its cache loader. For filtered searches, loadTvGuideWindows builds one
 * Single per channel, each serving cached program data or fetching it, and zips them into one
 * response; every other category goes to the base repository. Whether the store is read or written
 * depends on the base class's shouldRefresh and needsUpdate, with the background sync section
 * passed only in DIRTY mode.
 */
package app.recordings.reload;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmetra.vodafonetv.lib.realm.model.BackgroundSyncRealm;

import app.access.control.ApiClient;
import app.catalog.Channel;
import app.catalog.ChannelCategory;
import app.catalog.FilteredSearch;
import app.catalog.CacheSection;
import app.catalog.PaginationContext;
import app.catalog.sync.EpgLoader;
import app.catalog.sync.EpgMapMapper;
import app.catalog.sync.ChannelGuideRepository;
import app.catalog.sync.ProfileEmitter;
import app.catalog.sync.ResponseMapper;
import app.content.merge.ApiRequest;
import app.content.provider.EmptySection;
import app.data.handler.HandlerRegistry;
import app.data.realm.mapper.RealmMapper;
import app.data.realm.transactions.BackgroundSyncInsert;
import app.db.migration.RealmManager;
import app.remote.response.guide.ChannelListResponse;
import app.result.BaseResult;
import app.settings.SettingsUtils;

import io.reactivex.internal.operators.single.SingleZipIterable;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleJust;

/**
 * EPG repository that serves channel data from the background sync store
 * unless a refresh is required, and writes fresh results back to it.
 */
public class BackgroundSyncCache extends ChannelGuideRepository {
    /**
     * Loads EPG data from the server when a refresh is needed,
     * otherwise from the background sync cache for all channels.
     */
    @Override
    public Single<ChannelListResponse> loadEpg(ApiRequest.RequestMode mode, PaginationContext page) {
        // check if we need fresh data
        CacheSection syncType = ApiRequest.RequestMode.DIRTY.equals(mode) ? CacheSection.BG_SYNC_DATA : null;

        // shouldRefresh receives the background sync section only in DIRTY mode and null in any
        // other mode; a true answer bypasses the store, and loadEpgInternal fetches the page with
        // its third argument false.
        if (shouldRefresh(mode, syncType)) {
            // get fresh data from server
            return loadEpgInternal(mode, page, false);
        } else {
            // use cached data with all channels
            String cacheKey = ChannelCategory.CategoryType.ALL.name();
            // The loader gets this repository and the ALL key, the same key applyResult uses when
            // its category is null.
            SyncChannelLoader loader = new SyncChannelLoader(this, cacheKey);
            // SingleCreate runs the loader once per subscription, so nothing is read until the
            // returned Single is subscribed.
            return new SingleCreate<>(loader);
        }
    }

    /**
     * Builds a filtered-search TV guide by running one request per channel and zipping the results
     * in channel order; categories that are not FilteredSearch use the base implementation
     * unchanged.
     */
    @Override
    public Single<ChannelListResponse> loadTvGuideWindows(ApiRequest.RequestMode mode,
                                                            ChannelCategory category,
                                                            PaginationContext page,
                                                            List<Channel> channels,
                                                            int windowStart) {
        if (!(category instanceof FilteredSearch)) {
            return super.loadTvGuideWindows(mode, category, page, channels, windowStart);
        }

        // The same date range and duration bounds from the filter apply to every channel.
        FilteredSearch.FilterCriteria criteria = ((FilteredSearch) category).getFilterCriteria();
        List<Single> sources = new ArrayList<>();

        for (Channel channel : channels) {
            // Installs an EmptySection as the shared tuning handler if none is set, so later
            // iterations find it set and leave it alone.
            if (HandlerRegistry.tuningHandler == null) {
                HandlerRegistry.tuningHandler = new EmptySection();
            }
            Integer epgId = channel.epgId;
            long fromDate = criteria.fromDate;
            long toDate = criteria.toDate;
            int minDuration = criteria.minDuration;
            int maxDuration = criteria.maxDuration;
            EpgLoader loader = new EpgLoader();
            Single source;
            // A channel is queried only with a positive EPG id and a range where fromDate is
            // strictly before toDate; for example epgId 0, or fromDate equal to toDate, takes the
            // else branch.
            if (epgId.intValue() > 0 && fromDate < toDate) {
                EpgLoader.EpgRequest request =
                        new EpgLoader.EpgRequest(mode, epgId, fromDate, toDate, 0, minDuration);
                // The store is used only when the loader's own shouldRefresh says no refresh, with
                // the same DIRTY-to-section rule as loadEpg, and countBackgroundSyncAssets2
                // returns true for this request.
                if (!loader.shouldRefresh(mode, ApiRequest.RequestMode.DIRTY.equals(mode) ? CacheSection.BG_SYNC_DATA : null)
                        && loader.countBackgroundSyncAssets2(request)) {
                    // serve the window from the local cache
                    request.key();
                    ProfileEmitter cachedSource = new ProfileEmitter(loader, request);
                    // The ProfileEmitter runs on each subscription with the loader and the request
                    // that selects the window.
                    source = new SingleCreate<>(cachedSource);
                } else {
                    // Otherwise the window is fetched from the server with the filter's duration
                    // bounds, mapped by EpgMapMapper, then passed through a ResponseMapper holding
                    // the same loader and request.
                    source = loader.fetchEpgPage(epgId, fromDate, toDate, 0, minDuration, 0, maxDuration)
                            .map(EpgMapMapper.INSTANCE)
                            .flatMap(new ResponseMapper(loader, request));
                }
            } else {
                // invalid channel or time range: empty, unsuccessful result
                BaseResult result = new EpgLoader.ChannelEpgResult(epgId, fromDate, toDate, new HashMap<>());
                // Invalid channels still contribute an element, marked unsuccessful with an empty
                // program map, so the zip keeps one result per channel.
                result.success = false;
                source = new SingleJust<>(result);
            }

            sources.add(source);
        }

        // Every iteration adds exactly one source, so this list is empty only when channels is
        // empty, and that case falls back to the base implementation.
        if (sources.isEmpty()) {
            return super.loadTvGuideWindows(mode, category, page, channels, windowStart);
        }

        ActiveProgramFilter merger = new ActiveProgramFilter(this, channels);
        List<io.reactivex.SingleSource<Object>> typedSources = (List) sources;
        // The zip subscribes to all sources and hands their results, in channel order, to
        // ActiveProgramFilter, which builds the response with the channel list; an error from any
        // one source fails the whole result.
        return new SingleZipIterable<Object, ChannelListResponse>(typedSources, merger);
    }

    /**
     * Stores the channel list of an EPG response as background sync data.
     *
     * @return unchanged response
     */
    @Override
    public ChannelListResponse applyResult(ApiRequest.RequestMode mode,
                                           ChannelCategory category,
                                           ChannelListResponse response) {
        // store in background sync if needed
        if (needsUpdate(mode)) {
            List<Channel> channels = response.channels;
            // Uses the same ALL key as loadEpg when category is null, otherwise the category's
            // string form.
            String cacheKey = category == null ? ChannelCategory.CategoryType.ALL.name() : category.toString();

            channels.size();

            // store in realm with background sync
            ApiClient.getDataStore();
            int itemCount = channels.size();
            // try-with-resources closes the Realm after the transaction; a null Realm skips the
            // write without an error.
            try (Realm realm = RealmManager.getRealm()) {
                if (realm != null) {
                    // The mapper gets the key, the channels and their count.
                    BackgroundSyncRealm syncRealm = RealmMapper.toBackgroundSyncRealm(cacheKey, channels, itemCount);
                    realm.executeTransaction(new BackgroundSyncInsert(syncRealm));
                }
            } catch (Exception e) {
                // Any failure while mapping or writing is logged with the key and recorded, not
                // rethrown, so callers still get the response.
                FirebaseCrashlytics.getInstance()
                        .log("Could not add backgroundSync to DB | method = addBackgroundSyncChannels() | key = "
                        + cacheKey);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        // The response is returned whether or not it was stored.
        return response;
    }

}
