/*
 * Turns an asset search response into the shared EpgListResult and emits it through onSuccess in
 * every case. A null response, or a status code other than OK, marks failure. For a non-OK status,
 * an error holder is resolved for the search assets request type. Otherwise the assets are mapped
 * to EXTERNAL_SEARCH menu items for mixed and VOD subscriptions in the selected menu language.
 */
package app.api.request;

import app.access.control.ApiConstants;
import app.catalog.ErrorHolder;
import app.catalog.Folder;
import app.catalog.MenuItem;
import app.config.settings.MenuItemMapper;
import app.settings.AppSettings;
import app.tvapi.model.AssetListResponse;
import app.tvapi.model.MediaAsset;
import app.tvapi.model.ResponseCode;
import io.reactivex.SingleEmitter;

import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SearchAssetsListener implements com.android.volley.Response.Listener {
    public final EpgFetcher.EpgListResult result;
    public final SingleEmitter emitter;

    @Override
    public final void onResponse(Object obj) {
        EpgFetcher.EpgListResult result = this.result;
        SingleEmitter emitter = this.emitter;
        AssetListResponse response = (AssetListResponse) obj;
        if (response == null) {
            InvalidResponseException exception = new InvalidResponseException("Empty response");
            result.success = false;
            result.error = exception;
            result.result = null;
            emitter.onSuccess(result);
        } else if (response.getStatus().getCode() != ResponseCode.OK) {
            InvalidResponseException exception = new InvalidResponseException("SearchAssetsResponseStatus error!");
            ErrorHolder errorHolder = ApiConstants.resolveStatusErrorMessage(ApiConstants.ApiRequestType.KALTURA_SEARCH_ASSETS, response.getStatus().getCode(), null);
            result.success = false;
            result.error = exception;
            result.result = errorHolder;
            emitter.onSuccess(result);
        } else {
            // An empty list is used when there are no assets, so mapping is skipped and the result
            // still receives a non-null list.
            List items = new ArrayList<>();
            List<MediaAsset> assets = response.getAssets();
            List mapped = assets != null && !assets.isEmpty()
                    ? MenuItemMapper.mapCatalogItems(assets,
                    Arrays.asList(new Folder.SubscriptionType[]{Folder.SubscriptionType.MIXED, Folder.SubscriptionType.VOD}), response.getRequestId(),
                    MenuItem.MenuItemType.EXTERNAL_SEARCH, AppSettings.getMenuLanguageSelected()) : items;
            // setResult gets the number of assets returned, the mapped list and the server's
            // total; for example, 20 assets out of 135 give 20 and 135.
            result.setResult(assets != null ? assets.size() : 0, mapped, response.getTotalItems());
            emitter.onSuccess(result);
        }
    }

    public SearchAssetsListener(EpgFetcher.EpgListResult result, SingleEmitter emitter) {
        this.result = result;
        this.emitter = emitter;
    }
}
