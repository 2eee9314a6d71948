/*
 * Fetches EPG data through the retrying, cache-aware request machinery of KalturaRequestManager.
 * Each fetch method wraps its work in a RetryRequest. Its callback builds an asset or CDN request
 * once the RetryRequest reports success, then runs that request through executeWithCache. Results
 * go back to an RxJava SingleEmitter as EpgListResult or EpgMapResult objects. Failures set
 * success to false and an error but still go through onSuccess, so subscribers must check the
 * success flag rather than rely on onError. The paged methods recurse page by page and share one
 * accumulating item list.
 */
package app.api.request;

import app.checkout.payment.tag.TagA;
import android.net.Uri;
import android.text.TextUtils;

import api.model.ResponseCallback;
import api.model.ResultRequest;
import app.client.sdk.phoenix.model.api.asset.AssetListResponse;
import app.client.sdk.phoenix.model.api.asset.AssetResponse;
import app.client.sdk.phoenix.model.api.asset.SearchFilter;
import api.requests.asset.AssetListRequest;
import api.requests.asset.AssetRequest;
import api.requests.asset.EpgRequest;
import app.network.Signer;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.access.control.AccessControlManager;
import app.access.control.CacheValidity;
import app.access.control.NtpClock;
import app.catalog.AssetQuery;
import app.catalog.ContentItem;
import app.catalog.ContentType;
import app.catalog.FilterKey;
import app.catalog.Program;
import app.checkout.result.CheckoutResult;
import app.config.AppConfig;
import app.config.settings.MenuItemMapper;
import app.entitlement.rule.EpgDaySegment;
import app.kaltura.request.KalturaRequestManager;
import app.phoenix.model.PhoenixErrorResponse;
import app.settings.AppSettings;
import app.settings.ContentUtils;
import app.settings.FeatureToggles;
import app.settings.SearchQueryFactory;

import com.calmetra.vodafonetv.lib.exception.InvalidArgsException;
import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

public class EpgFetcher extends KalturaRequestManager implements TagA {

    /**
     * Obtains the EPG information for a channel in a time period.
     */
    @Deprecated
    public io.reactivex.Single<EpgMapResult> fetchEpg(Integer channelId, long utcFromDateInSeconds,
                                          long utcToDateInSeconds,
                                          int maxResults,
                                          int maxRetries) {
        // Each subscription to the returned Single runs a FetchPageTask built from the channel,
        // the seconds-based range and maxResults.
        return new io.reactivex.internal.operators.single.SingleCreate<>(
                new FetchPageTask(this, channelId, utcFromDateInSeconds, utcToDateInSeconds, maxResults));
    }

    /**
     * As filled by fetchEpgForChannel, channelEpgs holds one entry on success, mapping the
     * requested channel id to its programs sorted by start date.
     */
    public static class EpgMapResult extends CheckoutResult {

        public Map<Integer, List<Program>> channelEpgs;

        /**
         * Never returns null. When channelEpgs is unset, a fresh empty map is returned without
         * being stored, so entries added to it are lost.
         */
        public Map<Integer, List<Program>> getChannelEpgs() {
            return channelEpgs != null ? channelEpgs : new HashMap<Integer, List<Program>>();
        }
    }

    public static class EpgListResult extends CheckoutResult {

        public List<ContentItem> programs;
        public int programCount = 0;

        /**
         * Returns a new empty list without storing it when programs is unset, so callers can
         * iterate without a null check.
         */
        public List<ContentItem> getPrograms() {
            return programs != null ? programs : new ArrayList<ContentItem>();
        }

        /**
         * Marks the result successful and stores the count and list. programCount is whatever
         * count the caller passes; the paged fetchers take it from the last page, not from the
         * list size.
         */
        public void setResult(int programCount, List<ContentItem> programs, int totalCount) {
            success = true;
            this.programCount = programCount;
            this.programs = programs;
        }
    }

