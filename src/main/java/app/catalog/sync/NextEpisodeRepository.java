/*
 * Pages program listings from a remote source into one merged list, up to a page size or item cap.
 * RequestParams carries one load's state and builds the query from explicit values,
 * subclass-appended parts and a suffix. loadFromSource connects a session, and ContentLoaderMapper
 * then issues the page request. loadPage merges the returned programs one at a time, records those
 * it did not take so the next request starts from them, and starts another request when offset
 * paging shows more are available. The PaginationContext in the params is mutated throughout and
 * is shared across these calls. emitFirstNonEmptySeason separately finds the first season with
 * episodes that are not live.
 */
package app.catalog.sync;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.request.EpgFetcher;
import app.api.request.PhoenixConnectTask;
import app.api.request.ProgramSource;
import app.catalog.CategoryType;
import app.catalog.ChannelListing;
import app.catalog.ContentItem;
import app.catalog.ContentType;
import app.catalog.ContentItemType;
import app.catalog.MenuItem;
import app.catalog.PaginationContext;
import app.catalog.Season;
import app.config.NumberParser;
import app.content.merge.ApiRequest;
import app.kaltura.request.ServiceLocator;
import app.result.BaseResult;
import app.settings.AppUtils;
import app.settings.EpisodeSpriteCache;
import app.settings.FeatureToggles;
import app.settings.SettingsUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.internal.operators.single.SingleCreate;

public class NextEpisodeRepository extends BaseSyncRepository {

    /**
     * Null or empty disables the type filter at the end of loadPage.
     */
    @Nullable
    public List<ContentItemType> excludedTypes;

    /* ===========================
     *  Query param enum + builders
     * =========================== */

    public enum QueryParam {
        /**
         * Each name already ends in "=", so appending a value gives a key=value pair; findParam
         * matches on this text.
         */
        LIMIT("limit="),
        OFFSET("offset="),
        ACTOR_INDEX("actorIndex="),
        QUERY("q="),
        PROBE_ID("probeId="),
        PRODUCT("product="),
        RECOM("recom="),
        PARENTAL("parentalRating="),
        REGION("regionId="),
        USE_CASE("useCase="),
        FL("fl="),
        DAYS("days="),
        CONTENT("content="),
        INCLUSION_GROUP("inclusionGroup="),
        EXCLUSION_GROUP("exclusionGroup="),
        BRAND_ID("brandId=");

        public String paramName;
        QueryParam(String name) { paramName = name; }
    }

    /**
     * Mutable state for one paged load; loadPage and the guide update it between requests.
     */
    public abstract static class RequestParams {
        public PaginationContext guide;
        public CategoryType source;

        public MenuItem channel;
        public int pageIndex;
        public int pageOffset;
        public List<ContentType> filters;
        /**
         * Written first into the query, in the map's iteration order, each followed by "&".
         */
        public Map<QueryParam, String> values;
        public Map<QueryParam, Boolean> flags;
        public boolean enabled = true;
        /**
         * Defaults to the current offset hours, truncated to int.
         */
        public int cacheTime = (int) AppUtils.getCurrentOffsetHours();
        public String suffix = "";
        /**
         * -1 means no cap; otherwise loadPage stops once guide.addedAssetsSize reaches it.
         */
        public int maxItems = -1;
        /**
         * When set, loadPage marks all content as requested after merging this page.
         */
        public boolean lastPage = false;

        public RequestParams(PaginationContext guide, CategoryType source, MenuItem channel, List<ContentType> filters) {
            this.guide = guide;
            this.source = source;
            this.channel = channel;
            this.filters = filters;
        }

        public abstract void appendParams(StringBuilder sb);

