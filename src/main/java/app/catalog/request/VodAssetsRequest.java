/*
 * Loads the assets of one VOD group, named by a numeric alias on a menu item, page by page into an
 * accumulated list. execute checks the menu item type, parses the alias and turns the sort order
 * into an OrderBy and a ChannelSortDirection. fetchPage then requests one page, from
 * SyreTiaRequest when the checked feature flag is on or from a CatalogRequest otherwise. Each
 * reply is mapped, filtered by the exclusion list and merged into requestResults by collectItems
 * or convertItems. onPageFetched then decides whether to fetch the next page or report the list,
 * and successes and errors alike are reported with the result built from the accumulated list.
 */
package app.catalog.request;

import com.calmetra.vodafonetv.lib.exception.InvalidArgsException;
import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import app.phoenix.model.PhoenixErrorResponse;
import api.model.InitObject;
import api.model.Response;
import api.model.ResponseCallback;
import kaltura.asset.KalturaAsset;
import app.client.sdk.phoenix.model.api.asset.AssetListResponse;
import app.client.sdk.phoenix.model.api.asset.AssetResponse;
import app.session.model.GatewayInitObj;
import app.tvapi.model.ChannelRequest;
import app.tvapi.model.MediaObject;
import app.tvapi.model.MediaAssetList;
import app.tvapi.model.OrderBy;
import app.tvapi.model.ChannelSortDirection;
import app.network.ApiRequest;
import api.requests.asset.SyreTiaRequest;
import app.api.request.catalog.CatalogRequest;
import app.config.settings.MenuItemMapper;
import app.content.merge.AssetMerger;
import app.content.merge.ApiRequest.RequestMode;
import app.result.BaseResult;
import e.h.d.l.f.u.vod.GetVodAssetsRequest;
import app.access.control.AccessControlManager;
import app.access.control.ApiConstants;
import app.access.control.CacheValidity;
import app.catalog.Folder;
import app.catalog.ContentItem;
import app.catalog.ContentItemType;
import app.catalog.ListSortOrder;
import app.catalog.MenuItem;
import app.catalog.PaginationContext;
import app.catalog.VodAsset;
import app.settings.AppSettings;
import app.settings.ContentUtils;
import app.settings.FeatureToggles;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.joda.time.format.DateTimeFormatter;

@Deprecated
public class VodAssetsRequest extends AssetMerger {

    /**
     * Menu item whose alias is the group id and whose type is passed to the mappers.
     */
    public MenuItem menuItemType;

    /**
     * Accumulates merged items across all fetched pages; buildResult wraps this same list.
     */
    private List<ContentItem> requestResults;

    /**
     * Mapped by its ordinal to an OrderBy and a direction in execute; null gives no OrderBy and
     * ascending order.
     */
    private ListSortOrder sortOrder;

    /**
     * Content item types to drop from each page; null keeps all types.
     */
    private List<ContentItemType> exclusionFilter;

    public VodAssetsRequest(String str, RequestMode requestMode, MenuItem menuItem, PaginationContext paginationContext, ListSortOrder sortOrder2, List<ContentItemType> list) {
        super(str, requestMode, "GetVodAssetsRequest", paginationContext);
        this.requestResults = new ArrayList<>();
        this.menuItemType = menuItem;
        this.sortOrder = sortOrder2;
        this.exclusionFilter = list;
    }

    public static void onPageFetched(VodAssetsRequest vodAssetsRequest, int i, ChannelSortDirection direction, OrderBy orderBy, int i2, int i3) {
        // Updates the done flag from the page's item count before the decision below.
        vodAssetsRequest.context.updateAllContentRequested(false, i3, vodAssetsRequest.context.pageSize);
        // A full page fetches the next one while shouldLoadMore still wants more for the merged
        // size: with pageSize 20, a page of 20 items fetches page index + 1. A short page, say 7
        // items, marks all content requested and reports. A full page that needs no more reports
        // without that mark.
        if (i3 == vodAssetsRequest.context.pageSize && vodAssetsRequest.shouldLoadMore(vodAssetsRequest.requestResults.size(), vodAssetsRequest.context.pageSize)) {
            vodAssetsRequest.context.nextPage();
            vodAssetsRequest.fetchPage(i, direction, orderBy, i2 + 1);
            return;
        }
        if (i3 < vodAssetsRequest.context.pageSize) {
            vodAssetsRequest.context.allContentRequested = true;
        }
        vodAssetsRequest.logSuccess(vodAssetsRequest.buildResult());
    }