    /**
     * Loads every page of the query into items, starting at page, and emits one EpgListResult once
     * a page comes back shorter than PAGE_SIZE. The same items list is handed to each recursive
     * call, so after the last page it holds the mapped items of all pages. Each page request goes
     * through the response cache, with a validity looked up for its request key.
     */
    public final void fetchPagedEpgCached(final io.reactivex.SingleEmitter<EpgListResult> emitter, final AssetQuery query,
                             final int page, final List<ContentItem> items) {

        // A fresh result is made per page call; only the call that sees the last page, or an
        // error, emits its own result.
        final EpgListResult result = new EpgListResult();
        // The toggle is read once per page call and reused for both the request and the item
        // mapping.
        final boolean reqParams = FeatureToggles.isRequestParamsEnabled();

        // onSuccess receives the RetryRequest itself, which is then passed as the error listener
        // of the asset request.
        KalturaRequestManager.RetryRequest request = new KalturaRequestManager.RetryRequest(true, new KalturaRequestManager.RequestCallback() {
            @Override
            public void onSuccess(KalturaRequestManager.RetryRequest errorListener) {
                // Requests PAGE_SIZE items for this page of query.query, leaving the remaining
                // filter and sort arguments empty or null.
                AssetRequest req = AssetListRequest.createAssetListRequest(getOptions(), null,
                        query.query, PAGE_SIZE, page, "", "", null, reqParams,
                        new ResponseCallback<AssetResponse>(AssetResponse.class) {
                            @Override
                            public void onSuccess(AssetResponse response) {
                                List<ContentItem> pagedItems = new ArrayList<>();

                                if (response != null && response.getResult() != null) {
                                    AssetListResponse data = response.getResult();

                                    if (data != null) {
                                        // Mapped items are appended to the shared list, so items
                                        // from earlier pages stay in it and are filtered again
                                        // below.
                                        items.addAll(ContentUtils.toContentItems(MenuItemMapper.mapMenuItems(
                                                data.getObjects(), null,
                                                null,
                                                AppSettings.getMenuLanguageSelected(),
                                                reqParams)));
                                    }

                                    // Keep non-null items, leaving out the one whose id equals limit when excludeMatching is set
                                    for (ContentItem item : items) {
                                        // Example: limit 7 with strictMatch true and items with
                                        // ids 3 and 7 keeps only 3. With strictMatch false, or
                                        // with limit 0, both are kept. Null entries are always
                                        // dropped.
                                        if ((item == null || query.limit != 0) && (item == null || query.strictMatch)) {
                                            if (item == null) {
                                                continue;
                                            }
                                            int limit = query.limit;
                                            if (limit == 0 || limit == item.id) {
                                                continue;
                                            }
                                        }

                                        pagedItems.add(item);
                                    }

                                    // The page's raw object count decides whether to stop. With
                                    // PAGE_SIZE 50, a page of 50 requests page + 1. A page of 20
                                    // ends the walk and records 20 as programCount, alongside all
                                    // filtered items gathered so far.
                                    int count = response.getResult().getObjects().size();
                                    if (count < PAGE_SIZE) {
                                        result.setResult(count, pagedItems, response.getResult().totalCount);
                                    } else {
                                        // Returns without emitting; the recursive call emits for
                                        // the remaining pages.
                                        fetchPagedEpgCached(emitter, query, page + 1, items);
                                        return;
                                    }
                                } else {
                                    // A null response or result ends the walk with a failed
                                    // result, and items gathered from earlier pages are not
                                    // returned.
                                    result.success = false;
                                    result.error = new InvalidResponseException("null response");
                                    result.result = null;
                                }

                                emitter.onSuccess(result);
                            }

                            @Override
                            public void onError(PhoenixErrorResponse errorResponse) {
                                // Backend errors are emitted as a failed result through onSuccess,
                                // with the error message wrapped in an InvalidResponseException.
                                errorResponse.getCode();
                                result.success = false;
                                result.error = new InvalidResponseException(errorResponse.getMessage());
                                result.result = null;
                                emitter.onSuccess(result);
                            }
                        }, errorListener);
                // Validity is looked up by request key and the cachingRefresh setting before the
                // request runs with its cacheTtl.
                req.setCacheValidity(
                        CacheValidity.getOverridableInt(req.requestKey, "cachingRefresh"));
                executeWithCache(req, req.cacheTtl, true);
            }

            @Override
            public void onError(Exception error) {
                // Reached when the RetryRequest reports an error instead of success; the exception
                // is emitted unchanged as the result error.
                result.success = false;
                result.error = error;
                result.result = null;
                emitter.onSuccess(result);
            }

        }, true);

        request.execute();
    }

