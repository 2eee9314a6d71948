/*
 * Session callback of PurchasesRequest that, once a retrying session is ready, fetches the assets
 * for a set of media ids and hands the mapped purchases back to the request. When the checked
 * feature flag is on, it queries an asset list restricted to movies, series and episodes and maps
 * the returned assets itself. Otherwise it issues a catalog items request, whose
 * PurchasesRentalsListener handles the reply. The request gets its cache time and is delivered
 * through the owning request. Errors are reported through the request's logError with a result
 * built from a null list.
 */
package app.catalog.request;

import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import app.phoenix.model.PhoenixErrorResponse;
import api.model.Response;
import api.model.ResponseCallback;
import kaltura.asset.KalturaAsset;
import app.client.sdk.phoenix.model.api.asset.AssetListResponse;
import app.client.sdk.phoenix.model.api.asset.AssetResponse;
import app.session.model.GatewayInitObj;
import api.model.purchase.ItemList;
import app.network.ApiRequest;
import api.requests.asset.AssetListRequest;
import app.api.request.catalog.CatalogItemsRequest;
import app.config.settings.MenuItemMapper;
import app.content.merge.BaseApiRequest;
import app.content.merge.BaseApiRequest.RetryingRequest;
import app.access.control.AccessControlManager;
import app.access.control.CacheValidity;
import app.catalog.AssetQuery;
import app.catalog.ContentType;
import app.catalog.MenuItem;
import app.catalog.Purchase;
import app.settings.AppSettings;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.settings.FeatureToggles;
import app.settings.SearchQueryFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.joda.time.format.DateTimeFormatter;

public class PurchasesCallback implements BaseApiRequest.SessionListener {

    /**
     * Owning request: source of the tag and config, and target of deliverPurchases and of errors.
     */
    public final PurchasesRequest request;

    /**
     * Media ids to look up; copied into a list for either request type, so their order is the
     * set's iteration order.
     */
    public final Set ids;

    /**
     * Passed to the asset mapper, or to the fallback listener, along with the fetched items.
     */
    public final ItemList store;

    public PurchasesCallback(PurchasesRequest purchasesRequest, Set idSet, ItemList itemList) {
        request = purchasesRequest;
        ids = idSet;
        store = itemList;
    }

    @Override
    public void onError(Exception exception) {
        String mTag = request.mTag;
        PurchasesRequest purchasesRequest = request;
        purchasesRequest.logError(purchasesRequest.buildResult(null), exception);
    }

    @Override
    public void onReady(RetryingRequest retryingRequest) {
        ApiRequest apiRequest;
        // The first flag is false here, while the entitlements callback builds its init object
        // with true.
        GatewayInitObj initObj = AppUtils2.buildInitObj(false, request.mTag, true);
        if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX)) {

            AssetQuery assetQuery = new AssetQuery();
            // The criteria restrict the search to the given media ids.
            assetQuery.criteriaMap = SearchQueryFactory.create().forMediaIds(new ArrayList<>(ids)).includeFilters;
            assetQuery.assetTypes = new ArrayList<>(
                    Arrays.asList(new ContentType[]{ContentType.Movie, ContentType.Series,
                            ContentType.Episode}));
            // Called after the criteria and asset types are set and before assetQuery.query is
            // read for the request.
            assetQuery.ensureInitialized();
            // Read once and shared by the request and the mapper in onSuccess, so both see the
            // same toggle value.
            boolean enabledByDefault = FeatureToggles.isFeatureEnabledByDefault();

            apiRequest = AssetListRequest.createAssetListRequest(request.fetchConfig(), null, assetQuery.query, 50, 0, "", "", null,
                    enabledByDefault, new ResponseCallback(AssetResponse.class) {
                        @Override
                        public void onError(PhoenixErrorResponse errorResponse) {
                            errorResponse.getCode();
                            PurchasesRequest purchasesRequest = PurchasesCallback.this.request;
                            // Wraps the service's error message in an InvalidResponseException for
                            // the request's error path.
                            purchasesRequest.logError(purchasesRequest.buildResult(null),
                                    new InvalidResponseException(errorResponse.getMessage()));
                        }

                        @Override
                        public void onSuccess(Object result) {
                            Response response = (AssetResponse) result;
                            if (response != null && response.getResult() != null) {
                                ArrayList<KalturaAsset> items = ((AssetListResponse) response.getResult()).getObjects();
                                List<Purchase> list = new ArrayList<>();
                                // An empty asset list skips mapping but still runs
                                // deliverPurchases with an empty list, which still refreshes the
                                // purchases cache validity.
                                if (!items.isEmpty()) {
                                    // Timestamps in this reply are parsed without milliseconds,
                                    // unlike the fallback VOD mapping, which expects them.
                                    DateTimeFormatter dtf = ContentUtils.createFormatter("yyyy-MM-dd'T'HH:mm:ss");
                                    list = MenuItemMapper.mapEntitledAssets(PurchasesCallback.this.store, items, dtf, null,
                                            MenuItem.MenuItemType.PURCHASES_RENTALS,
                                            AppSettings.getMenuLanguageSelected(), enabledByDefault);
                                }

                                PurchasesRequest.deliverPurchases(PurchasesCallback.this.request, list);
                            } else {
                                // A null response or result is reported as an empty response
                                // rather than delivered as an empty list.
                                PurchasesRequest purchasesRequest = PurchasesCallback.this.request;
                                purchasesRequest.logError(purchasesRequest.buildResult(null),
                                        new InvalidResponseException("empty response"));
                            }
                        }
                    }, retryingRequest);

        } else {
            // The fallback sends the same ids through a catalog items request; its listener
            // receives the store so it can map the results.
            ArrayList entitledItems = new ArrayList<>(ids);
            ItemList itemList = this.store;
            apiRequest = CatalogItemsRequest.create(initObj, entitledItems, 0, "full",
                    new PurchasesRentalsListener(this, itemList), retryingRequest);
        }

        // The cache time is the per-key value, which the "cachingRefresh" setting can override.
        apiRequest.setCacheTime(CacheValidity.getOverridableInt(apiRequest.getCacheKey(), "cachingRefresh"));
        // Delivery goes through the owning request, with the cache time just set.
        request.deliverPaged(apiRequest, apiRequest.cacheTtl, true);
    }
}
