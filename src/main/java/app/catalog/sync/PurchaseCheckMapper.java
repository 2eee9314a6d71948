/*
 * Links price data to content items and decides whether a purchase-state fetch is needed before
 * the PPV filtering step. Each price is attached to every asset file with a matching id across all
 * items' streams, and those file ids are split into two sets by price type. Local purchase records
 * for those ids decide whether fetchPurchaseState is called or a plain false is passed on. In both
 * cases PpvFilterMapper receives the boolean together with the original items and response. A
 * failed items response ends early with an ItemListResult for the same items carrying the error.
 */
package app.catalog.sync;

import android.util.Pair;

import app.access.control.ApiClient;
import app.catalog.AssetFile;
import app.catalog.ContentItem;
import app.catalog.ItemPrice;
import app.catalog.PriceType;
import app.catalog.Purchase;
import app.catalog.VideoQuality;
import app.entitlement.model.EntitlementType;
import app.migration.RealmDataStore;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class PurchaseCheckMapper implements Function {
    public final PurchaseLoader repository;
    public final List items;
    public final boolean refresh;

    /**
     * Constructs a new PurchaseCheckMapper.
     *
     * @param repository the purchase loader.
     * @param items      the list of content items.
     * @param refresh    the refresh flag.
     */
    public PurchaseCheckMapper(PurchaseLoader repository, List items, boolean refresh) {
        this.repository = repository;
        this.items = items;
        this.refresh = refresh;
    }

    @Override
    public final Object apply(Object response) {
        PurchaseLoader repository = this.repository;
        List items = this.items;
        boolean refresh = this.refresh;
        AssetRepository.ItemsResponse itemsResponse = (AssetRepository.ItemsResponse) response;
        Single single;
        if (itemsResponse.success) {
            List<ItemPrice> prices = itemsResponse.getItems();
            // HashSets keep each file id once, even when several prices or streams point to the
            // same file.
            HashSet<Integer> ppvFileIds = new HashSet<>();
            HashSet<Integer> otherFileIds = new HashSet<>();
            // Attach each price to the matching asset files and group the file ids by price type
            if (prices != null && items != null) {
                for (ItemPrice price : prices) {
                    if (price != null) {
                        int fileId = price.fileId;
                        for (Object item : items) {
                            for (Map.Entry<VideoQuality, List<AssetFile>> entry : ((ContentItem) item).streams.entrySet()) {
                                List<AssetFile> files = entry.getValue();
                                if (files != null) {
                                    for (AssetFile file : files) {
                                        // The walk covers prices, then items, then qualities, then
                                        // files. A file id that appears in several items or
                                        // qualities gets the price attached at each occurrence.
                                        if (file != null && file.id == fileId) {
                                            file.addItemPrice(price);
                                            PriceType purchaseType = price.purchaseType;
                                            if (purchaseType != null) {
                                                // A PriceType with ordinal 1 goes to the first set
                                                // and any other non-null type goes to the second. A
                                                // null type still attaches the price but records no
                                                // id.
                                                if (purchaseType.ordinal() != 1) {
                                                    otherFileIds.add(file.id);
                                                } else {
                                                    ppvFileIds.add(file.id);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            Pair pair = new Pair<>(new ArrayList<>(ppvFileIds), new ArrayList<>(otherFileIds));
            List first = (List) pair.first;
            List second = (List) pair.second;
            Single check;
            // With no matched files there is nothing to check locally, so false is passed on
            // without any store lookup or fetch.
            if (first.isEmpty() && second.isEmpty()) {
                check = Single.just(Boolean.FALSE);
            } else {
                RealmDataStore dataStore = ApiClient.getInstance();
                boolean missingFirst = false;
                if (!first.isEmpty()) {
                    List<Purchase> purchases = dataStore.selectPurchasesByFileId(new ArrayList<>(first));
                    // The flag is true when the stored purchase count differs from the id count.
                    // For example, ids [10, 11] with one purchase found give 2 != 1, so the flag
                    // is set.
                    missingFirst = first.size() != purchases.size();
                    first.size();
                    purchases.size();
                }
                boolean foundSecond = false;
                if (!second.isEmpty()) {
                    List<Purchase> purchases = dataStore.selectPurchasesByFileId(new ArrayList<>(second));
                    // For the second set, finding any stored purchase at all is enough to set the
                    // flag.
                    foundSecond = purchases.size() != 0;
                    purchases.size();
                }
                // A fetch runs when some first-set id lacks a purchase or some second-set id has
                // one. Its value is then mapped by PurchaseStateTrueMapper; otherwise false goes
                // straight on.
                check = !foundSecond && !missingFirst
                        ? Single.just(Boolean.FALSE)
                        : repository.fetchPurchaseState(EntitlementType.ppv).map(PurchaseStateTrueMapper.INSTANCE);
            }
            // The refresh flag is not read here; it is only passed through to PpvFilterMapper.
            single = check.flatMap(new PpvFilterMapper(repository, refresh, items, itemsResponse));
        } else {
            PurchaseLoader.ItemListResult result = new PurchaseLoader.ItemListResult(items);
            repository.applyError(result, itemsResponse.throwable, null);
            single = new SingleJust<>(result);
        }
        return single;
    }

}
