/*
 * Handles a recommendations page response. A null response becomes an InvalidResponseException,
 * and an empty asset list ends paging and reports what is merged. Otherwise the assets are mapped
 * as mixed and VOD external items and handed to appendAssets.
 */
package app.zenvobex;

import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import app.catalog.Folder;
import app.catalog.MenuItem;
import app.config.settings.MenuItemMapper;
import app.settings.AppSettings;
import app.tvapi.model.AssetListResponse;
import app.tvapi.model.MediaAsset;

import com.android.volley.Response;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class RecommendationsPageCallback implements Response.Listener {
    public final int limit;
    public final RecommendationsListener owner;

    public RecommendationsPageCallback(RecommendationsListener listener, int limit) {
        this.owner = listener;
        this.limit = limit;
    }

    @Override
    public final void onResponse(Object obj) {
        final RecommendationsListener recommendationsListener = this.owner;
        // limit holds the listener's pageOffset and reaches appendAssets as the page index.
        final int i = this.limit;
        AssetListResponse response = (AssetListResponse) obj;
        if (response != null) {
            final RecommendationsRequest recommendationsRequest = recommendationsListener.request;
            List<MediaAsset> list = response.getAssets();
            String requestId = response.getRequestId();
            Objects.requireNonNull(recommendationsRequest);
            if (list == null || list.isEmpty()) {
                recommendationsRequest.context.allContentRequested = true;
                recommendationsRequest.notifyResult();
            } else {
                // The raw asset count, taken before mapping, is what appendAssets compares with
                // the limit to decide whether the page was full.
                recommendationsRequest.appendAssets(list.size(), i, MenuItemMapper.mapCatalogItems(list, Arrays.asList(new Folder.SubscriptionType[]{Folder.SubscriptionType.MIXED, Folder.SubscriptionType.VOD}), requestId, MenuItem.MenuItemType.EXTERNAL, AppSettings.getMenuLanguageSelected()));
            }
            return;
        }
        recommendationsListener.request.notifyError(new InvalidResponseException());
    }
}