    /**
     * Same page walk as fetchPagedEpgCached, with two differences. Items are mapped with
     * mapVodItems, and the stop decision uses the result's reported count instead of the size of
     * the returned object list.
     */
    public final void fetchPagedEpg(final io.reactivex.SingleEmitter<EpgListResult> emitter, final AssetQuery query,
                                     final int page, final List<ContentItem> items) {

        final EpgListResult result = new EpgListResult();
        final boolean reqParams = FeatureToggles.isRequestParamsEnabled();

        KalturaRequestManager.RequestCallback callback = new KalturaRequestManager.RequestCallback() {
            @Override
            public void onSuccess(KalturaRequestManager.RetryRequest errorListener) {
                AssetRequest req = AssetListRequest.createAssetListRequest(getOptions(), null,
                        query.query, PAGE_SIZE, page, "", "", null, reqParams,
                        new ResponseCallback<AssetResponse>(AssetResponse.class) {
                            @Override
                            public void onSuccess(AssetResponse response) {
                                List<ContentItem> pagedItems = new ArrayList<>();

                                if (response != null && response.getResult() != null) {
                                    // This reported count, not the object list size, is compared
                                    // with PAGE_SIZE below and stored as programCount.
                                    int count = response.getResult().getCount();
                                    AssetListResponse data = response.getResult();

                                    if (data != null) {
                                        // The mapVodItems output is added directly, without the
                                        // toContentItems conversion used by the cached variant.
                                        items.addAll(MenuItemMapper.mapVodItems(data.getObjects(),
                                                null, null,
                                                AppSettings.getMenuLanguageSelected(),
                                                reqParams));
                                    }

                                    // Keep non-null items, leaving out the one whose id equals limit when excludeMatching is set
                                    for (ContentItem item : items) {
                                        if ((item == null || query.limit != 0) && (item == null || query.strictMatch)) {
                                            if (item == null) {
                                                continue;
                                            }
                                            int limit = query.limit;
                                            if (limit == 0 || limit == item.id) {
                                                continue;
                                            }
                                        }

                                        pagedItems.add(item);
                                    }

                                    // Example: a reported count of 50 requests the next page,
                                    // while 49 ends the walk and records 49 as programCount.
                                    if (count < PAGE_SIZE) {
                                        result.setResult(count, pagedItems, response.getResult().totalCount);
                                    } else {
                                        fetchPagedEpg(emitter, query, page + 1, items);
                                        return;
                                    }
                                } else {
                                    result.success = false;
                                    result.error = new InvalidResponseException("null response");
                                    result.result = null;
                                }

                                emitter.onSuccess(result);
                            }

                            @Override
                            public void onError(PhoenixErrorResponse errorResponse) {
                                errorResponse.getCode();
                                result.success = false;
                                result.error = new InvalidResponseException(errorResponse.getMessage());
                                result.result = null;
                                emitter.onSuccess(result);
                            }
                        }, errorListener);
                req.setCacheValidity(
                        CacheValidity.getOverridableInt(req.requestKey, "cachingRefresh"));
                executeWithCache(req, req.cacheTtl, true);
            }

            @Override
            public void onError(Exception error) {
                result.success = false;
                result.error = error;
                result.result = null;
                emitter.onSuccess(result);
            }
        };

        // Executing the RetryRequest starts the flow; callback.onSuccess then builds and sends the
        // asset request.
        KalturaRequestManager.RetryRequest request = new KalturaRequestManager.RetryRequest(true, callback, true);
        request.execute();
    }

