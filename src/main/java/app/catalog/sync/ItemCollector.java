/*
 * Merges a list of results into one ItemsResponse. Entries that are not ItemListResult are
 * skipped, and the items of successful ones are appended in order. The first failed result stops
 * the scan, and the response it returns holds the items gathered so far together with that
 * failure's error.
 */
package app.catalog.sync;

import app.catalog.ItemPrice;
import app.api.request.MetadataService;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

// Collects the items of all list results; stops at the first failed one.
public final class ItemCollector implements Function {
    public final AssetRepository builder;

    public ItemCollector(AssetRepository builder) {
        this.builder = builder;
    }

    @Override
    public final Object apply(Object obj) {
        BaseSyncRepository builder = this.builder;
        List list = (List) obj;
        Objects.requireNonNull(builder);
        ArrayList<ItemPrice> prices = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            if (!(entry instanceof MetadataService.ItemListResult)) {
                continue;
            }
            MetadataService.ItemListResult itemList = (MetadataService.ItemListResult) entry;
            // For example, with [ok with 2 items, failed, ok with 3 items], the response holds the
            // 2 items and the error, and the third result is never read.
            if (!itemList.success) {
                AssetRepository.ItemsResponse result = new AssetRepository.ItemsResponse(prices);
                builder.applyError(result, itemList.error, null);
                return result;
            }
            prices.addAll(itemList.items);
        }
        // Reached only when no entry failed; an empty input list yields an empty response with no
        // error.
        return new AssetRepository.ItemsResponse(prices);
    }
}
