/*
 * Reads every subscription row from the local Realm database, sorts it by the given PurchaseSort,
 * and passes the results to a ChannelQueryCallback built with the emitter. Every path ends in
 * RealmTransactionHelper.notifyResults, with either the query results or null. Null is passed when
 * no Realm is available, when the query throws, or when opening the Realm fails; the two failure
 * cases are also logged to Firebase Crashlytics.
 */
package app.catalog.sync;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmetra.vodafonetv.lib.realm.model.SubscriptionsRealm;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.RealmQuery;

import java.util.List;

import app.access.control.ApiClient;
import app.catalog.PaginationContext;
import app.catalog.PurchaseSort;
import app.data.realm.transactions.RealmTransactionHelper;
import app.data.realm.transactions.SubscriptionQueries;
import app.db.migration.RealmManager;
import app.migration.RealmDataStore;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class SubscriptionsFromDb implements SingleOnSubscribe {
    public final PurchaseLoader db;
    public final PurchaseSort filter;
    public final PaginationContext type;
    public final List ids;

    public SubscriptionsFromDb(PurchaseLoader db, PurchaseSort filter, PaginationContext type, List ids) {
        this.db = db;
        this.filter = filter;
        this.type = type;
        this.ids = ids;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        PurchaseLoader db = this.db;
        PurchaseSort filter = this.filter;
        PaginationContext type = this.type;
        List ids = this.ids;
        db.getClass();
        RealmDataStore dataStore = ApiClient.getDataStore();
        // The callback holds the loader, the pagination context, the ids and the emitter, so the
        // query results reach the subscriber through it.
        ChannelQueryCallback callback = new ChannelQueryCallback(db, type, ids, emitter);
        dataStore.getClass();

        try {
            // getRealm may return null, and that case is handled below.
            Realm realm = RealmManager.getRealm();

            try {
                if (realm != null) {
                    RealmQuery query = realm.where(SubscriptionsRealm.class);
                    SubscriptionQueries.sortSubscriptions(query, filter);
                    // Closes the realm after notifyResults has finished with the results.
                    RealmTransactionHelper.FinishCallback finishCallback = () -> RealmTransactionHelper.closeRealm(realm);
                    try {
                        RealmTransactionHelper.notifyResults(query.findAll(), callback, finishCallback);
                    } catch (Exception queryError) {
                        // A failed query still reports, but with null results.
                        RealmTransactionHelper.notifyResults(null, callback, finishCallback);
                        FirebaseCrashlytics.getInstance().log("getBundles from DB | method = selectSubscriptions()");
                        FirebaseCrashlytics.getInstance().recordException(queryError);
                    }
                } else {
                    // With no realm there is nothing to close, so no finish callback is passed.
                    // The early return skips the realm.close() call after this block.
                    RealmTransactionHelper.notifyResults((RealmResults) null, callback, (RealmTransactionHelper.FinishCallback) null);
                    return;
                }
            } catch (Throwable failure) {
                // Closes the realm on any throwable, keeps any error from the close as suppressed,
                // and rethrows. The outer catch handles exceptions; Errors propagate.
                if (realm != null) {
                    try {
                        realm.close();
                    } catch (Throwable closeError) {
                        failure.addSuppressed(closeError);
                    }
                }

                throw failure;
            }
            realm.close();
        } catch (Exception dbError) {
            // Covers failures in getRealm and exceptions rethrown from the inner block; the
            // callback still receives null results.
            RealmTransactionHelper.notifyResults(null, callback, null);
            FirebaseCrashlytics.getInstance().log("Could not get subscriptions from DB | method = selectSubscriptions()");
            FirebaseCrashlytics.getInstance().recordException(dbError);
        }
    }
}