    /**
     * Fetches one channel's programs between two UTC times in seconds and emits an EpgMapResult.
     * It first tries a signed CDN request keyed by channel, calendar day and day segment of the
     * start time. It falls back to an asset search filtered by channel and time range when no CDN
     * base path is configured or no segment is found. A non-empty cacheId overrides the request's
     * cache key.
     */
    public final void fetchEpgForChannel(final io.reactivex.SingleEmitter<EpgMapResult> emitter, final int channelId,
                                    final long utcFromDateInSeconds,
                                    final long utcToDateInSeconds,
                                    final int page,
                                    final String cacheId) {

        final EpgMapResult result = new EpgMapResult();

        // Check for invalid arguments
        if (channelId <= 0 || utcToDateInSeconds <= utcFromDateInSeconds) {
            result.success = false;
            result.error = new InvalidArgsException(
                    "Invalid arguments - epgChannelId, utcFromDateInSeconds, utcToDateInSeconds");
            result.result = null;
            emitter.onSuccess(result);
            return;
        }

        // Check if the api is valid
        if (!AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX)) {
            result.success = false;
            result.error = new InvalidArgsException("Missing Phoenix API");
            result.result = null;
            emitter.onSuccess(result);
            return;
        }

        final boolean reqParams = FeatureToggles.isRequestParamsEnabled();

        KalturaRequestManager.RequestCallback callback = new KalturaRequestManager.RequestCallback() {
            @Override
            public void onSuccess(KalturaRequestManager.RetryRequest errorListener) {
                ResponseCallback<AssetResponse> listener = new ResponseCallback<AssetResponse>(AssetResponse.class) {
                    @Override
                    public void onSuccess(AssetResponse response) {
                        // Both request kinds share this listener, so CDN and search responses are
                        // mapped into programs the same way.
                        Map<Integer, List<Program>> channelEpgs = new HashMap<>();
                        List<Program> programs = new ArrayList<>();
                        if (response != null && response.getResult() != null) {
                            AssetListResponse data = response.getResult();
                            programs = ContentUtils.toPrograms(MenuItemMapper.mapMenuItems(data.getObjects(), null,
                                    null,
                                    AppSettings.getMenuLanguageSelected(),
                                    reqParams));
                            // Sorted locally by start date, so callers get chronological order
                            // whichever request kind answered.
                            Collections.sort(programs, StartDateComparator.BY_START_DATE);
                        }
                        // The channel always gets an entry, and the result counts as successful
                        // even when the response or its result is null; the list is then empty.
                        channelEpgs.put(channelId, programs);

                        result.success = true;
                        result.channelEpgs = channelEpgs;

                        emitter.onSuccess(result);
                    }

                    @Override
                    public void onError(PhoenixErrorResponse error) {
                        error.getCode();
                        result.success = false;
                        result.error = new InvalidResponseException(error.getMessage());
                        result.result = null;
                        emitter.onSuccess(result);
                    }
                };

                // The CDN path is taken only when the CDNBasePath property is set.
                Properties properties = AppConfig.getProperties();
                ResultRequest resultRequest = null;
                String cdnUrl = properties.getProperty("CDNBasePath", null);

                if (cdnUrl != null) {
                    // The start time is placed in the calendar from NtpClock state, which then
                    // supplies the day and segment for the CDN path.
                    Calendar calendar = NtpClock.getState().getCalendar();
                    calendar.setTimeInMillis(TimeUnit.SECONDS.toMillis(utcFromDateInSeconds));

                    // A null segment leaves resultRequest null, which sends the flow to the search
                    // fallback below.
                    EpgDaySegment segment = EpgDaySegment.calculateEpgDaySegment(calendar);
                    if (segment != null) {
                        segment.getValue();
                        int year = calendar.get(Calendar.YEAR);
                        // Calendar.MONTH counts from 0, so 1 is added to get the month number used
                        // in the path.
                        int month = calendar.get(Calendar.MONTH) + 1;
                        int day = calendar.get(Calendar.DAY_OF_MONTH);

                        // CDN URL: epg/<channel>/<year>/<month>/<day>/<segment>
                        String epgUrl = cdnUrl + "epg/";
                        // Rebuilds the base URL in a Uri.Builder, keeping scheme, authority, path
                        // and query, so that path segments can be appended after the base path.
                        Uri.Builder builder = new Uri.Builder();
                        Uri uri = Uri.parse(epgUrl);
                        Uri.Builder authorityBuilder = builder
                                .scheme(uri.getScheme())
                                .encodedAuthority(uri.getAuthority());
                        String path = uri.getPath();
                        String fragment = uri.getFragment();
                        // A fragment is re-attached to the path with a '#' so it is kept when only
                        // the path is copied.
                        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fragment)) {
                            path = path + "#" + fragment;
                        }
                        // The path is given to encodedPath without its leading slash.
                        authorityBuilder.encodedPath(
                                !TextUtils.isEmpty(path) && path.startsWith("/") ? path.substring(1, path.length()) : path);
                        if (!TextUtils.isEmpty(uri.getEncodedQuery())) {
                            builder.encodedQuery(uri.getEncodedQuery());
                        }
                        // Example: channel 42, month 3 and day 5 add the segments
                        // 42/<year>/03/05/<segment> after epg/, because month and day are padded
                        // to two digits.
                        builder.appendPath(String.valueOf(channelId));
                        builder.appendPath(String.valueOf(year));
                        builder.appendPath(kotlin.text.StringsKt.padStart(String.valueOf(month), 2, '0'));
                        builder.appendPath(kotlin.text.StringsKt.padStart(String.valueOf(day), 2, '0'));
                        builder.appendPath(segment.getValue());
                        // The signature covers the same parts as the URL path and is sent with the
                        // request.
                        String signature = Signer.sign("epg/", channelId, year, month, day, segment);
                        String url = builder.toString();
                        String contentType = BadgingType.MediaType.JSON.getContentType();
                        resultRequest = new EpgRequest(url, null, contentType, null, signature,
                                listener,
                                errorListener);
                    }
                }

