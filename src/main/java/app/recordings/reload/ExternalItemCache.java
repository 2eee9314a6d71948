package app.recordings.reload;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.access.control.ApiClient;
import app.catalog.ContentItemType;
import app.catalog.CacheSection;
import app.catalog.MenuCategory;
import app.catalog.PaginationContext;
import app.catalog.ProductType;
import app.catalog.sync.WatchMenuRepository;
import app.content.merge.ApiRequest.RequestMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleCreate;

/**
 * Watch menu repository that serves external and local item lists from the
 * background sync store unless a refresh is required, and writes successful
 * results back to it.
 */
public class ExternalItemCache extends WatchMenuRepository {
    /**
     * Supported product types: rental, purchase, recording and catch-up.
     */
    @Override
    public List<ProductType> getProductTypes() {
        // Arrays.asList gives a fixed-size list. Adding or removing elements throws
        // UnsupportedOperationException.
        return Arrays.asList(
            ProductType.RENTAL,
            ProductType.PURCHASE,
            ProductType.RECORDING,
            ProductType.CATCHUP
        );
    }

    /**
     * Loads menu items from the server when a refresh is needed,
     * otherwise from the cache keyed by the menu category.
     */
    @Override
    public Single<ItemsResult> loadMenuItems(RequestMode mode,
                                             PaginationContext pagination,
                                             MenuCategory category) {
        // check if we need fresh data
        CacheSection syncType = RequestMode.DIRTY.equals(mode) ? CacheSection.BG_SYNC_DATA : null;

        // Only DIRTY mode passes BG_SYNC_DATA as the section to check. Every other mode passes
        // null.
        if (shouldRefresh(mode, syncType)) {
            // get fresh data from server
            return super.loadMenuItems(mode, pagination, category);
        } else {
            // generate cache key based on category
            String cacheKey = buildKey(SourceType.EXTERNAL, category);

            // The key is the one onMenuResult writes for the same category. The pagination is not
            // part of it.
            SubscriptionListCacheLoader loader = new SubscriptionListCacheLoader(this, cacheKey);

            return new SingleCreate<>(loader);
        }
    }

    /**
     * Loads local items from the server when a refresh is needed,
     * otherwise from the cache.
     */
    @Override
    public Single<ItemsListResult> loadRecentItems(RequestMode mode,
                                                    PaginationContext pagination,
                                                    List<ContentItemType> types) {
        // check if we need fresh data
        CacheSection syncType = RequestMode.DIRTY.equals(mode) ? CacheSection.BG_SYNC_DATA : null;

        if (shouldRefresh(mode, syncType)) {
            // get fresh data from server
            return super.loadRecentItems(mode, pagination, types);
        } else {
            // use fixed cache key for local items
            String cacheKey = buildKey(SourceType.LOCAL, null);

            // Local items always share one key, the LOCAL source alone, matching
            // onCollectionResult.
            SubscriptionListLoader loader = new SubscriptionListLoader(this, cacheKey);

            return new SingleCreate<>(loader);
        }
    }

    /**
     * Stores successful menu results in the background cache.
     *
     * @return unchanged result
     */
    @Override
    public ItemsResult onMenuResult(RequestMode mode,
                                             MenuCategory category,
                                             ItemsResult result) {
        // cache if needed
        if (needsUpdate(mode) && result.success) {
            // Only successful results are stored, and only when an update is due.
            List items = result.getItems();

            // generate cache key
            String cacheKey = buildKey(SourceType.EXTERNAL, category);

            // store in cache
            int cacheTime = items.size();
            // The third argument is the item count. For example, 12 items give 12.
            ApiClient.getDataStore().addBackgroundSyncAssets(cacheKey, new ArrayList<>(items), cacheTime);
        }

        return result;
    }

    /**
     * Stores successful local item results in the background cache.
     *
     * @return unchanged result
     */
    @Override
    public ItemsListResult onCollectionResult(RequestMode mode,
                                                      ItemsListResult result) {
        // cache if needed
        if (needsUpdate(mode) && result.success) {
            List items = result.getItems();

            // use fixed cache key for local items
            String cacheKey = buildKey(SourceType.LOCAL, null);

            // store in cache
            int cacheTime = items.size();
            // The third argument is the item count. For example, 12 items give 12.
            ApiClient.getDataStore().addBackgroundSyncAssets(cacheKey, new ArrayList<>(items), cacheTime);
        }

        return result;
    }

    /**
     * Generates cache key from source and category.
     * The menu item of the category, if any, is appended to the key.
     */
    public final String buildKey(@NonNull SourceType source,
                          @Nullable MenuCategory category) {
        String categoryKey = "";
        // A category without a menu item adds nothing, so it shares the bare source key with a
        // null category. Otherwise the suffix is "_" + type + "_" + alias + "_" + param. For
        // example, alias "top" and param "5" make it end in "_top_5".
        if (category != null && category.menuItem != null) {
            categoryKey = new StringBuilder("_").append(category.menuItem.type)
                    .append("_").append(category.menuItem.alias)
                    .append("_").append(category.menuItem.param).toString();
        }

        return source.toString() + categoryKey;
    }
}