        /**
         * Example: values {LIMIT:"20"}, no appended parts and an empty suffix build "limit=20&";
         * the trailing "&" is cut, giving "limit=20". Only one trailing "&" is removed.
         */
        public static String buildQuery(RequestParams params, boolean includeParams) {
            StringBuilder sb = new StringBuilder();
            if (params.values != null)  {
                for (Map.Entry<QueryParam,String> entry : params.values.entrySet()) {
                    sb.append(entry.getKey().paramName);
                    sb.append(entry.getValue());
                    sb.append("&");
                }
            }
            if (includeParams) {
                params.appendParams(sb);
            }
            sb.append(params.suffix);
            if (!(TextUtils.isEmpty(sb.toString())) && sb.toString().endsWith("&")) {
                StringBuilder buf = new StringBuilder(sb.substring(0, sb.length() - 1));
                return buf.toString();
            }
            return sb.toString();
        }

        public int computeOffset() {
            // pageIndex is multiplied by the guide's page number here, so it acts as the per-page
            // count.
            return (guide.getPageNumber() * pageIndex) + pageOffset;
        }

        /**
         * Splits the menu item's param on "&" and returns the first part containing the name. For
         * example, "limit=20&offset=0" gives "offset=0" for OFFSET. A null param, a null or empty
         * channel param, or no match gives null.
         */
        public String findParam(QueryParam param) {
            if (param != null && channel != null && !TextUtils.isEmpty(channel.param)) {
                String[] parts = channel.param.split("&");
                for (String item : parts) {
                    if (item.contains(param.paramName)) {
                        return item;
                    }
                }
            }
            return null;
        }

        public final String stripParam(String value, QueryParam param) {
            // "offset=0" with OFFSET gives "0"; a null value or a null param gives null.
            return (value != null && param != null) ? value.replaceAll(param.paramName, "") : null;
        }

        /**
         * The same text is parsed twice with different second arguments. The result is true only
         * when neither parse returns its second argument, so a literal "-1" or "-2" counts as
         * having no offset.
         */
        public boolean hasOffset() {
            QueryParam offsetParam = QueryParam.OFFSET;
            return NumberParser.parseInt(stripParam(findParam(offsetParam), offsetParam), -1) != -1 && NumberParser.parseInt(stripParam(findParam(offsetParam), offsetParam), -2) != -2;
        }
    }

    public static class OffsetParamBuilder extends RequestParams {
        public OffsetParamBuilder(PaginationContext guide, CategoryType source, MenuItem channel, List<ContentType> filters) {
            super(guide, source, channel, filters);
        }

        @Override
        public void appendParams(StringBuilder stringBuilder) {
            if (hasOffset()) {
                stringBuilder.append(QueryParam.OFFSET.paramName);
                stringBuilder.append(computeOffset());
                stringBuilder.append("&");
            } else {
                String addonQueryString = findParam(QueryParam.OFFSET);
                if (!TextUtils.isEmpty(addonQueryString)) {
                    stringBuilder.append(addonQueryString);
                    stringBuilder.append("&");
                }
            }
        }
    }

    /* ===========================
     *  Hooks for subclasses
     * =========================== */

    public RequestParams createParams(final PaginationContext guide,
                                      final CategoryType source,
                                      final MenuItem channel,
                                      final List<ContentType> filters) {
        // Hook that subclasses can override to supply another params type; the default builds
        // offset params.
        return new OffsetParamBuilder(guide, source, channel, filters);
    }

    /* ===========================
     *  Result holders
     * =========================== */

    public static class ProgramResultHolder extends BaseResult {

        public List<ContentItem> items = new ArrayList<>();

        public ProgramResultHolder() {
            new LinkedHashMap<>();
        }

        public ProgramResultHolder(NextItemsList src) {
            new LinkedHashMap<>();
        }
    }

    public static class ItemsHolder extends BaseResult {
        /**
         * Episode payload emitted by emitFirstNonEmptySeason; an empty holder means no season had
         * episodes to show.
         */
        public EpisodeSpriteCache pageInfo = new EpisodeSpriteCache();
        public List<ContentItem> items = new ArrayList<>();
    }

    /**
     * The channel argument is not stored; totalCount is the program count the source reported.
     */
    public static class PageResponse extends BaseResult implements ChannelListing {

        public List<ContentItem> items;
        public final int totalCount;

