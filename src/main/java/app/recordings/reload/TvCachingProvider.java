package app.recordings.reload;

import app.access.control.ApiClient;
import app.catalog.ContentItemType;
import app.catalog.Item;
import app.catalog.CacheSection;
import app.catalog.PaginationContext;
import app.catalog.sync.ChannelPageLoader;
import app.content.merge.ApiRequest;
import app.tvapi.model.OrderBy;
import app.tvapi.model.ChannelSortDirection;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.internal.operators.single.SingleCreate;

import java.util.List;

/**
 * TV variant of {@link ChannelPageLoader} that can serve channel pages from the items
 * cached in the background sync store, and stores refreshed pages there.
 */
public class TvCachingProvider extends ChannelPageLoader {

    @Override
    public Single<ItemsPage> loadChannelPage(ApiRequest.RequestMode mode, PaginationContext pagination, String key, OrderBy sortField, ChannelSortDirection sortDirection, List<ContentItemType> sections, List<Item> items) {
        CacheSection assetType = null;
        // Only DIRTY mode passes BG_SYNC_DATA to isCacheableFor; other modes pass null.
        if (ApiRequest.RequestMode.DIRTY.equals(mode)) {
            assetType = CacheSection.BG_SYNC_DATA;
        }

        // When shouldRefresh returns true, the parent loader fetches the page. Otherwise the page
        // is served from the cache entry for this key and sort.
        if (this.shouldRefresh(mode, assetType)) {
            return super.loadChannelPage(mode, pagination, key, sortField, sortDirection, sections, items);
        }

        String cacheKey = this.buildCacheKey(key, sortField, sortDirection);
        SingleOnSubscribe<ItemsPage> loader = new CachedChannelSubscribe(this, cacheKey);
        return new SingleCreate<>(loader);
    }

    @Override
    public ItemsPage applyFilter(ApiRequest.RequestMode mode, ItemsPage page, String key, OrderBy sortField, ChannelSortDirection direction, List<ContentItemType> types) {
        // When needsUpdate is false, the page is returned unchanged and nothing is stored.
        if (!this.needsUpdate(mode)) {
            return page;
        } else {
            String cacheKey = this.buildCacheKey(key, sortField, direction);

            // Only successful pages are stored, and the saved count is the page's own size. For
            // example, 20 cached items give totalCount 20 on a cached read.
            if (page.success) {
                List pageItems = page.items;
                int size = pageItems.size();
                ApiClient.getInstance().addBackgroundSyncAssets(cacheKey, pageItems, size);
            }

            return page;
        }
    }

    public final String buildCacheKey(String key, OrderBy sortField, ChannelSortDirection direction) {
        // No separators are used. Key "ch" with a field and direction printing as NAME and ASC
        // gives "chNAMEASC". A null field or direction adds nothing, and a null key adds "null".
        StringBuilder builder = new StringBuilder().append(key);

        String fieldName = sortField != null ? sortField.toString() : "";
        String directionName = direction != null ? direction.toString() : "";

        builder.append(fieldName).append(directionName);

        return builder.toString();
    }
}
