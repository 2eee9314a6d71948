package app.catalog.sync;

import app.api.request.MetadataService;
import app.catalog.SubscriptionPurchase;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleJust;

/**
 * Lambda implementation of the Function interface that collects the loaded pages of purchases
 * Success: adds the loaded purchases to the list and loads the next page while there is one,
 *          otherwise emits the collected list
 * Error: applies the error to a result with an empty list and emits it
 */
public final class PagedListMapper implements Function<MetadataService.ListResult, Single<AssetRepository.ChannelListResponse>> {
    public final AssetRepository repository;
    public final List items;
    public final int pageSize;
    public final int offset;
    public final List allItems;

    public PagedListMapper(AssetRepository repository, List items, int pageSize, int offset, List allItems) {
        this.repository = repository;
        this.items = items;
        this.pageSize = pageSize;
        this.offset = offset;
        this.allItems = allItems;
    }

    @Override
    public Single<AssetRepository.ChannelListResponse> apply(MetadataService.ListResult input) {
        AssetRepository repository = this.repository;
        List items = this.items;
        int pageSize = this.pageSize;
        int offset = this.offset;
        List allItems = this.allItems;
        Single<AssetRepository.ChannelListResponse> upstream;
        if (input.success) {
            List<SubscriptionPurchase> purchases = input.items;
            if (purchases != null) {
                items.addAll(purchases);
            }
            // A pageSize of 0 means a single request; without this check the offset would never
            // advance and the same page would be requested forever.
            if (pageSize == 0) {
                AssetRepository.ChannelListResponse state = new AssetRepository.ChannelListResponse(items);
                upstream = new SingleJust<>(state);
            } else {
                // With offset 0, pageSize 20 and 45 items, the offsets run 20, 40 and then 60,
                // which is at least 45 and ends the loop after three requests.
                offset += pageSize;
                if (offset >= allItems.size()) {
                    AssetRepository.ChannelListResponse state = new AssetRepository.ChannelListResponse(items);
                    upstream = new SingleJust<>(state);
                } else {
                    // The same items list is passed on, so each page adds to it.
                    upstream = repository.loadChannels(allItems, items, offset, pageSize);
                }
            }
        } else {
            // An error discards the pages collected so far and emits an empty list.
            AssetRepository.ChannelListResponse state1 = new AssetRepository.ChannelListResponse(new ArrayList<>());
            repository.applyError(state1, input.error, null);
            upstream = new SingleJust<>(state1);
        }
        return upstream;
    }
}
