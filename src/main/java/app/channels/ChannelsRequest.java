package app.channels;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import app.access.control.CacheValidity;
import app.api.request.catalog.SearchAssetsRequest;
import app.config.settings.MenuItemMapper;
import app.catalog.ChannelPagingState;
import app.catalog.ContentItem;
import app.catalog.ContentType;
import app.catalog.FilterKey;
import app.catalog.MenuItem;
import app.catalog.PaginationContext;
import app.content.merge.ApiRequest;
import app.content.merge.BaseApiRequest;
import app.remote.response.guide.GroupedItemsResponse;
import app.request.paged.AssetRequest;
import app.settings.AppSettings;
import app.settings.AppUtils2;
import app.tvapi.model.AssetSearchResponse;
import app.tvapi.model.MediaAsset;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Searches the assets of one page of a channel list, e.g. the channels of a bundle, and publishes
 * them as a GroupedItemsResponse under this request's tag. With a ChannelPagingState the current
 * channel of that state is searched; otherwise the menu item's query is used.
 */
public class ChannelsRequest extends AssetRequest {

    /**
     * How the published items are grouped: in one list, or in one list per day.
     */
    public enum TimeUnit2 {
        NONE,
        DAYS
    }

    public final MenuItem menuItem;
    public final Map<FilterKey, Object> criteria;
    public final boolean allowCache;
    public final TimeUnit2 timeUnit = TimeUnit2.NONE;

    public ChannelsRequest(String tag, ApiRequest.RequestMode mode, MenuItem menuItem, List<ContentType> assetTypes,
                           Map<FilterKey, Object> criteria, boolean allowCache, PaginationContext context) {
        super(tag, "ChannelsRequest", mode, assetTypes, context);
        this.menuItem = menuItem;
        this.criteria = criteria;
        this.allowCache = allowCache;
    }

    @Override
    public void execute() {
        super.execute();
        if (criteria != null) {
            searchAssetsParams.criteriaMap.putAll(criteria);
        }
        String channelId = context instanceof ChannelPagingState ? ((ChannelPagingState) context).getCurrentChannelId() : null;
        if (channelId != null) {
            searchAssetsParams.criteriaMap.put(FilterKey.CHANNEL, channelId);
        } else if (menuItem != null && menuItem.param != null) {
            searchAssetsParams.query = menuItem.param;
        }
        searchAssetsParams.assetTypes = assetTypes;
        // Without a query there is nothing to search, so an empty list is published.
        if (!searchAssetsParams.ensureInitialized()) {
            logSuccess(new GroupedItemsResponse(new ArrayList<ContentItem>(), timeUnit, 0));
            return;
        }
        new RetryingRequest(true, new Listener(this)).run();
    }

    @Override
    public void onFinish() {
        logError(new GroupedItemsResponse(timeUnit), mThrowable);
    }

    /**
     * The grouping of this request's response, also used for its empty error response.
     */
    public static TimeUnit2 getResponseKey(ChannelsRequest request) {
        return request.timeUnit;
    }

    /**
     * Publishes one page of search results and moves the paging state on to the next channel
     * once the current one has no more items.
     */
    public static void handleSearchResponse(ChannelsRequest request, AssetSearchResponse response, int blockIndex, String cacheKey) {
        List<MediaAsset> assets = response.getAssets();
        List<ContentItem> items = assets == null ? new ArrayList<ContentItem>()
                : MenuItemMapper.mapCatalogItems(assets, request.searchAssetsParams.subscriptionTypes, null, null,
                AppSettings.getMenuLanguageSelected());
        if (request.context != null) {
            int firstIndex = blockIndex * request.context.pageSize;
            request.context.updateAllContentRequested(!items.isEmpty(), firstIndex, response.getTotalItems());
        }
        request.logSuccess(new GroupedItemsResponse(items, request.timeUnit, blockIndex));
    }

    /**
     * Sends the search for the current page once a session is available.
     */
    public static class Listener implements BaseApiRequest.SessionListener, Response.ErrorListener {
        public final ChannelsRequest request;

        public Listener(ChannelsRequest request) {
            this.request = request;
        }

        @Override
        public void onReady(BaseApiRequest.RetryingRequest retryingRequest) {
            int page = request.context != null ? request.context.getPageNumber() : 0;
            int pageSize = request.context != null ? request.context.pageSize : 50;
            String cacheKey = request.searchAssetsParams.query;
            SearchAssetsRequest search = SearchAssetsRequest.create(AppUtils2.createRequest(false, request.mTag, true),
                    request.searchAssetsParams.query,
                    new ArrayList<Integer>(request.searchAssetsParams.hasChannelIds() ? request.searchAssetsParams.channelIds : new ArrayList<Integer>()),
                    request.searchAssetsParams.sortOrder, request.searchAssetsParams.fileTypes, pageSize, page,
                    new EpgBlockResponseListener(this, page, cacheKey), this);
            if (request.allowCache) {
                search.setCacheTtl(CacheValidity.getPropertyInt(search.requestName));
            }
            request.deliverPaged(search, search.cacheTtl, true);
        }

        @Override
        public void onError(Exception exception) {
            request.logError(new GroupedItemsResponse(request.timeUnit), exception);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            request.logError(new GroupedItemsResponse(request.timeUnit), error != null ? error : new InvalidResponseException());
        }
    }
}