        public PageResponse(MenuItem channel, List<ContentItem> items, int totalCount) {
            this.items = items;
            this.totalCount = totalCount;
        }

        public PageResponse(MenuItem channel, int totalCount) {
            items = new ArrayList<>();
            this.totalCount = totalCount;
        }

        @Override
        public int getCount() {
            return totalCount;
        }

        @Override
        public List<ContentItem> getChannels() {
            // Never returns null, so callers can iterate without checking.
            return (items != null) ? items : new ArrayList<>();
        }
    }

    /* ===========================
     *  Loading
     * =========================== */

    /**
     * Loads one page from the source using the provided (pre-filled) params and current merged list.
     */
    public Single<PageResponse> loadFromSource(
            final ApiRequest.RequestMode source,
            final RequestParams params,
            final List<ContentItem> mergedItems) {
        // Assumes the session store is a ProgramSource; the connect task wraps it and runs when
        // subscribed.
        final ProgramSource session = (ProgramSource) ServiceLocator.getSessionStore();
        final PhoenixConnectTask connectTask = new PhoenixConnectTask(session);

        return new SingleCreate<>(connectTask)
                .flatMap(new ContentLoaderMapper(this, params, source, mergedItems));
    }

    public final Single<PageResponse> loadPage(
            final ApiRequest.RequestMode source,
            final RequestParams params,
            final EpgFetcher.EpgListResult response,
            final List<ContentItem> mergedItems) {

        // The result is created before any checks so every return path carries the reported count.
        PageResponse result = new PageResponse(params.channel, response.programCount);

        // On failure the error is applied and nothing is merged.
        if (!response.success) {
            applyError(result, response.error, response.result);
            return Single.just(postProcess(source, params, result));
        }
        // An empty response ends paging and returns the list merged so far.
        if (response.programCount == 0) {
            params.guide.allContentRequested = true;
            result.items = mergedItems;
            return Single.just(postProcess(source, params, result));
        }

        final PaginationContext guide = params.guide;
        final List<ContentItem> list = response.getPrograms();
        List<ContentItem> programsBuffer = list != null ? list : new ArrayList<ContentItem>();
        // Only the items left over from the previous request are merged
        if (programsBuffer != null
                && guide.itemsRemovedFromLastRequest != 0) {
            final int removed = programsBuffer.size() >= guide.itemsRemovedFromLastRequest
                    ? guide.itemsRemovedFromLastRequest
                    : programsBuffer.size();
            programsBuffer = programsBuffer.subList(
                    programsBuffer.size() - removed,
                    programsBuffer.size());
            guide.itemsRemovedFromLastRequest = 0;
        }
        // The number of candidates from this response, later compared with how many were consumed.
        final int page = programsBuffer.size();
        int merged = 0;
        // Starts at the current merged size, so the page-size check below applies to the whole
        // merged list, not just this response.
        int addedSize = mergedItems.size();
        List<ContentItem> batch = new ArrayList<>();

        // Programs are offered one at a time, and growth of mergedItems counts as acceptance. The
        // loop stops when maxItems is reached, which marks the load complete, or when the merged
        // list reaches the guide's page size.
        for (ContentItem item : programsBuffer) {
            batch.add(item);
            ++merged;
            SettingsUtils.mergeItems(params.guide, batch, mergedItems);
            if (mergedItems.size() > addedSize) {
                addedSize++;
                if (params.maxItems != -1
                        && params.guide.addedAssetsSize >= params.maxItems) {
                    params.guide.allContentRequested = true;
                    break;
                }
                if (addedSize == params.guide.pageSize) {
                    break;
                }
            }
            // Reset so the next merge call sees only the next program.
            batch.clear();
        }
        if (params.lastPage) {
            params.guide.allContentRequested = true;
        }
        // Example: 10 candidates but only 6 consumed before the page filled, so 4 are recorded and
        // the next call starts from those 4.
        final boolean finished = merged == page;
        if (!finished) {
            params.guide.itemsRemovedFromLastRequest = page - merged;
        }
        // Another request is made only when the guide reports a pending range, the channel param
        // has a positive limit and a usable offset, the response was a full page (programCount
        // equals pageIndex) and every candidate was consumed.
        if (!params.guide.allContentRequested) {
            if (SettingsUtils.hasPendingRange(params.guide, mergedItems.size(), params.guide.pageSize)) {
                final MenuItem menuItem;
                final boolean hasParams = (menuItem = params.channel) != null && menuItem.param != null
                        && NumberParser.parseInt(
                                params.stripParam(
                                        params.findParam(QueryParam.LIMIT),
                                        QueryParam.LIMIT), -1) > 0
                        && params.hasOffset();
                if (hasParams) {
                    // A full page that was not fully consumed neither recurses nor ends paging, so
                    // the leftovers wait for the next call.
                    if (response.programCount == params.pageIndex) {
                        if (finished) {
                            params.guide.nextPage();
                            // The guide advances before the new request, and the Single from the
                            // new chain replaces this page's result.
                            return loadFromSource(source, params, mergedItems);
                        }
                    } else {
                        // A short page means the source is exhausted.
                        params.guide.allContentRequested = true;
                    }
                } else {
                    params.guide.allContentRequested = true;
                }
            } else {
                params.guide.allContentRequested = true;
            }
        }
        List<ContentItem> filtered;
        // A new list is built, so mergedItems still holds excluded items for later merges; only
        // the returned result is filtered.
        if (excludedTypes != null && !excludedTypes.isEmpty()) {
            filtered = new ArrayList<>();
            for (ContentItem ci : mergedItems) {
                if (!excludedTypes.contains(ci.type)) {
                    filtered.add(ci);
                }
            }
        } else {
            filtered = mergedItems;
        }
        result.items = filtered;
        mergedItems.size();
        return Single.just(postProcess(source, params, result));
    }

