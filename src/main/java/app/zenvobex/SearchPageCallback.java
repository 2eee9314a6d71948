/*
 * Handles an external search page response. A null response becomes an InvalidResponseException,
 * and an empty asset list ends paging and reports what is merged. Otherwise the assets are mapped
 * as search items, filtered by the request's asset types and handed to appendAssets.
 */
package app.zenvobex;

import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import app.catalog.ContentItem;
import app.catalog.MenuItem;
import app.config.settings.MenuItemMapper;
import app.settings.AppSettings;
import app.tvapi.model.AssetListResponse;
import app.tvapi.model.MediaAsset;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SearchPageCallback implements Response.Listener {
    public final AssetsListener owner;

    public SearchPageCallback(AssetsListener listener) {
        this.owner = listener;
    }

    @Override
    public final void onResponse(Object obj) {
        final AssetsListener assetsListener = this.owner;
        AssetListResponse response = (AssetListResponse) obj;
        if (response != null) {
            final SearchRequest searchRequest = assetsListener.request;
            List<MediaAsset> list = response.getAssets();
            String requestId = response.getRequestId();
            Objects.requireNonNull(searchRequest);
            if (list == null || list.isEmpty()) {
                searchRequest.context.allContentRequested = true;
                searchRequest.notifyResult();
            } else {
                // The subscription types come from the list that SearchRequest.loadPage sets
                // before each request.
                List<ContentItem> mapCatalogItems = MenuItemMapper.mapCatalogItems(list, searchRequest.searchAssetsParams.subscriptionTypes, requestId, MenuItem.MenuItemType.EXTERNAL_SEARCH, AppSettings.getMenuLanguageSelected());
                ArrayList<ContentItem> arrayList = new ArrayList<>();
                // Filtered items go into a fresh list, while appendAssets still gets the
                // unfiltered server count for its full-page check, with page index 0.
                searchRequest.filterAssets(arrayList, mapCatalogItems, false, searchRequest.assetTypes);
                searchRequest.appendAssets(list.size(), 0, arrayList);
            }
            return;
        }
        assetsListener.request.notifyError(new InvalidResponseException());
    }
}
