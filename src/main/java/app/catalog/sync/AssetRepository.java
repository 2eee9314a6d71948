/*
 * Splits id lists into pages by offset and turns each page into a request against the metadata
 * service held in dataSource. The service is cast from dataSource on every call. loadAssets and
 * loadChannels fetch only the page that starts at the given offset. They then flatMap the response
 * into a mapper that receives the repository, the accumulated map or list, the offset, the page
 * size and the full id list. buildPages instead collects one Single per page by recursing over the
 * whole list. The nested response classes carry the results.
 */
package app.catalog.sync;

import app.api.request.SubscriptionPricesTask;
import app.api.request.EntitlementsLoader;
import app.api.request.MetadataService;
import app.api.request.SeriesRecordingsSource;
import app.catalog.ItemPrice;
import app.catalog.PurchaseProduct;
import app.catalog.SubscriptionPurchase;
import app.kaltura.request.ServiceLocator;
import app.result.BaseResult;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleJust;
import app.checkout.payment.tag.TagH;

public class AssetRepository extends BaseSyncRepository {
    /**
     * Cast to MetadataService at each use. The requireNonNull checks make a null provider fail
     * with a NullPointerException when a request is built, not at construction.
     */
    public TagH dataSource = ServiceLocator.getAuthProvider();

    /**
     * page is a start index into ids, not a page number. pageSize of zero or less sends every id
     * in a single request.
     */
    public Single<AssetMapResponse> loadAssets(final List<String> ids, final Map<String, PurchaseProduct> assetMap, final int page, final int pageSize) {
        // A null or empty id list yields a fresh empty map. The caller's assetMap is ignored in
        // this case.
        if (ids == null || ids.isEmpty()) {
            final AssetMapResponse response = new AssetMapResponse(new HashMap<>());
            return new SingleJust<>(response);
        }
        final List<String> pageIds;
        if (pageSize > 0) {
            // subList throws if page is greater than ids.size(). page equal to size gives an empty
            // view, which is handled just below.
            pageIds = ids.subList(page, Math.min(ids.size(), page + pageSize));
        } else {
            pageIds = ids;
        }
        // An empty page ends the paging by emitting the accumulated assetMap unchanged.
        if (pageIds.isEmpty()) {
            final AssetMapResponse response = new AssetMapResponse(assetMap);
            return new SingleJust<>(response);
        }
        MetadataService service = (MetadataService) dataSource;
        Objects.requireNonNull(service);
        return new SingleCreate<>(new EntitlementsLoader(service, pageIds)).flatMap(new PagedMapMapper(this, assetMap, pageSize, page, ids));
    }

    public Single<ChannelListResponse> loadChannels(final List<String> ids, final List<SubscriptionPurchase> purchases, final int page, final int pageSize) {
        // Same slicing and empty rules as loadAssets, with a list of purchases as the accumulator.
        if (ids == null || ids.isEmpty()) {
            final ChannelListResponse response = new ChannelListResponse(new ArrayList<>());
            return new SingleJust<>(response);
        }
        final List<String> pageIds;
        if (pageSize > 0) {
            pageIds = ids.subList(page, Math.min(ids.size(), page + pageSize));
        } else {
            pageIds = ids;
        }
        if (pageIds.isEmpty()) {
            final ChannelListResponse response = new ChannelListResponse(purchases);
            return new SingleJust<>(response);
        }
        MetadataService service = (MetadataService) dataSource;
        Objects.requireNonNull(service);
        return new SingleCreate<>(new SubscriptionPricesTask(service, pageIds)).flatMap(new PagedListMapper(this, purchases, pageSize, page, ids));
    }

    /**
     * Appends to pages one request per slice, in id order. Example: 25 ids with pageSize 10 from
     * page 0 give slices 0–10, 10–20 and 20–25; recursion stops because 20 + 10 is not below 25.
     */
    public final void buildPages(final List<Single<MetadataService.ItemListResult>> pages, final List<Integer> ids, final int page, final int pageSize) {
        final List<Integer> pageIds;
        if (pageSize > 0) {
            pageIds = ids.subList(page, Math.min(ids.size(), page + pageSize));
        } else {
            pageIds = ids;
        }
        if (!pageIds.isEmpty()) {
            MetadataService service = (MetadataService) dataSource;
            Objects.requireNonNull(service);
            // The slice is copied into a new list before being handed to the source. loadAssets
            // and loadChannels pass the subList view itself.
            pages.add(new SingleCreate(new SeriesRecordingsSource(service, new ArrayList<>(pageIds))));
            if (pageSize > 0 && page + pageSize < ids.size()) {
                buildPages(pages, ids, page + pageSize, pageSize);
            }
        } else {
            // An empty slice still adds a successful, empty result, so pages always gains exactly
            // one entry on this path.
            List<ItemPrice> emptyItems = new ArrayList<>();
            Objects.requireNonNull((MetadataService) dataSource);
            final MetadataService.ItemListResult result = new MetadataService.ItemListResult();
            result.success = true;
            result.items = emptyItems;
            pages.add(new SingleJust(result));
        }
    }

    public static class AssetMapResponse extends BaseResult {
        public Map<String, PurchaseProduct> map;

        public AssetMapResponse(Map<String, PurchaseProduct> assetMap) {
            map = assetMap;
        }
    }

    public static class ChannelListResponse extends BaseResult {
        public List<SubscriptionPurchase> channels;

        public ChannelListResponse(List<SubscriptionPurchase> purchases) {
            channels = purchases;
        }
    }

    public static class ItemsResponse extends BaseResult {
        public List<ItemPrice> items;

        public ItemsResponse(List<ItemPrice> assetList) {
            items = assetList;
        }

        /**
         * A null items field returns a new empty list that is not stored, so callers can iterate
         * without a null check.
         */
        public List<ItemPrice> getItems() {
            return (items == null ? new ArrayList<>() : items);
        }
    }
}
