package app.catalog.sync;

import app.api.request.MetadataService;
import app.catalog.PurchaseProduct;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleJust;

/**
 * Lambda implementation of the Function interface that collects the loaded pages of a map of products
 * Success: adds the loaded entries to the map and loads the next page while there is one,
 *          otherwise emits the collected map
 * Error: applies the error to a result with an empty map and emits it
 */
public final class PagedMapMapper implements Function<MetadataService.StringMapResult, Single<AssetRepository.AssetMapResponse>> {
    public final AssetRepository repository;
    public final Map items;
    public final int pageSize;
    public final int offset;
    public final List allItems;

    public PagedMapMapper(AssetRepository repository, Map items, int pageSize, int offset, List allItems) {
        this.repository = repository;
        this.items = items;
        this.pageSize = pageSize;
        this.offset = offset;
        this.allItems = allItems;
    }

    @Override
    public Single<AssetRepository.AssetMapResponse> apply(MetadataService.StringMapResult input) {
        AssetRepository repository = this.repository;
        Map items = this.items;
        int pageSize = this.pageSize;
        int offset = this.offset;
        List allItems = this.allItems;
        Single<AssetRepository.AssetMapResponse> upstream;
        if (input.success) {
            Map<String, PurchaseProduct> purchases = input.values;
            if (purchases != null) {
                // On a repeated key a later page overwrites the earlier entry.
                items.putAll(purchases);
            }
            // A pageSize of 0 means a single request; without this check the offset would never
            // advance.
            if (pageSize == 0) {
                AssetRepository.AssetMapResponse state = new AssetRepository.AssetMapResponse(items);
                upstream = new SingleJust<>(state);
            } else {
                // With offset 0, pageSize 10 and 25 ids, the offsets run 10, 20 and then 30, which
                // ends the loop after three requests.
                offset += pageSize;
                if (offset >= allItems.size()) {
                    AssetRepository.AssetMapResponse state = new AssetRepository.AssetMapResponse(items);
                    upstream = new SingleJust<>(state);
                } else {
                    // The same map is passed on, so each page adds to it.
                    upstream = repository.loadAssets(allItems, items, offset, pageSize);
                }
            }
        } else {
            // An error discards the entries collected so far and emits an empty map.
            AssetRepository.AssetMapResponse state1 = new AssetRepository.AssetMapResponse(new HashMap<>());
            repository.applyError(state1, input.error, null);
            upstream = new SingleJust<>(state1);
        }
        return upstream;
    }
}
