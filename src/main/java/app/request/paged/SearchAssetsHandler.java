/*
 * Receives a search response from Volley, maps its media assets to catalog items, and passes them,
 * with counts and any status error, to publishResult on the pending page request. A null response
 * is reported through logError with an InvalidResponseException instead.
 */
package app.request.paged;

import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import app.access.control.ApiConstants;
import app.catalog.ErrorHolder;
import app.config.settings.MenuItemMapper;
import e.h.d.l.f.u.search.PagedAssetsResponse;
import app.settings.AppSettings;
import app.tvapi.model.AssetSearchResponse;
import app.tvapi.model.MediaAsset;
import app.tvapi.model.ResponseCode;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the asset search response and delivers it to the pending search request.
 */

public final class SearchAssetsHandler implements com.android.volley.Response.Listener {


    public final SearchAssetsCallback searchRequest;

    @Override
    public final void onResponse(Object obj) {
        final AssetSearchResponse response = (AssetSearchResponse)obj;
        SearchAssetsCallback searchRequest = this.searchRequest;

        if (response != null) {

        ErrorHolder errorHolder = null;

        // A status error is resolved only when a code is present and differs from OK. It is
        // published together with any assets that came back rather than replacing them.
        if (response.getStatus() != null && response.getStatus().getCode () != null &&
                response.getStatus().getCode().getCode() != ResponseCode.OK.getCode()) {
            errorHolder = ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_SEARCH_ASSETS, response.getStatus().getCode());
        }

        SearchAssetsPageRequest request = searchRequest.request;
        List<MediaAsset> assets = response.getAssets ();
        int totalItems = response.getTotalItems();

        if (assets == null) {
            // A missing asset list still publishes an empty page with count 0 and keeps the
            // server's total.
            request.publishResult(new ArrayList<>(), 0, totalItems, errorHolder);
        } else {
            // The count passed is the raw number of media assets received. Mapping uses the
            // request's subscription types and the current menu language.
            request.publishResult(MenuItemMapper.mapCatalogItems(assets,
                    request.searchAssetsParams.subscriptionTypes, null, null,
                    AppSettings.getMenuLanguageSelected()), assets.size(), totalItems, errorHolder);
        }
    } else {
            searchRequest.request.logError(
                  new PagedAssetsResponse ( ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_SEARCH_ASSETS, null)), new InvalidResponseException());
    }  }


    public SearchAssetsHandler(SearchAssetsCallback searchRequest) {
        this.searchRequest = searchRequest;
    }


}
