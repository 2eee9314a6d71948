/*
 * Loads a page of the user's wishlist, either from the local database or from the network, and
 * keeps the local copy in step with the server. execute first tries loadFromDatabase; when that
 * declines, a feature flag decides between PhoenixWishlistCallback and LegacyWishlistCallback. On
 * the Phoenix path, handleResponse gathers personal-list and single-asset pages into this object's
 * fields and queues one asset request per series entry. fetchNextBatch then sends those requests
 * in groups of up to 25 through PagedWishlistCallback. Finally, processWishlistResponse matches
 * each wishlist entry to a loaded asset, caches the matches, and queues server removal of the
 * rest. The gathering fields are never cleared, so one instance serves a single load.
 */
package app.wishlist;

import android.text.TextUtils;

import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;
import com.calmetra.vodafonetv.lib.realm.model.WishListRealm;

import app.json.JsonFieldReader;
import io.realm.RealmObject;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.phoenix.model.PhoenixErrorResponse;
import app.phoenix.model.PhoenixRequest;
import api.model.InitObject;
import api.model.ResponseCallback;
import api.model.ResultListResponse;
import app.client.sdk.phoenix.model.api.asset.AssetListResponse;
import kaltura.asset.KalturaAsset;
import personallist.PersonalList;
import personallist.PersonalListPage;
import api.requests.MultiRequest;
import api.requests.asset.AssetRequest;
import app.catalog.ContentItem;
import app.catalog.FilterKey;
import app.catalog.CacheSection;
import app.catalog.MenuItem;
import app.catalog.PaginationContext;
import app.catalog.PlaybackPosition;
import app.catalog.WishListSortOrder;
import app.config.settings.MenuItemMapper;
import app.content.merge.ApiRequest;
import app.content.merge.BaseApiRequest;
import app.result.BaseResult;
import e.h.d.l.f.u.playlist.PlaylistItemsDefault;
import app.access.control.AccessControlManager;
import app.access.control.CacheValidity;
import app.access.control.EventDispatcher;
import app.data.realm.transactions.WishListQueries;
import app.settings.AppSettings;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.settings.FeatureToggles;
import app.settings.ProgramUtils;
import app.settings.SessionUtils;
import app.settings.SettingsUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class WishlistItemsRequest extends WishlistBaseRequest {
    /**
     * Single assets gathered across all pages of the asset sub-request.
     */
    private List<KalturaAsset> singleAssets = new ArrayList<>();
    /**
     * Series assets filled by PagedResponseCallback from the second-stage requests.
     */
    private List<KalturaAsset> seriesAssets = new ArrayList<>();
    /**
     * The first personal-list page received. Entries from later pages are appended to its objects
     * list.
     */
    private PersonalListPage kalturaPersonalListListResponseEntity;
    /**
     * Pending per-series asset requests. fetchNextBatch takes them from the front in groups of up
     * to 25.
     */
    private List<PhoenixRequest> secondPhoenixRequestEntities = new ArrayList<>();

    private String genre = null;
    private WishListSortOrder sortOrder;
    private boolean filterThirdParty;

    /**
     * The epg type clause and the wider filter that replaces it inside series KSQL. Both are set
     * on the Phoenix path before any request is sent.
     */
    private String mSqlKeyToSearch;
    private String mKSqlEpgFilter;
    private boolean isUsingPhoenix = false;

    public WishlistItemsRequest(String userId, String profileId, PaginationContext context,
            WishListSortOrder sortOrder, ApiRequest.RequestMode requestMode, boolean thirdPartyFilter) {
        super(userId, requestMode, "GetWishlistedItemsRequest", context);
        this.sortOrder = sortOrder;
        this.filterThirdParty = thirdPartyFilter;
    }

    @Override
    public void execute() {
        super.execute();
        int limit = context.pageSize;
        context.getPageNumber();
        int index = context.index;
        // Stop here when the items are read from the local database
        if (loadFromDatabase()) {
            return;
        }
        isUsingPhoenix = AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX_WISHLIST);
        if(isUsingPhoenix) {
            // Build the KSQL filter that limits epg items to the allowed time window
            mSqlKeyToSearch = SettingsUtils.buildFilterExpression(FilterKey.TYPE, true, "=", "epg");
            // Example: with a retention of 7200 s and a window offset of 3600 s, this yields "(and
            // <type clause> <left param>>='-7200' <right param><='3600' )". The lower bound is the
            // negated retention.
            mKSqlEpgFilter = String.format("(and %s", mSqlKeyToSearch)
                    + String.format(" %s>='%s'", BadgingType.getParam("PARAM_EPG_LEFT_LIMIT"), Long.valueOf(ProgramUtils.getRetentionSeconds() * -1L))
                    + String.format(" %s<='%s' )", BadgingType.getParam("PARAM_EPG_RIGHT_LIMIT"), Long.valueOf(ProgramUtils.getWindowOffsetSeconds()));
        }
        // Choose between phoenix and legacy implementations of wishlist
        if(isUsingPhoenix) {
            // Phoenix loading starts at page 1. The third-party flag comes from the feature
            // default, not from the constructor argument.
            new BaseApiRequest.RetryingRequest(true,
                    new PhoenixWishlistCallback(this, 1, FeatureToggles.isFeatureEnabledByDefault())
            ).run();
        } else {
            new BaseApiRequest.RetryingRequest(true, new LegacyWishlistCallback(this)).run();
        }
    }

    @Override
    public void onFinish() {
        logError(buildEmptyResult(), mThrowable);
    }

    /**
     * In UPDATE mode an empty result is logged at once. Otherwise the newly cached data is read
     * back through loadFromDatabase, and an empty result is logged only when that declines.
     */
    public final void finishOrContinue() {
        if (ApiRequest.RequestMode.UPDATE.equals(mMode)) {
            logSuccess(buildEmptyResult());
        } else if (!loadFromDatabase()) {
            logSuccess(buildEmptyResult());
        }
    }

    /**
     * Returns true when the page is read from the database through LocalWishlistCallback. Returns
     * false, so the caller goes to the network, only when the wishlist section is cacheable and
     * the page number is 0 or less.
     */
    public final boolean loadFromDatabase() {
        int limit = context.pageSize;
        context.getPageNumber();
        int index = context.index;
        if (isCacheableFor(CacheSection.WISHLIST) && context.getPageNumber() <= 0) {
            return false;
        }
        List<ContentItem> result = new ArrayList<>();
        // Rows for the current site guid are selected using genre, which stays null in this class,
        // and the sort order. LocalWishlistCallback receives the rows and fills result.
        dbHelper.selectWishList(AppUtils2.getSiteGuid(),
                genre,
                sortOrder,
                new LocalWishlistCallback(this, result));
        return true;
    }

    /**
     * Converts one page slice of the stored rows, then moves on page by page into the same result
     * list while shouldLoadMore asks for more. Example: pageNumber 2 and pageSize 20 give start 40
     * and end min(count, 60). With 45 rows, only rows 40 to 44 are converted.
     */
    public final void loadLocalPage(List<? extends RealmObject> localItems, List<ContentItem> result) {
        int localCount = localItems != null ? localItems.size() : 0;
        int pageNumber = context.getPageNumber();
        int pageSize = context.pageSize;
        int start = pageNumber * pageSize;
        int end = Math.min(localCount, start + pageSize);
        List<PlaybackPosition> descriptors = new ArrayList<>();
        if (start < localCount) {
            for (int i = start; i < end; i++) {
                RealmObject item = localItems.get(i);
                if (item instanceof WishListRealm) {
                    PlaybackPosition descriptor = ((WishListRealm) item).toItem();
                    if (descriptor != null) {
                        descriptors.add(descriptor);
                    }
                }
            }
        }
        List<ContentItem> filtered = ContentUtils.toContentItems(descriptors, filterThirdParty);
        // Rows dropped by the third-party filter are added to context.index. For example, 20
        // descriptors with 17 kept add 3.
        int filteredCount = descriptors.size() - filtered.size();
        context.index += filteredCount;
        mergeAssets(filtered, result);
        // The recursion stops on an empty slice, which ends it after the last row, or when all
        // content was requested.
        if (!descriptors.isEmpty()
                && !context.allContentRequested
                && shouldLoadMore(result.size(), context.pageSize)) {
            context.nextPage();
            loadLocalPage(localItems, result);
        }
    }

    /**
     * Called for each Phoenix page. It adds the page to the gathered results and decides whether
     * to fetch another page or move on to the series batches.
     */
    public static void handleResponse(WishlistItemsRequest request, ArrayList<?> totalResults, int pageIndex,
                               boolean thirdPartyFilter) {
        // Check if totalResults is valid and has exactly 2 items
        if (totalResults == null || totalResults.size() != 2) {
            request.logError(request.buildEmptyResult(), new InvalidResponseException());
            return;
        }

        boolean mightHaveMore = false;

        // Parse PersonalListPage response
        PersonalListPage personalListResponse = null;
        AssetListResponse assetListResponse;
        // A missing personal list or asset list fails the whole load.
        if (totalResults.get(0) instanceof PersonalListPage) {
            personalListResponse = (PersonalListPage) totalResults.get(0);
        } else {
            request.logError(request.buildEmptyResult(), new InvalidResponseException());
            return;
        }

        // Parse AssetListResponse if available
        if (totalResults.get(1) != null && totalResults.get(1) instanceof AssetListResponse) {
            assetListResponse = (AssetListResponse) totalResults.get(1);
        } else {
            request.logError(request.buildEmptyResult(), new InvalidResponseException());
            return;
        }

        // Process AssetListResponse for single assets
        if (assetListResponse != null) {
            request.singleAssets.addAll(assetListResponse.getObjects());
            // A full page of 50 assets means another page may exist. A full personal list below
            // has the same effect, so 50 assets with 12 list entries on page 1 still lead to page
            // 2.
            mightHaveMore = assetListResponse.getObjects().size() >= 50;
        }

        // Process PersonalListPage response
        if (request.kalturaPersonalListListResponseEntity == null) {
            request.kalturaPersonalListListResponseEntity = personalListResponse;
        } else {
            // Entries from later personal-list pages are merged into the first page object, so
            // processWishlistResponse sees every entry.
            request.kalturaPersonalListListResponseEntity.objects.addAll(personalListResponse.objects);
        }

        // Check if personalListResponse is valid and has items
        if (!personalListResponse.objects.isEmpty()) {
            InitObject initObj = request.fetchConfig();
            if (personalListResponse.objects.size() >= 50) {
                mightHaveMore = true;
            }

            // Loop through personal list items to find SERIES type (assuming type 2)
            for (PersonalList item : personalListResponse.objects) {
                if (item.getPartnerListType() == 2) {
                    String ksql = item.getKsql();
                    if (!TextUtils.isEmpty(ksql)) {
                        // Replace keys in the KSQL string
                        ksql = ksql.replace(request.mSqlKeyToSearch, request.mKSqlEpgFilter);
                    }

                    // Add the series request to the list of second batch
                    request.secondPhoenixRequestEntities.add(
                            AssetRequest.createAssetAction(initObj, true, ksql, 1, 1, thirdPartyFilter)
                    );
                }
            }
        }

        // If more data might be available, recursively load the next page
        if (mightHaveMore) {
            // The next page uses the feature default for the third-party flag, as execute does.
            // fetchNextBatch below keeps the value passed in.
            boolean thirdPartyFilter2 = FeatureToggles.isFeatureEnabledByDefault();
            PhoenixWishlistCallback callback =
                    new PhoenixWishlistCallback(request, pageIndex + 1, thirdPartyFilter2);
            request.new RetryingRequest(true, callback).run();
        } else {
            // Otherwise, fetch the next batch of items
            request.fetchNextBatch(thirdPartyFilter);
        }
    }

    /**
     * Takes up to 25 pending series requests from the front. With 60 pending, the calls send 25,
     * 25 and then 10, and only the last is flagged as finished. With none pending, it goes
     * straight to processWishlistResponse.
     */
    public final void fetchNextBatch(boolean thirdPartyFilter) {
        int maxBatchSize = 25;
        int size = secondPhoenixRequestEntities.size() < maxBatchSize ? secondPhoenixRequestEntities.size() : maxBatchSize;

        List<PhoenixRequest> secondPhoenixRequestEntitiesBatch = new ArrayList<>(secondPhoenixRequestEntities.subList(0,size));
        secondPhoenixRequestEntities.removeAll(secondPhoenixRequestEntitiesBatch);
        boolean isLastBatch = secondPhoenixRequestEntities.isEmpty();
        if(secondPhoenixRequestEntitiesBatch.isEmpty()){
            processWishlistResponse(kalturaPersonalListListResponseEntity, singleAssets, seriesAssets, thirdPartyFilter);
            return;
        }
        new BaseApiRequest.RetryingRequest(true, new PagedWishlistCallback(this, secondPhoenixRequestEntitiesBatch, isLastBatch, thirdPartyFilter)).run();
    }

    /**
     * Matches each wishlist entry to a loaded asset by ids parsed from its KSQL and caches the
     * matched entries. It then reports completion and queues a server-side delete for entries with
     * no match.
     */
    public final void processWishlistResponse(PersonalListPage wishlist, List<KalturaAsset> movies, List<KalturaAsset> series, boolean thirdPartyFilter){
        List<Long> removeFromPlaylist = new ArrayList<>();
        // A missing or empty wishlist clears the profile's local rows, marks the wishlist cache
        // section valid and logs an empty result.
        if (wishlist == null || wishlist.objects == null || wishlist.objects.isEmpty()) {
            clearWishlistAndComplete();
            return;
        }

        // Movies are deduplicated after restricted items are removed. The series list is filtered
        // the same way but not deduplicated.
        List<ContentItem> cacheItems = new ArrayList<>(ContentUtils.distinctItems(ContentUtils.filterRestricted((List) MenuItemMapper.mapMenuItems(
                movies, null, MenuItem.MenuItemType.WISHLIST, AppSettings.getMenuLanguageSelected(), thirdPartyFilter))));

        List<ContentItem> cacheSeries = new ArrayList<>(ContentUtils.filterRestricted((List) MenuItemMapper.mapMenuItems(
                series, null, MenuItem.MenuItemType.WISHLIST, AppSettings.getMenuLanguageSelected(), thirdPartyFilter)));

        List<PlaybackPosition> localItems = new ArrayList<>();

        for (PersonalList wishlistItem : wishlist.objects) {
            if (wishlistItem == null) {
                continue;
            }
            // Map keys in the KSQL string
            Map<FilterKey, String> mapKSQLFilters = new HashMap<>();
            String ksql = wishlistItem.getKsql();
            if (!TextUtils.isEmpty(ksql)) {
                List<FilterKey> filters;
                // Type 1 entries look for media, epg and internal ids. All other types look for
                // series, epg and media ids.
                if(wishlistItem.getPartnerListType() == 1) {
                    filters = Arrays.asList(
                            FilterKey.MEDIA_ID,
                            FilterKey.EPG_ID,
                            FilterKey.INTERNAL_ID
                    );
                } else {
                    filters = Arrays.asList(
                            FilterKey.SERIES_ID,
                            FilterKey.EPG_ID,
                            FilterKey.MEDIA_ID
                    );
                }
                for(FilterKey filter : filters) {
                    String left = SettingsUtils.getFilterFieldName(filter, true);
                    String right = SettingsUtils.getFilterFieldName(filter, false);
                    String value = null;
                    // Each key is tried in both forms returned by getFilterFieldName, and the first form
                    // wins when both appear.
                    if (ksql.contains(left)) {
                        value = SettingsUtils.extractQuotedValue(ksql, left);
                    } else if (ksql.contains(right)) {
                        value = SettingsUtils.extractQuotedValue(ksql, right);
                    }
                    if (!TextUtils.isEmpty(value)) {
                        mapKSQLFilters.put(filter, value);
                    }
                }
            }
            // Match the entry against the loaded movies or series
            ContentItem item = (wishlistItem.getPartnerListType() == 1)
                    ? findMatchingItem(mapKSQLFilters, cacheItems)
                    : findMatchingItem(mapKSQLFilters, cacheSeries);

            if (item != null) {
                PlaybackPosition playbackDescriptor = new PlaybackPosition(
                        item,
                        wishlistItem.getId(),
                        wishlistItem.getPartnerListType(),
                        wishlistItem.getKsql(),
                        wishlistItem.getCreateDate(),
                        -1);
                localItems.add(playbackDescriptor);
            } else {
                // Entries with no matching asset are not cached. They are collected for server
                // removal, which is queued after the result is reported.
                removeFromPlaylist.add(wishlistItem.getId());
            }
        }

        // Cache wishlist items
        cacheItems(buildSession(false), localItems);
        // This runs after caching, so loadFromDatabase can read the rows just stored.
        finishOrContinue();

        if (!removeFromPlaylist.isEmpty()) {
            // The removal is queued as a separate request, and its outcome does not affect this
            // load's result.
            EventDispatcher.enqueueRequest(
                    new RemoveWishlistItemsRequest(SessionUtils.getSessionToken(), removeFromPlaylist));
        }
    }

    public final void clearWishlistAndComplete() {
        WishListQueries.deleteWishListByProfile(buildSession(false).getSiteGuid(), null);
        // The cache section is marked valid after clearing, and then an empty page is reported.
        CacheValidity.setValidity(CacheSection.WISHLIST);
        logSuccess(buildEmptyResult());
    }

    public final BaseResult buildEmptyResult() {
        return buildResult(new ArrayList<>());
    }

    /**
     * Wraps the items with the current context and page number. buildEmptyResult does the same
     * with an empty list.
     */
    public final BaseResult buildResult(List<ContentItem> result) {
        return resolveRequest(new PlaylistItemsDefault(context, context.getPageNumber(), result));
    }

    /**
     * Sends one batch of series asset requests as a multi-request. The finished flag marks the
     * last batch and decides between final matching and fetching the next batch.
     */
    public static class PagedWishlistCallback implements BaseApiRequest.SessionListener {
        public final List requests;
        public final boolean finished;
        public final boolean thirdPartyFilter;
        public final WishlistItemsRequest request;

        public PagedWishlistCallback(WishlistItemsRequest request, List<PhoenixRequest> requests, boolean finished, boolean thirdPartyFilter) {
            this.request = request;
            this.requests = requests;
            this.finished = finished;
            this.thirdPartyFilter = thirdPartyFilter;
        }

        @Override
        public void onReady(BaseApiRequest.RetryingRequest call) {
            InitObject initObject = request.fetchConfig();
            List<Type> list = new ArrayList<>();
            // Every request in the batch expects an AssetListResponse, so the type list gets one
            // entry per request, in the same order.
            for (int i = 0; i < requests.size(); i++) {
                list.add(AssetListResponse.class);
            }
            MultiRequest phoenixMultiRequestEntity =
                    MultiRequest.createMultiRequest(
                            initObject, requests, list,
                            new PagedResponseCallback(this, ResultListResponse.class), call);
            phoenixMultiRequestEntity.setTimeout(CacheValidity.getPropertyInt(phoenixMultiRequestEntity.timeoutKey));
            request.deliverPaged(
                    phoenixMultiRequestEntity,
                    phoenixMultiRequestEntity.cacheTtl,
                    true);
        }

        @Override
        public void onError(Exception exception) {
            String tag = request.mTag;
            request.logError(request.buildEmptyResult(), exception);
        }

        public static class PagedResponseCallback extends ResponseCallback {
            public final PagedWishlistCallback paged;

            public PagedResponseCallback(PagedWishlistCallback pagedWishlistCallback, Class c) {
                super(c);
                this.paged = pagedWishlistCallback;
            }

            @Override
            public void onSuccess(Object o) {
                ResultListResponse list = (ResultListResponse) o;
                String tag = paged.request.mTag;
                // Parse failures end the load with an empty result, and the chain does not move on
                // to the next batch or the final matching.
                try {
                    if (list != null
                            && list.getResult() != null
                            && !list.getResult().isEmpty()) {
                        // Each sub-response's assets are appended to the shared series list of the
                        // owning request.
                        for (AssetListResponse response : (List<AssetListResponse>) list.getResult()) {
                            WishlistItemsRequest.getSeriesAssets(paged.request).
                                    addAll(response.getObjects());
                        }
                    }
                } catch (Exception e) {
                    String tag2 = paged.request.mTag;
                    paged.request.logError(paged.request.buildEmptyResult(), e);
                    return;
                }
                // Only the last batch triggers processWishlistResponse. Earlier batches chain into
                // fetchNextBatch, so a batch is sent only after the previous one succeeded.
                if(paged.finished) {
                    tag = paged.request.mTag;
                    paged.request.
                            processWishlistResponse(
                                    WishlistItemsRequest.getPersonalListResponse(paged.request),
                                    WishlistItemsRequest.getSingleAssets(paged.request),
                                    WishlistItemsRequest.getSeriesAssets(paged.request),
                                    paged.thirdPartyFilter);
                } else {
                    tag = paged.request.mTag;
                    paged.request.fetchNextBatch(paged.thirdPartyFilter);
                }
            }

            @Override
            public void onError(PhoenixErrorResponse phoenixErrorResponse) {
                if (phoenixErrorResponse != null){
                    phoenixErrorResponse.toString();
                }
                // Any server error in a batch ends the whole load with an empty result, and the
                // remaining batches are not sent.
                paged.request.logError(paged.request.buildEmptyResult(), new InvalidResponseException());
            }
        }
    }

    /**
     * These static accessors let the static nested callbacks reach the private gathering fields.
     * They return the live lists and page object held in those fields.
     */
    public static List getSeriesAssets(WishlistItemsRequest request) {
        return request.seriesAssets;
    }

    public static PersonalListPage getPersonalListResponse(WishlistItemsRequest request) {
        return request.kalturaPersonalListListResponseEntity;
    }

    public static List getSingleAssets(WishlistItemsRequest request) {
        return request.singleAssets;
    }
}