                // Fall back to an asset search when no CDN request could be built
                if (resultRequest == null) {
                    // Fallback search: the channel, the range and a false restrictions flag go
                    // into the query's criteria map, and only EPG assets are requested.
                    AssetQuery query = new AssetQuery();
                    SearchQueryFactory.create();
                    HashMap<FilterKey, Object> filters = new HashMap<>();
                    filters.put(FilterKey.EPG_CHANNEL_ID, channelId);
                    filters.put(FilterKey.EPG_FROM_DATE, utcFromDateInSeconds);
                    filters.put(FilterKey.EPG_TO_DATE, utcToDateInSeconds);
                    filters.put(FilterKey.RESTRICTIONS, Boolean.FALSE);
                    List<ContentType> types = Collections.singletonList(ContentType.Epg);
                    if (types != null) {
                        query.assetTypes = types;
                    }
                    query.criteriaMap = filters;

                    // channelIds is read after ensureInitialized; when it is null, an empty list
                    // is joined instead.
                    query.ensureInitialized();
                    Collection<Integer> channelIds = query.channelIds;
                    if (channelIds == null) {
                        channelIds = new ArrayList<>();
                    }

                    List<Integer> ints = new ArrayList<>(channelIds);
                    final String epgChannelIds = ContentUtils.join(ints, ",");

                    // The fallback asks for 75 items at the given page, which is 0 from
                    // EpgFetchAction, sorted by start date ascending.
                    resultRequest = AssetListRequest.createAssetListRequest(
                            getOptions(), epgChannelIds, query.query, 75, page, "",
                            "",
                            SearchFilter.START_DATE_ASC,
                            reqParams,
                            listener,
                            errorListener);
                }

                // The cache key is replaced only by a non-empty cacheId. Otherwise the request keeps
                // its own key.
                if (!TextUtils.isEmpty(cacheId)) {
                    resultRequest.cacheKey = cacheId;
                }

                // When the current thread is interrupted, the request is not executed, so neither
                // listener runs and nothing is emitted from this call.
                if (!Thread.currentThread().isInterrupted()) {
                    executeWithCache(resultRequest, resultRequest.cacheTtl, true);
                }
            }

            @Override
            public void onError(Exception error) {
                result.success = false;
                result.error = error;
                result.result = null;
                emitter.onSuccess(result);
            }
        };

        KalturaRequestManager.RetryRequest request = new KalturaRequestManager.RetryRequest(true, callback, true);
        request.execute();

    }

    /**
     * Page size for the paged fetchers; a page with fewer items than this is treated as the last
     * one.
     */
    private static final int PAGE_SIZE = 50;
}
