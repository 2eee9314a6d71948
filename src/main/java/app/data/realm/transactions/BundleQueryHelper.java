/*
 * Runs bundle queries and applies bundle sort orders. queryBundles either maps the results
 * straight to CollectionItem objects or, when given a callback, opens a transaction and hands the
 * live results to that callback. In the callback case the Realm stays open until the callback
 * calls onFinish. sortBundles is meant to be applied to the query before it is run.
 */
package app.data.realm.transactions;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmetra.vodafonetv.lib.realm.model.BundleRealm;

import app.catalog.CollectionItem;
import app.catalog.SortOrder;

import app.data.realm.mapper.RealmMapper;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class BundleQueryHelper extends RealmTransactionHelper {
    public static final int DEFAULT_INDEX2 = 0;

    /**
     * With a callback, the returned list is always empty and the data reaches the caller only
     * through the callback. The transaction begun here keeps the results valid, and the finish
     * callback commits it and closes the realm. If the query throws, the callback gets null
     * results with the same finish callback, so the realm is still released.
     */
    public static List<CollectionItem> queryBundles(Realm realm, RealmQuery<BundleRealm> query, ResultsCallback callback) {
        if (callback != null) {
            FinishCallback finishCallback = () -> closeRealm(realm);
            try {
                realm.beginTransaction();
                notifyResults(query.findAll(), callback, finishCallback);
            } catch (Exception e) {
                notifyResults(null, callback, finishCallback);
                FirebaseCrashlytics.getInstance().log("getBundles from DB | method = executeQuery()");
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            return new ArrayList<>();
        }
        return RealmMapper.toBundleItems(query.findAll());
    }

    /**
     * A null order leaves the query unsorted. The second key breaks ties: ordinal 3, for example,
     * puts the latest purchase first and orders bundles bought at the same time by title, A to Z.
     */
    public static void sortBundles(RealmQuery<BundleRealm> query, SortOrder sortOrder) {
        if (sortOrder == null) return;
        // Sort keys are chosen by the position of the sort order
        switch (sortOrder.ordinal()) {
            case 0: query.sort(new String[]{"title", "purchaseDate"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING}); break;
            case 1: query.sort(new String[]{"title", "purchaseDate"}, new Sort[]{Sort.DESCENDING, Sort.ASCENDING}); break;
            case 2: query.sort(new String[]{"purchaseDate", "title"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING}); break;
            case 3: query.sort(new String[]{"purchaseDate", "title"}, new Sort[]{Sort.DESCENDING, Sort.ASCENDING}); break;
            case 4: query.sort(new String[]{"endDate", "title"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING}); break;
            case 5: query.sort(new String[]{"endDate", "title"}, new Sort[]{Sort.DESCENDING, Sort.ASCENDING}); break;
            default: break;
        }
    }
}
