/*
 * When a Single is subscribed, this queries the store from ApiClient.getStore() for purchases and
 * bundles matching the key and sort. The rows go to an ItemsCallbackAdapter built from the loader,
 * the pagination context, a false flag and the emitter, so that adapter decides what the Single
 * emits. Nothing is queried before subscription.
 */
package app.catalog.sync;

import app.access.control.ApiClient;
import app.catalog.PaginationContext;
import app.catalog.SubscriptionSort;
import app.migration.RealmDataStore;

import java.util.Objects;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class ChannelRequestEmitter implements SingleOnSubscribe {
    public final PurchaseLoader repository;
    public final String key;
    public final SubscriptionSort params;
    public final PaginationContext options;

    public ChannelRequestEmitter(PurchaseLoader repository, String key, SubscriptionSort params, PaginationContext options) {
        this.repository = repository;
        this.key = key;
        this.params = params;
        this.options = options;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        PurchaseLoader repository = this.repository;
        String key = this.key;
        SubscriptionSort params = this.params;
        PaginationContext options = this.options;
        // Fails with NullPointerException before the store is touched if no loader was supplied.
        Objects.requireNonNull(repository);
        RealmDataStore store = ApiClient.getStore();
        store.selectPurchasesAndBundles2(key, params, new ItemsCallbackAdapter(repository, options, false, emitter));
    }
}
