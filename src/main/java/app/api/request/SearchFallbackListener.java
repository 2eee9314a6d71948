/*
 * Fills the shared EpgListResult from an asset list response and emits it through onSuccess in
 * every case. Assets are mapped to EXTERNAL menu items for mixed and VOD subscriptions. Unlike
 * SearchAssetsListener, only a status code of Error counts as failure, and it uses the server's
 * message as the exception text.
 */
package app.api.request;

import app.catalog.Folder;
import app.catalog.MenuItem;
import app.config.settings.MenuItemMapper;
import app.settings.AppSettings;
import app.tvapi.model.AssetListResponse;
import app.tvapi.model.ResponseCode;
import io.reactivex.SingleEmitter;

import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SearchFallbackListener implements com.android.volley.Response.Listener {
    public final EpgFetcher.EpgListResult result;
    public final SingleEmitter emitter;

    @Override
    public final void onResponse(Object obj) {
        EpgFetcher.EpgListResult result = this.result;
        SingleEmitter emitter = this.emitter;
        AssetListResponse response = (AssetListResponse) obj;
        if (response != null) {
            // Only ResponseCode.Error fails here, so any other status code still has its assets
            // mapped into a result.
            if (response.getStatus().getCode() == ResponseCode.Error) {
                InvalidResponseException exception = new InvalidResponseException(response.getStatus().getMessage());
                result.success = false;
                result.error = exception;
                result.result = null;
                emitter.onSuccess(result);
                return;
            }
            List items = new ArrayList<>();
            // When getAssets returns null or an empty list, the empty list is used and setResult
            // receives a count of 0.
            List mapped = response.getAssets() != null && !response.getAssets().isEmpty()
                    ? MenuItemMapper.mapCatalogItems(response.getAssets(),
                    Arrays.asList(new Folder.SubscriptionType[]{Folder.SubscriptionType.MIXED, Folder.SubscriptionType.VOD}), response.getRequestId(),
                    MenuItem.MenuItemType.EXTERNAL, AppSettings.getMenuLanguageSelected()) : items;
            result.setResult(response.getAssets() != null ? response.getAssets().size() : 0, mapped, response.getTotalItems());
        } else {
            // A null response marks failure with a null payload and falls through to the shared
            // emission below.
            InvalidResponseException exception = new InvalidResponseException("Empty response");
            result.success = false;
            result.error = exception;
            result.result = null;
        }
        emitter.onSuccess(result);
    }

    public SearchFallbackListener(EpgFetcher.EpgListResult result, SingleEmitter emitter) {
        this.result = result;
        this.emitter = emitter;
    }
}
