/*
 * Loads watch-related menu content and links watch history entries to content items. loadMenuItems
 * queries the subscription handler only for external menu items. loadRecentItems chains bookmark
 * sync, merged list loading, watchlist mapping and paging over lists created for each call.
 * onMenuResult and onCollectionResult return their responses unchanged and are public and
 * non-final, so a subclass can override them. The nested result types replace a null items list
 * with an empty one when it is read.
 */
package app.catalog.sync;

import app.catalog.CategoryType;
import app.catalog.ContentItem;
import app.catalog.ContentItemType;
import app.catalog.MenuCategory;
import app.catalog.PaginationContext;
import app.catalog.ProductType;
import app.catalog.WatchHistoryEntry;
import app.content.merge.ApiRequest;
import app.content.provider.ContentRequestBuilder;
import app.data.handler.HandlerRegistry;
import app.result.BaseResult;
import app.settings.ContentUtils;
import app.tvapi.model.AssetKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleJust;

public class WatchMenuRepository extends BaseSyncRepository {
    /**
     * A fixed-size list from Arrays.asList, so elements cannot be added or removed.
     */
    public static final List<WatchFilter> DEFAULT_FILTER_TYPES = Arrays.asList(WatchFilter.BOOKMARK, WatchFilter.UNWATCHED);

    /**
     * For each bookmark whose watch mode is in modes, sets as its asset the first item whose first
     * asset key id, as a string, equals the bookmark's media id. For example, mediaId "100"
     * matches an item whose key id is 100. Empty items, or a null or empty modes list, leave every
     * bookmark unchanged, and a bookmark with no match keeps its old asset.
     */
    public final void assignAssets(List<WatchHistoryEntry> bookmarks, List<? extends ContentItem> items, List<ProductType> modes) {
        if (!items.isEmpty()) {
            if (modes != null && !modes.isEmpty()) {
                for (WatchHistoryEntry bookmark : bookmarks) {
                    if (modes.contains(bookmark.watchMode)) {
                        Iterator<? extends ContentItem> itemsIterator = items.iterator();

                        while (itemsIterator.hasNext()) {
                            ContentItem next = itemsIterator.next();
                            // Converts one item at a time; an item that yields no asset key is
                            // skipped.
                            ArrayList<AssetKey> keys = (ArrayList) ContentUtils.toAssetKeys(Collections.singletonList(next));
                            if (!keys.isEmpty()) {
                                if (bookmark.mediaId.equals(String.valueOf(keys.get(0).getAssetId()))) {
                                    bookmark.asset = next;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a new list on each call; loadRecentItems uses it to choose which watch modes are
     * considered.
     */
    public List<ProductType> getProductTypes() {
        return Arrays.asList(ProductType.DOWNLOAD, ProductType.RENTAL, ProductType.PURCHASE, ProductType.RECORDING);
    }

    public Single<ItemsResult> loadMenuItems(ApiRequest.RequestMode mode, PaginationContext context, MenuCategory parent) {
        // A missing or non-external menu item gets an empty ItemsResult without any request.
        if (parent != null && parent.menuItem != null && parent.menuItem.isExternal()) {
            return ((ContentRequestBuilder) HandlerRegistry.getSubscriptionHandler()).loadItems(mode, CategoryType.WN_CATEGORY, parent.menuItem, null, context, null, null).flatMap(new UpdateMapper(this, mode, parent));
        }
        ItemsResult result = new ItemsResult();
        return new SingleJust<>(result);
    }

    public Single<ItemsListResult> loadRecentItems(ApiRequest.RequestMode mode, PaginationContext context, List<ContentItemType> contentTypes) {
        // These lists are created per call, and the same instances are passed to the later steps,
        // so they share one working state for this request.
        List<ContentItem> allItems = new ArrayList<>();
        List<WatchEntry> filteredWatchlist = new ArrayList<>();
        List<WatchEntry> filteredBookmarks = new ArrayList<>();
        List<ProductType> productModes = this.getProductTypes();

        return new SingleCreate<>(new BookmarkSyncSubscriber(this, productModes, context, filteredWatchlist, filteredBookmarks))
                .flatMap(new MergedListLoader(this, allItems, context))
                .flatMap(new WatchlistMapper(this, allItems, context, filteredWatchlist, filteredBookmarks))
                .map(new RecordListPager(this, allItems, context, contentTypes, mode));
    }

    public ItemsResult onMenuResult(ApiRequest.RequestMode mode, MenuCategory parent, ItemsResult response) {
        return response;
    }

    public ItemsListResult onCollectionResult(ApiRequest.RequestMode mode, ItemsListResult response) {
        return response;
    }

    public enum WatchFilter {
        BOOKMARK, WATCHLIST, UNWATCHED
    }

    public enum SourceType {
        LOCAL, EXTERNAL
    }

    public static class WatchEntry {
        public ContentItem asset;
        public long timestamp;

        public WatchEntry(WatchFilter type, ContentItem item, long timestamp) {
            this.asset = item;
            this.timestamp = timestamp;
        }
    }

    public static class ItemsResult extends BaseResult {
        public List<ContentItem> items = new ArrayList<>();

        /**
         * A null list is replaced by an empty one stored on the object, so later calls return that
         * same list.
         */
        public List<ContentItem> getItems() {
            if (this.items == null) {
                this.items = new ArrayList<>();
            }
            return this.items;
        }
    }

    public static class ItemsListResult extends BaseResult {
        public List<ContentItem> items;

        public ItemsListResult(List<ContentItem> items) {
            this.items = items;
        }

        public List<ContentItem> getItems() {
            if (this.items == null) {
                this.items = new ArrayList<>();
            }
            return this.items;
        }
    }

    public static class ItemsBundle extends BaseResult {
        public List<ContentItem> items;

        public ItemsBundle(SourceType source, List<ContentItem> items) {
            this.items = items;
        }

        public List<ContentItem> getItems() {
            if (this.items == null) {
                this.items = new ArrayList<>();
            }
            return this.items;
        }
    }
}
