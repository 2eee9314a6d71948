/*
 * Shared helpers for Realm reads and writes. Two callbacks hand out live query results and later
 * release the realm, a close routine commits any open transaction, and small builders add query
 * conditions. notifyResults and closeRealm work as a pair: results go to a ResultsCallback, whose
 * FinishCallback ends in closeRealm.
 */
package app.data.realm.transactions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmetra.vodafonetv.lib.realm.model.GenreDescriptionRealm;

import app.catalog.GenreDescription;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

public class RealmTransactionHelper {
    public static final int DEFAULT_INDEX = 0;

    public interface ResultsCallback {
        /**
         * Results may be null when the query failed; the receiver should call the finish callback
         * once it no longer needs the results.
         */
        void onResults(@Nullable List<? extends RealmObject> results, @Nullable FinishCallback finishCallback);
    }

    public interface FinishCallback {
        void onFinish();
    }

    /**
     * Commits an open transaction so pending writes are kept; if the commit throws, logs the error
     * and cancels the transaction. The realm is closed in every case and must not be used
     * afterward.
     */
    public static void closeRealm(@NonNull Realm realm) {
        try {
            if (realm.isInTransaction()) {
                realm.commitTransaction();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("closeRealmInstance | method = closeRealmInstance()");
            FirebaseCrashlytics.getInstance().recordException(e);
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        } finally {
            realm.close();
        }
    }

    public static void deleteGenreDescriptions(Realm realm, GenreDescriptionRealm.GenreSourceType genreSourceType) {
        RealmQuery query = realm.where(GenreDescriptionRealm.class);
        // Matches the genreSource field against the source type's numeric id; the delete needs an
        // open write transaction.
        query.equalTo("genreSource", Integer.valueOf(genreSourceType.getId()));
        query.findAll().deleteAllFromRealm();
    }

    /**
     * Adds an inclusive range on the given field, from the item's lower bound to its upper bound,
     * grouped as one condition. A null item adds nothing. With bounds 10 and 20, the values 10 and
     * 20 both match.
     */
    public static void applyRange(RealmQuery<? extends RealmObject> query, String field, GenreDescription item) {
        if (item == null) {
            return;
        }
        query.beginGroup();
        query.greaterThanOrEqualTo(field, item.lowerBound);
        query.lessThanOrEqualTo(field, item.upperBound);
        query.endGroup();
    }

    /**
     * Does nothing without a callback; a missing finish callback is replaced by the no-op one, so
     * the receiver never gets null for it.
     */
    public static void notifyResults(@Nullable RealmResults<? extends RealmObject> results, @Nullable ResultsCallback callback, @Nullable FinishCallback finishCallback) {
        if (callback != null) {
            callback.onResults(results, finishCallback != null ? finishCallback : NoOpFinishCallback.INSTANCE);
        }
    }
}
