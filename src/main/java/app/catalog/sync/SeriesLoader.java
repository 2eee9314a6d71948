/*
 * At subscription, selects stored purchases filtered on the series id field with the given sort.
 * The results go to an ItemsCallbackAdapter that holds the emitter, so the Single's value comes
 * from that callback, not from this method.
 */
package app.catalog.sync;

import android.text.TextUtils;

import app.access.control.ApiClient;
import app.catalog.PaginationContext;
import app.catalog.QueryField;
import app.catalog.SubscriptionSort;
import app.data.realm.transactions.PurchaseQueries;
import app.migration.RealmDataStore;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

// Queries the assets of a series; the callback emits the result.
public final class SeriesLoader implements SingleOnSubscribe {
    public final PurchaseLoader session;
    public final String seriesId;
    public final SubscriptionSort request;
    public final PaginationContext storage;

    public SeriesLoader(PurchaseLoader session, String seriesId, SubscriptionSort request,
            PaginationContext storage) {
        this.session = session;
        this.seriesId = seriesId;
        this.request = request;
        this.storage = storage;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        PurchaseLoader session = this.session;
        String seriesId = this.seriesId;
        SubscriptionSort request = this.request;
        PaginationContext storage = this.storage;
        RealmDataStore dataStore = ApiClient.getDataStore();
        // An empty or null series id becomes a null id list, not a list holding an empty string,
        // so no blank id is ever passed to the query.
        List list = !TextUtils.isEmpty(seriesId) ? Collections.singletonList(seriesId) : null;
        // The adapter gets the loader, the pagination context, the value true and the emitter; it
        // is built before the query runs so that the query can hand results to it.
        ItemsCallbackAdapter callback = new ItemsCallbackAdapter(session, storage, true, emitter);
        Objects.requireNonNull(dataStore);
        PurchaseQueries.selectPurchases(list, null, null, request, QueryField.SeriesId, null, callback);
    }
}