    /**
     * Hook for subclasses; each loadPage return passes through it, and the default returns the
     * response unchanged.
     */
    public PageResponse postProcess(ApiRequest.RequestMode source, RequestParams params, PageResponse response) {
        return response;
    }

    @NonNull
    public final String buildEpisodeKey(@NonNull ContentItem item) {
        // Example: internalId 7, epgId 12, season 1 and episode 3 give "7_12_1_3".
        return item.internalId + "_" + item.epgId + "_" + item.seasonNumber + "_" + item.episodeNumber;
    }

    // Emits the episodes of the first season, starting at index, that has any left after filtering
    public final void emitFirstNonEmptySeason(@NonNull SingleEmitter<ItemsHolder> emitter,
                                              @NonNull EpisodeSpriteCache pageInfo,
                                              @NonNull List<Season> seasons,
                                              int index) {
        // Running past the last season emits an empty holder, so the emitter always gets exactly
        // one success.
        if (index >= seasons.size()) {
            ((SingleEmitter) emitter).onSuccess(new ItemsHolder());
            return;
        }

        Season season = seasons.get(index);
        List<List<ContentItem>> episodes = season.seasonEpisodes;

        List<ContentItem> allEpisodes = new ArrayList<>();
        if (episodes != null && !episodes.isEmpty()) {
            for (int i = 0; i < episodes.size(); i++) {
                List<ContentItem> group = episodes.get(i);
                List<ContentItem> filteredGroup = new ArrayList<>();
                for (ContentItem item : group) {
                    // Items that are live now are left out; a season whose episodes are all live
                    // counts as empty.
                    if (!FeatureToggles.isLiveNow(item)) filteredGroup.add(item);
                }
                allEpisodes.addAll(filteredGroup);
            }
        }

        if (!allEpisodes.isEmpty()) {
            ItemsHolder holder = new ItemsHolder();
            holder.pageInfo = pageInfo;
            holder.items = allEpisodes;
            ((SingleEmitter) emitter).onSuccess(holder);
        } else {
            // Recursion depth grows by one for each empty season passed over.
            emitFirstNonEmptySeason(emitter, pageInfo, seasons, index + 1);
        }
    }
}
