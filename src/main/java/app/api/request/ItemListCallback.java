/*
 * Converts an asset search response into ContentItems through MenuItemMapper, using the selected
 * menu language and the query's subscription types. It stores the items, the raw asset count and
 * the total in the EpgListResult holder. The holder is then emitted as a success. A null response
 * marks the holder failed with an InvalidResponseException and a null result, and that holder is
 * still emitted.
 */
package app.api.request;

import android.text.TextUtils;

import app.tvapi.model.AssetSearchResponse;
import app.tvapi.model.MediaAsset;
import app.catalog.AssetQuery;
import app.catalog.ContentItem;
import app.config.settings.MenuItemMapper;
import app.settings.AppSettings;
import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;
import com.android.volley.Response.Listener;
import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Maps the result of the asset search request into a list of items.
 */
public final class ItemListCallback implements Listener {

    public final AssetQuery options;
    public final EpgFetcher.EpgListResult holder;
    public final SingleEmitter emitter;

    public ItemListCallback(final AssetQuery options, final EpgFetcher.EpgListResult holder, final SingleEmitter emitter) {
        this.options = options;
        this.holder = holder;
        this.emitter = emitter;
    }

    @Override
    public final void onResponse(final Object response) {
        final AssetSearchResponse assetSearch = (AssetSearchResponse) response;

        if (assetSearch != null) {
            final ArrayList<ContentItem> items = new ArrayList<>();

            if (assetSearch.getAssets() != null && !assetSearch.getAssets().isEmpty()) {
                final String language = AppSettings.getMenuLanguageSelected();

                MediaAsset asset;
                for (final Iterator<MediaAsset> searchIterator = assetSearch.getAssets().iterator(); searchIterator.hasNext(); ) {
                    asset = searchIterator.next();

                    final ContentItem item = MenuItemMapper.mapCatalogItem(asset, options.subscriptionTypes, null, language);

                    if (item != null && !TextUtils.isEmpty(null)) {
                        item.requestID = null;
                    }

                    // Skip missing items and, when requested, the item matching the configured id
                    if ((item == null || options.limit != 0) && (item == null || options.strictMatch)) {
                        if (item == null) {
                            continue;
                        }
                        final int limit = options.limit;
                        // Example with limit 42 and strictMatch true: the asset with id 42 is
                        // dropped and the asset with id 7 is kept. With limit 0, every non-null
                        // item is kept, because the outer condition is false.
                        if (limit == 0 || limit == asset.getId().intValue()) {
                            continue;
                        }
                    }
                    items.add(item);
                }
            }

            // Publish results
            holder.setResult(assetSearch.getAssets() != null ? assetSearch.getAssets().size() : 0, items, assetSearch.getTotalItems());
        } else {
            final InvalidResponseException exception = new InvalidResponseException("null response");
            holder.success = false;
            holder.error = exception;
            holder.result = null;
        }

        // Emitted on both branches, so callers read failure from holder.success.
        emitter.onSuccess(holder);
    }
}
