/*
 * Fetches the details of a fixed list of media ids and reports them as a VodItemsDefault result.
 * execute runs a RetryingRequest whose listener, once ready, builds one of two requests. When the
 * checked feature flag is on, it is an asset list request over the media ids, restricted to
 * movies, series and episodes; otherwise it is a catalog items request answered by a
 * ContentListener. The chosen request gets its cache time and is delivered through deliverPaged.
 * Results of the asset-list path are mapped, merged and reported through logSuccess, and errors go
 * through logError.
 */
package app.catalog.request;

import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import com.calmetra.vodafonetv.repository.BadgingType;
import app.phoenix.model.PhoenixErrorResponse;
import api.model.Response;
import api.model.ResponseCallback;
import kaltura.asset.KalturaAsset;
import app.client.sdk.phoenix.model.api.asset.AssetListResponse;
import app.client.sdk.phoenix.model.api.asset.AssetResponse;
import app.network.ApiRequest;
import api.requests.asset.AssetListRequest;
import app.api.request.catalog.CatalogItemsRequest;
import app.config.settings.MenuItemMapper;
import app.content.merge.AssetMerger;
import app.content.merge.BaseApiRequest;
import app.content.merge.BaseApiRequest.RetryingRequest;
import e.h.d.l.f.u.search.PagedAssetsResponse;
import e.h.d.l.f.u.vod.VodItemsDefault;
import app.access.control.AccessControlManager;
import app.access.control.ApiConstants;
import app.access.control.CacheValidity;
import app.catalog.AssetQuery;
import app.catalog.ContentType;
import app.catalog.PaginationContext;
import app.settings.AppSettings;
import app.settings.AppUtils2;
import app.settings.FeatureToggles;
import app.settings.SearchQueryFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Deprecated
public class VodAssetDetailsRequest extends AssetMerger {

    /**
     * Ids sent in both request types; readable from outside through getMediaIds.
     */
    private List<Integer> mediaIds;

    public VodAssetDetailsRequest(String str, PaginationContext paginationContext, List<Integer> mediaIds) {
        super(str, "GetVodAssetDetailsRequest", paginationContext);
        this.mediaIds = mediaIds;
    }

    /**
     * Static accessor that returns the request's own media id list, not a copy.
     */
    public static List getMediaIds(VodAssetDetailsRequest vodAssetDetailsRequest) {
        return vodAssetDetailsRequest.mediaIds;
    }

    @Override
    public void execute() {
        super.execute();
        mediaIds.size();
        // The first argument is false here, while the purchases request passes true.
        new RetryingRequest(false, new BaseApiRequest.SessionListener() {
            @Override

            public void onError(Exception exception) {
                // A session failure reports an empty VodItemsDefault with the exception.
                VodAssetDetailsRequest.this.logError(new VodItemsDefault(), exception);
            }

            @Override

            public void onReady(RetryingRequest retryingRequest) {

                ApiRequest apiRequest;
                if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX)) {

                    AssetQuery assetQuery = new AssetQuery();
                    // Unlike the purchases callback, the id list is passed as it is, without
                    // copying.
                    assetQuery.criteriaMap = SearchQueryFactory.create().forMediaIds(VodAssetDetailsRequest.this.mediaIds).includeFilters;
                    assetQuery.assetTypes = new ArrayList<>(
                            Arrays.asList(new ContentType[]{ContentType.Movie, ContentType.Series,
                                    ContentType.Episode}));
                    assetQuery.ensureInitialized();
                    // Read once, so the request and the mapper in onSuccess use the same toggle
                    // value.
                    boolean enabledByDefault = FeatureToggles.isFeatureEnabledByDefault();
                    apiRequest = AssetListRequest.createAssetListRequest(VodAssetDetailsRequest.this.fetchConfig(), "", assetQuery.query, 50, 0, "", "", null,
                            enabledByDefault, new ResponseCallback(AssetResponse.class) {
                                @Override

                                public void onError(PhoenixErrorResponse errorResponse) {
                                    errorResponse.getCode();
                                    // Service errors are reported as a PagedAssetsResponse
                                    // carrying search-assets error info, not as a VodItemsDefault,
                                    // and the service's message is not kept.
                                    VodAssetDetailsRequest.this.logError(new PagedAssetsResponse(ApiConstants.buildErrorInfo(ApiConstants.ApiRequestType.KALTURA_SEARCH_ASSETS, null)),
                                            new InvalidResponseException());
                                }

                                @Override
                                public void onSuccess(Object result) {
                                    Response response = (AssetResponse) result;
                                    if (response != null && response.getResult() != null) {
                                        ArrayList<KalturaAsset> items = ((AssetListResponse) response.getResult()).getObjects();
                                        VodItemsDefault vodItems = new VodItemsDefault();
                                        ArrayList merged = new ArrayList<>();
                                        // Marked successful before mapping, so an empty asset list
                                        // is still reported as a success with no items.
                                        vodItems.success = true;
                                        if (!items.isEmpty()) {
                                            merged.addAll(
                                                    MenuItemMapper.mapVodItems(items, null, null,
                                                            AppSettings.getMenuLanguageSelected(), enabledByDefault));
                                            // Mapped items are merged into the item list of a
                                            // VodItemsDefault created for this reply.
                                            VodAssetDetailsRequest.this.mergeAssets(merged,
                                                    vodItems.items);
                                        }
                                        VodAssetDetailsRequest.this.logSuccess(vodItems);
                                    } else {
                                        // A null response or result uses the same error shape as a
                                        // service error.
                                        VodAssetDetailsRequest.this.logError(
                                                new PagedAssetsResponse(
                                                        ApiConstants.buildErrorInfo(
                                                                ApiConstants.ApiRequestType.KALTURA_SEARCH_ASSETS, null)),
                                                new InvalidResponseException());
                                    }
                                }
                            }, retryingRequest);
                } else {
                    // The fallback needs a session init object and passes BadgingType.NONE;
                    // ContentListener delivers its reply to this request.
                    apiRequest = CatalogItemsRequest.create(
                            AppUtils2.buildInitObj(false,
                                    VodAssetDetailsRequest.this.mTag, true),
                            VodAssetDetailsRequest.this.mediaIds, BadgingType.NONE,
                            "full",
                            new ContentListener(VodAssetDetailsRequest.this),
                            retryingRequest);
                }

                // The cache time is the per-key value, which the "cachingRefresh" setting can override.
                apiRequest.setCacheTime(
                        CacheValidity.getOverridableInt(
                                apiRequest.getCacheKey(), "cachingRefresh"));
                VodAssetDetailsRequest.this.deliverPaged(
                        apiRequest, apiRequest.cacheTtl,
                        true);
            }

        }).run();

    }

    @Override
    public void onFinish() {
        // Reports the stored throwable with an empty result.
        logError(new VodItemsDefault(), mThrowable);
    }


}
