/*
 * Bridges a purchase query into a Single. subscribe turns the optional internal id into a
 * one-element id list and builds ItemsCallbackAdapter with the repository, the pagination context,
 * a true flag and the emitter. It then passes that callback, with the stored sort, to
 * PurchaseQueries.selectPurchases keyed on QueryField.InternalId.
 */
package app.catalog.sync;

import android.text.TextUtils;

import app.catalog.PaginationContext;
import app.catalog.QueryField;
import app.catalog.SubscriptionSort;
import app.access.control.ApiClient;
import app.data.realm.transactions.PurchaseQueries;
import app.migration.RealmDataStore;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * On subscribe, this starts a purchase query filtered by internal id. Results reach the emitter
 * through ItemsCallbackAdapter.
 */
public final class ContentFetchOnSubscribe implements SingleOnSubscribe {

    public final PurchaseLoader repository;
    public final String internalId;
    public final SubscriptionSort idRequest;
    public final PaginationContext listener;


    public ContentFetchOnSubscribe(PurchaseLoader repository, String internalId, SubscriptionSort idRequest, PaginationContext listener) {
        this.repository = repository;
        this.internalId = internalId;
        this.idRequest = idRequest;
        this.listener = listener;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        PurchaseLoader repository = this.repository;
        String internalId = this.internalId;
        SubscriptionSort idRequest = this.idRequest;
        PaginationContext listener = this.listener;
        Objects.requireNonNull(repository);
        RealmDataStore dataStore = ApiClient.getInstance();
        // A null or empty id becomes a null list rather than a list holding an empty string. For
        // example, "42" gives ["42"] and "" gives null.
        List<String> ids = !TextUtils.isEmpty(internalId) ? Collections.singletonList(internalId) : null;
        ItemsCallbackAdapter callback = new ItemsCallbackAdapter(repository, listener, true, emitter);
        // ApiClient.getInstance() must return a store; a null one raises NullPointerException
        // here, before the query is issued.
        Objects.requireNonNull(dataStore);
        PurchaseQueries.selectPurchases(ids, null, null, idRequest, QueryField.InternalId, null, callback);
    }
}
