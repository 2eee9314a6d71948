/*
 * Fills cached wishlist entries with their full assets and stores them in the local database once
 * a session is ready. itemsById maps each asset id to its PlaybackPosition. Its keys select the
 * assets to fetch, and its values are what gets cached. With the API_PHOENIX feature, an asset
 * list query is sent and its results are attached inline. Otherwise, a catalog request is handed
 * to WishlistFetchHandler. The optional listener's request is told to finish or continue after a
 * successful cache write, or is given an empty result on failure.
 */
package app.wishlist;

import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import app.phoenix.model.PhoenixErrorResponse;
import app.session.model.GatewayInitObj;
import api.model.Response;
import api.model.ResponseCallback;
import app.client.sdk.phoenix.model.api.asset.AssetListResponse;
import app.client.sdk.phoenix.model.api.asset.AssetResponse;
import app.network.ApiRequest;
import app.api.request.catalog.CatalogItemsRequest;
import api.requests.asset.AssetListRequest;
import app.settings.AppSettings;
import app.settings.AppUtils2;
import app.settings.FeatureToggles;
import app.settings.SearchQueryFactory;
import e.h.d.l.f.u.search.PagedAssetsResponse;
import app.config.settings.MenuItemMapper;
import app.content.merge.BaseApiRequest.RetryingRequest;
import app.content.merge.BaseApiRequest.SessionListener;
import app.catalog.AssetQuery;
import app.catalog.ContentType;
import app.catalog.MenuItem;
import app.catalog.PlaybackPosition;
import app.catalog.VodAsset;
import app.access.control.ApiConstants;
import app.access.control.CacheValidity;
import app.access.control.AccessControlManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/**
 * Fetches the assets of cached wishlist entries and saves them to the local database.
 */
public class WishlistRefreshCallback implements SessionListener {

    public final WishlistBaseRequest task;
    /**
     * This is a raw Map, so its keys must have the same boxed type as asset.id for the lookups
     * below to match.
     */
    public final Map itemsById;
    /**
     * May be null. When set, it is cast to WishlistListener.
     */
    public final WishlistBaseRequest.WishlistListener listener;

    public WishlistRefreshCallback(WishlistBaseRequest task, Map itemsById, WishlistBaseRequest.WishlistListener listener) {

        this.task = task;
        this.itemsById = itemsById;
        this.listener = listener;
    }

    @Override
    public void onReady(RetryingRequest session) {

        GatewayInitObj initObj = AppUtils2.createInitObj(false, task.mTag, true);
        ApiRequest request;
        if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX)) {
            // Set the query to fetch the desired assets
            AssetQuery query = new AssetQuery();
            // The query's criteria are built from all ids in the map.
            query.criteriaMap = SearchQueryFactory.create()
                    .forMediaIds(new ArrayList<>(itemsById.keySet())).includeFilters;
            // Only movie, series and episode assets are requested.
            query.assetTypes = new ArrayList<>(Arrays.asList(
                    ContentType.Movie, ContentType.Series, ContentType.Episode));
            query.ensureInitialized();

            // The same toggle value is passed both to the request and to the mapper below, so
            // filtering is applied consistently.
            boolean shouldFilterResults = FeatureToggles.isFeatureEnabledByDefault();
            // Start the request
            request = AssetListRequest.createAssetListRequest(task.fetchConfig(),
                    /* filterTag */ "",
                    query.query,
                    /* pageSize */ 50,
                    /* pageIndex */ 0,
                    /* sortKey */ "",
                    /* sortOrder */ "",
                    /* freeFormKeys */ null,
                    shouldFilterResults,
                    new ResponseCallback(AssetResponse.class) {
                        @Override
                        public void onSuccess(Object response) {

                            // A null response or result posts an error event and returns before
                            // anything is cached.
                            Response assetResponse = (AssetResponse) response;
                            if (assetResponse == null || assetResponse.getResult() == null) {
                                task.logError(new PagedAssetsResponse(
                                        ApiConstants.buildErrorDetails(ApiConstants.ApiRequestType.KALTURA_SEARCH_ASSETS, null)),
                                        new InvalidResponseException());
                                return;
                            }

                            AssetListResponse assetListResponse = (AssetListResponse) assetResponse.getResult();
                            // Get parsed assets
                            ArrayList<VodAsset> parsedAssets = (ArrayList<VodAsset>) (ArrayList) MenuItemMapper.mapMenuItems(assetListResponse.getObjects(),
                                    /* category id */ null,
                                    MenuItem.MenuItemType.WISHLIST,
                                    AppSettings.getMenuLanguageSelected(), shouldFilterResults);
                            // An entry whose id has no fetched asset keeps its previous asset.
                            // Only page 0 of up to 50 assets is requested, so with more than 50
                            // ids, only the returned ones are attached.
                            for (VodAsset asset : parsedAssets) {
                                if (itemsById.get(asset.id) != null) {
                                    PlaybackPosition item = (PlaybackPosition) itemsById.get(asset.id);
                                    item.asset = asset;
                                }
                            }

                            // Cache result into the local database
                            task.cacheItems(initObj, new ArrayList<>(itemsById.values()));
                            // The listener is notified only after cacheItems, which also marks the
                            // wishlist section valid, so a continuing request reads the updated
                            // cache.
                            if (listener != null) {
                                ((WishlistListener) listener).request.finishOrContinue();
                            }
                        }

                        @Override
                        public void onError(PhoenixErrorResponse error) {

                            // An error event is posted here, and the listener's request is told of the failure.
                            task.logError(new PagedAssetsResponse(
                                    ApiConstants.buildErrorDetails(ApiConstants.ApiRequestType.KALTURA_SEARCH_ASSETS, error)),
                                    new InvalidResponseException());
                            // The task's own error event is posted first. The listener's request
                            // then finishes with an empty result instead of waiting.
                            if (listener != null) {
                                WishlistItemsRequest wishlistRequest = ((WishlistListener) listener).request;
                                wishlistRequest.logError(wishlistRequest.buildEmptyResult(), new InvalidResponseException());
                            }
                        }
                    }, session);
        } else {
            // Generate the request
            request = CatalogItemsRequest.create(initObj,
                    new ArrayList<>(itemsById.keySet()), 0, "full",
                    new WishlistFetchHandler(this, itemsById, initObj, listener), session);
        }

        // Dispatch the request
        request.setCacheTime(CacheValidity.getOverridableCacheTime(request.getCacheKey(), "cachingRefresh"));
        // Both paths share this dispatch. The cache time may be overridden by the "cachingRefresh"
        // setting.
        task.deliverPaged(request, request.cacheTtl, true);
    }

    @Override
    public void onError(Exception cause) {

        // When the session fails, only the listener's request is told, with the original cause.
        // The task posts no error event here.
        if (listener != null) {
            WishlistItemsRequest listener = ((WishlistListener) this.listener).request;
            listener.logError(listener.buildEmptyResult(), cause);
        }
    }
}
