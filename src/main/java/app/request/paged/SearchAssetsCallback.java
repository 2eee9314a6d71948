/*
 * Runs one page of a search once the session is ready and hands the outcome back to the owning
 * SearchAssetsPageRequest. onReady chooses between two client request builders depending on an
 * access-control feature flag. It builds the request from the stored query, ids, paging and sort
 * values, sets its cache time from CacheValidity and passes it to request.deliverPaged. Results
 * reach the owner through publishResult, and failures through logError with a PagedAssetsResponse
 * carrying a resolved error message. onError covers failures before the request is built,
 * separating parse errors from other HTTP errors.
 */
package app.request.paged;

import com.android.volley.VolleyError;
import com.calmetra.analytics.network.exception.ParseException;
import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import app.network.ApiRequest;
import app.api.request.catalog.SearchAssetsRequest;
import api.requests.asset.AssetListRequest;
import app.phoenix.model.PhoenixErrorResponse;
import app.tvapi.model.MediaSortOrder;
import api.model.ResponseCallback;
import app.client.sdk.phoenix.model.api.asset.AssetListResponse;
import app.client.sdk.phoenix.model.api.asset.AssetResponse;
import app.access.control.ApiConstants;
import app.access.control.CacheValidity;
import app.access.control.AccessControlManager;
import app.config.settings.MenuItemMapper;
import app.content.merge.BaseApiRequest;
import e.h.d.l.f.u.search.PagedAssetsResponse;
import app.settings.AppSettings;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.settings.FeatureToggles;
import app.settings.SearchQueryFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Session listener that issues the search assets request once the session is ready and reports the result
 * to the owning request.
 */
public class SearchAssetsCallback implements BaseApiRequest.SessionListener {

    /**
     * Owner that receives results and errors; its searchAssetsParams is also read when mapping
     * results.
     */
    public final SearchAssetsPageRequest request;
    public final boolean              allowCache;
    /**
     * Ids that restrict the search; the flag-enabled path may send them only when allowCache is
     * set, and the other path always copies them into a list.
     */
    public final Set<Integer>         requestedIds;
    public final String               query;
    public final int                  pageSize;
    public final int                  pageNumber;
    public final MediaSortOrder       filter;
    public final List<String>         keywords;

    public SearchAssetsCallback(SearchAssetsPageRequest request, boolean allowCache, Set<Integer> requestedIds,
                                String query, int pageSize, int pageNumber, MediaSortOrder filter,
                                List<String> keywords) {
        this.request = request;
        this.allowCache = allowCache;
        this.requestedIds = requestedIds;
        this.query = query;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.filter = filter;
        this.keywords = keywords;
    }

    @Override
    public void onError(final Exception exception) {
        // A VolleyError caused by a ParseException maps to the parse-error message. Every other
        // exception, including a VolleyError with a different cause or none, maps to the
        // HTTP-error message built with the exception itself.
        if (exception instanceof VolleyError && exception.getCause() != null
                && exception.getCause() instanceof ParseException) {
            request.logError(new PagedAssetsResponse(ApiConstants.resolveMessageForType(
                    ApiConstants.ApiRequestType.KALTURA_SEARCH_ASSETS, ApiConstants.AppErrorType.parseError)),
                    exception);
        } else {
            request.logError(new PagedAssetsResponse(
                    ApiConstants.resolveMessageForTypeWithError(ApiConstants.ApiRequestType.KALTURA_SEARCH_ASSETS,
                            ApiConstants.AppErrorType.httpError, exception)),
                    exception);
        }
    }

    @Override
    public void onReady(BaseApiRequest.RetryingRequest retryingRequest) {
        ApiRequest searchAssetsReq;
        if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX)) {
            // With allowCache true the ids are joined with commas, e.g. {5, 9} becomes "5,9" in
            // set iteration order, and a null set is treated as empty. With allowCache false no id
            // filter is sent at all.
            final String filteredCids = allowCache ?
                    ContentUtils.join(new ArrayList<>(requestedIds != null ? requestedIds : new ArrayList<Integer>()), ",") :
                    null;

            // The same flag value is passed to the request and to result mapping, so both agree on
            // whether external logos are used.
            final boolean enableExternalLogo = FeatureToggles.isFeatureEnabledByDefault();
            searchAssetsReq = AssetListRequest.createAssetListRequest(request.fetchConfig(),
                    filteredCids,
                    query, pageSize, pageNumber, "", "",
                    SearchQueryFactory.create().toSortOrder(filter),
                    enableExternalLogo, new ResponseCallback(AssetResponse.class) {
                        @Override
                        public void onSuccess(Object result) {
                            AssetResponse response = (AssetResponse) result;
                            // A missing response or result is reported as an invalid response
                            // rather than as an empty page.
                            if (response == null || response.getResult() == null) {
                                request.logError(
                                        new PagedAssetsResponse(ApiConstants.resolveMessageForType(
                                                ApiConstants.ApiRequestType.KALTURA_SEARCH_ASSETS, null)),
                                        new InvalidResponseException());
                            } else {
                                AssetListResponse assetList = response.getResult();
                                List assets = assetList.objects;
                                int totalCount = assetList.totalCount;
                                if (assets == null) {
                                    // With no object list an empty page is published, but the
                                    // server's totalCount is still passed on as the last count.
                                    request.publishResult(new ArrayList<>(), 0, totalCount, null);
                                } else {
                                    // Maps raw objects to menu items using the owner's
                                    // subscription types and the selected menu language. The first
                                    // count passed is the raw list size, taken before mapping, and
                                    // the second is the server totalCount.
                                    request.publishResult(ContentUtils.toList(MenuItemMapper.mapMenuItems(assets,
                                            request.searchAssetsParams.subscriptionTypes, null,
                                            AppSettings.getMenuLanguageSelected(), enableExternalLogo)),
                                            assets.size(), totalCount, null);
                                }
                            }
                        }

                        // The API error's details are not forwarded; any such error becomes the
                        // generic search-assets message with an InvalidResponseException.
                        @Override
                        public void onError(PhoenixErrorResponse error) {
                            error.getCode();
                            request.logError(
                                    new PagedAssetsResponse(ApiConstants.resolveMessageForType(
                                            ApiConstants.ApiRequestType.KALTURA_SEARCH_ASSETS, null)),
                                    new InvalidResponseException());
                        }
                    }, retryingRequest);
        } else {
            // On this path requestedIds must be non-null, because the ArrayList copy constructor
            // throws on null. The response is handled by a SearchAssetsHandler that is given this
            // callback.
            searchAssetsReq = SearchAssetsRequest.create(AppUtils2.createRequest(false, request.mTag, true), query,
                    new ArrayList<>(requestedIds), filter, keywords, pageSize, pageNumber,
                    new SearchAssetsHandler(this), retryingRequest);
        }


        // The TTL is looked up by the built request's own name, so each path uses its own cache
        // setting before deliverPaged sends it.
        searchAssetsReq.setCacheTtl(CacheValidity.getPropertyInt(searchAssetsReq.requestName));
        request.deliverPaged(searchAssetsReq, searchAssetsReq.cacheTtl, true);
    }
}
