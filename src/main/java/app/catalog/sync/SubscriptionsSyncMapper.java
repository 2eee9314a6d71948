/*
 * Continues a purchase sync after the purchases request. A failed request records its error on the
 * captured EmptyResult and emits it. A successful one collects the purchases by id. If there are
 * none, the stored purchases are deleted, the subscriptions cache section is marked valid and the
 * result is emitted. Otherwise the ids are loaded through SubscriptionSyncSubscriber and passed to
 * FilteredSearchMapper with a retrieve-all context, and SubscriptionMapper merges the details with
 * the purchases into the result.
 */
package app.catalog.sync;

import app.access.control.ApiClient;
import app.access.control.CacheValidity;
import api.model.purchase.ProductEntry;
import app.api.request.PurchaseService;
import app.catalog.CacheSection;
import app.catalog.PaginationContext;
import app.catalog.ParentalOption;
import app.data.handler.HandlerRegistry;
import app.data.handler.SettingsHandler;
import app.tv.track.menu.TrackMenuBuilder;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleJust;

/**
 * Lambda implementation of the Function interface that loads the details of the purchases
 * fetched from the API and merges them into the result
 */
public final class SubscriptionsSyncMapper implements Function<PurchaseService.PurchasesResult, Single> {
    public final PurchaseLoader repository;
    public final PurchaseLoader.EmptyResult result;

    public SubscriptionsSyncMapper(PurchaseLoader repository, PurchaseLoader.EmptyResult result) {
        this.repository = repository;
        this.result = result;
    }

    @Override
    public Single apply(PurchaseService.PurchasesResult purchases) {
        PurchaseLoader service = repository;
        PurchaseLoader.EmptyResult result = this.result;
        Single upstream;
        if (!purchases.success) {
            service.applyError(result, purchases.error, null);
            upstream = new SingleJust<>(result);
        } else {
            HashMap<String, ProductEntry> purchaseMap = new HashMap<>();
            HashSet<String> tags = new HashSet<>();
            // A null list is replaced on the response itself, so a success with no purchases takes
            // the empty path below.
            if (purchases.purchases == null) {
                purchases.purchases = new ArrayList<>();
            }
            for (ProductEntry purchase : purchases.purchases) {
                // Null entries are skipped. Purchases that share an id leave one id in the set and
                // the last such purchase in the map.
                if (purchase != null) {
                    tags.add(purchase.getId());
                    purchaseMap.put(purchase.getId(), purchase);
                }
            }
            // An empty id set after a successful request is treated as having no purchases: the
            // local purchases are cleared and the cached subscriptions count as up to date.
            if (tags.isEmpty()) {
                ApiClient.getInstance().deletePurchases();
                CacheValidity.setValidity(CacheSection.SUBSCRIPTIONS);

                Objects.requireNonNull(result, "item is null");
                upstream = new SingleJust<>(result);
            } else {
                // load the details of all purchased ids, then merge them with the purchases from the API
                PaginationContext context = new PaginationContext(
                        PaginationContext.ContextMode.RETRIEVE_ALL,
                        PaginationContext.MergeRules.SKIP,
                        Arrays.asList(ParentalOption.OptionType.values()));

                SettingsHandler handler = HandlerRegistry.getSettingsHandler();
                Objects.requireNonNull(handler);
                ChannelPageLoader provider = TrackMenuBuilder.createChannelProvider();
                // The set is copied into a list for the subscriber, so the ids follow HashSet
                // iteration order, not the order of the response.
                SubscriptionSyncSubscriber subscriber = new SubscriptionSyncSubscriber(new ArrayList<>(tags));
                upstream = new SingleCreate<>(subscriber)
                        .flatMap(new FilteredSearchMapper(provider, context, false))
                        .flatMap(new SubscriptionMapper(purchaseMap, result));
            }
        }
        return upstream;
    }
}