    public final void fetchPage(int vodGroupId, ChannelSortDirection direction, OrderBy vodItemSort, int i) {
        ApiRequest apiRequest;
        // Shared by both request types for transport errors.
        MultiFilterErrorListener errorListener = new MultiFilterErrorListener(this);
        if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX)) {
            InitObject initObject = fetchConfig();
            ResponseCallback responseCallback;
            boolean enabledByDefault;
            // Read once, so the request and the mapper in collectItems see the same toggle value.
            boolean enabled = enabledByDefault = FeatureToggles.isFeatureEnabledByDefault();

            responseCallback = new ResponseCallback(AssetResponse.class) {
                @Override
                public void onError(PhoenixErrorResponse errorResponse) {
                    errorResponse.getCode();
                    // buildResult returns a GetVodAssetsRequest, so the cast holds; the error info
                    // tags the failure with the request type and category shown.
                    BaseResult baseResult = buildResult();
                    ((GetVodAssetsRequest) baseResult).errorInfo =
                            ApiConstants.buildErrorInfo(
                                    ApiConstants.ApiRequestType.KALTURA_GET_CHANNEL_MULTIFILTER, ApiConstants.ContentCategory.onDemandHttp);

                    logError(baseResult, new InvalidResponseException(errorResponse.getMessage()));
                }

                @Override
                public void onSuccess(Object result) {
                    Response response = (AssetResponse) result;
                    // Items are merged first, so shouldLoadMore in onPageFetched sees the new
                    // total.
                    collectItems((AssetListResponse) response.getResult(), enabledByDefault);
                    onPageFetched(VodAssetsRequest.this, vodGroupId, direction, vodItemSort, i,
                            ((AssetListResponse) response.getResult()).getCount());
                }
            };
            // The group id is sent as a string, together with the page size and the current page
            // number.
            apiRequest = SyreTiaRequest.createSyreTiaRequest(initObject, null, String.valueOf(vodGroupId), null,
                    context.pageSize, context.getPageNumber(), enabled, responseCallback, errorListener);

        } else {

            GatewayInitObj initObj = buildSession(false);
            com.android.volley.Response.Listener onResponseListener = new com.android.volley.Response.Listener() {
                @Override
                public void onResponse(Object obj) {
                    MediaAssetList mediaAssets = (MediaAssetList) obj;
                    // A null list is an error when the alias is set; otherwise it counts as an
                    // empty page, which ends paging.
                    if (mediaAssets == null && VodAssetsRequest.this.menuItemType.alias != null) {
                        logError(buildResult(), new InvalidResponseException());
                        return;
                    }
                    convertItems(mediaAssets);
                    if (mediaAssets != null) {
                        onPageFetched(VodAssetsRequest.this, vodGroupId, direction, vodItemSort, i,
                                mediaAssets.size());
                    } else {
                        onPageFetched(VodAssetsRequest.this, vodGroupId, direction, vodItemSort, i,
                                0);
                    }
                }
            };

            // Fallback request with an empty extra filter list joined by AND; the response
            // listener above handles the reply.
            apiRequest = CatalogRequest.create(initObj, vodGroupId, "full", context.pageSize, context.getPageNumber(), vodItemSort, direction, new ArrayList<>(), ChannelRequest.LogicalOperator.AND, onResponseListener, errorListener);
        }
        // The cache key gets a vod suffix, and the vodCache setting can override the per-key time.
        apiRequest.setCacheTime(CacheValidity.getOverridableInt(apiRequest.getCacheKey() + "vod",
                "vodCache"));
        deliverResponse(apiRequest, apiRequest.cacheTtl, i);
    }

    public BaseResult buildResult() {
        // Built from the current page number and the whole accumulated list.
        return new GetVodAssetsRequest(this.menuItemType, this.context.getPageNumber(), this.requestResults);
    }

    public void collectItems(AssetListResponse channelResponse, boolean hasEnabledByDefault) {
        // An empty page leaves requestResults unchanged.
        if (!channelResponse.getObjects().isEmpty()) {

            ArrayList<KalturaAsset> assets = channelResponse.getObjects();
            // Only the VOD and MIXED subscription types are passed to the mapper.
            List menuItemSubscriptionTypes = Arrays.asList(new Folder.SubscriptionType[]{Folder.SubscriptionType.VOD, Folder.SubscriptionType.MIXED});
            MenuItem menuItem = this.menuItemType;
            MenuItem.MenuItemType eType = menuItem != null ? menuItem.type : null;

            List items =
                    MenuItemMapper.mapMenuItems(assets,
                            menuItemSubscriptionTypes, eType,
                            AppSettings.getMenuLanguageSelected(), hasEnabledByDefault);
            List contentItems = ContentUtils.toContentItems(items);
            List<ContentItem> filteredItems = new ArrayList<>();
            for (Object contentObject : contentItems) {
                ContentItem contentItem = (ContentItem) contentObject;
                // Null items, and items whose type is not in the exclusion list, are kept.
                if (this.exclusionFilter == null || contentItem == null || !this.exclusionFilter.contains(contentItem.type)) {
                    filteredItems.add(contentItem);
                }
            }
            mergeAssets(filteredItems, requestResults);
        }
    }

    public void convertItems(MediaAssetList mediaAssetList) {
        if (mediaAssetList == null) {
            return;
        }
        // Timestamps on this path carry milliseconds, unlike the purchases mapping.
        DateTimeFormatter dtf = ContentUtils.createFormatter("yyyy-MM-dd'T'HH:mm:ss.SSS");
        List menuItemSubscriptionTypes = Arrays.asList(new Folder.SubscriptionType[]{Folder.SubscriptionType.VOD, Folder.SubscriptionType.MIXED});
        String menuLanguageSelected = AppSettings.getMenuLanguageSelected();
        List<ContentItem> arrayList = new ArrayList<>();
        Iterator it = mediaAssetList.iterator();
        while (it.hasNext()) {
            MediaObject mediaAsset2 = (MediaObject) it.next();
            ContentItemType type2 = ContentItemType.Unknown;

            // Each item gets a fresh Unknown-typed VodAsset, and a mapped item still of that type
            // is what the check below treats as unknown.
            VodAsset vodAsset = new VodAsset(type2);
            MenuItem.MenuItemType itemType = this.menuItemType != null ? this.menuItemType.type : null;

            ContentItem tagItem =
                    MenuItemMapper.mapTagItem(mediaAsset2, vodAsset, dtf, menuItemSubscriptionTypes, itemType, menuLanguageSelected);
            // skip unmapped, unknown and excluded item types
            boolean z = false;
            if (tagItem != null && !tagItem.type.equals(type2) && (this.exclusionFilter == null || !this.exclusionFilter.contains(tagItem.type))) {
                z = true;
            }
            if (z) {

                arrayList.add(tagItem);
            }
        }
        mergeAssets(arrayList, this.requestResults);
    }

    public final void failInvalidAlias() {

        MenuItem menuItem = this.menuItemType;
        if (menuItem != null) {
            String alias = menuItem.alias;
        }
        // The message carries the alias, or null when there is no menu item.
        Exception invalidArgsException = new InvalidArgsException("Invalid parameter | k.s.m.n.v=" + ((this.menuItemType == null) ? "null" : this.menuItemType.alias));
        logError(buildResult(), invalidArgsException);
    }

    @Override
    public void execute() {

        super.execute();
        // Only menu items of the type checked here are loaded; any other type, or no item, fails
        // as an invalid alias.
        if (this.menuItemType != null && this.menuItemType.type == MenuItem.MenuItemType.KALTURA) {
            int vodGroupId = -1;
            int i = context.pageSize;
            context.getPageNumber();
            try {

                // A missing or non-numeric alias leaves -1, and an alias of -1 itself also fails.
                vodGroupId = Integer.parseInt(this.menuItemType.alias);
            } catch (Exception exception) {

            }
            if (vodGroupId == -1) {
                failInvalidAlias();
                return;
            }
            OrderBy orderBy;
            if (this.sortOrder == null) {
                orderBy = null;
            } else {
                // sort orders at ordinals 2 and 3 order by date added
                int ordinal = this.sortOrder.ordinal();
                // Combined with the direction below, ordinal 0 gives ABC ascending, 1 ABC
                // descending, 2 ADDED ascending, 3 ADDED descending, and any higher ordinal ABC
                // descending.
                orderBy = ordinal != 2 && ordinal != 3 ? OrderBy.ABC : OrderBy.ADDED;
            }
            ListSortOrder recheckListSortOrderValues = this.sortOrder;

            ChannelSortDirection direction;

            if (recheckListSortOrderValues == null) {

                direction = ChannelSortDirection.ASCENDENT;

            } else {
                // sort orders at ordinals 0 and 2 are ascending
                int ordinal = recheckListSortOrderValues.ordinal();
                direction = ordinal != 0 && ordinal != 2 ? ChannelSortDirection.DESCENDENT : ChannelSortDirection.ASCENDENT;
            }

            // Starts at page index 0; onPageFetched raises it for each further page.
            fetchPage(vodGroupId, direction, orderBy, 0);
            return;
        }
        failInvalidAlias();
    }

    @Override
    public void onFinish() {
        // Reports the stored throwable with whatever has accumulated so far.
        logError(buildResult(), this.mThrowable);
    }


}
