package app.data.realm.transactions;

import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmetra.vodafonetv.lib.realm.model.PurchaseRealm;

import app.catalog.GenreDescription;
import app.catalog.SubscriptionType;
import app.catalog.Purchase;
import app.catalog.QueryField;
import app.catalog.SubscriptionSort;
import app.db.migration.RealmManager;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers that build one PurchaseRealm query: each filter is ANDed onto it in order, and
 * the sort is applied last.
 */
public class PurchaseQueries extends RealmTransactionHelper {
    /**
     * A null argument skips its filter. If the realm is null or anything throws, the callback
     * receives null and an empty list is returned. With a callback, the results go through
     * notifyResults and the returned list is always empty.
     */
    public static List<Purchase> selectPurchases(
        List<String> queryType, String subscriptionId,
        SubscriptionType subscriptionType, SubscriptionSort method, QueryField purchaseType,
        GenreDescription rangeGenreDesc, RealmTransactionHelper.ResultsCallback callback) {

        List<Purchase> purchases = new ArrayList<>();

        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                notifyResults(null, callback, null);
                return purchases;
            }
            final RealmQuery<PurchaseRealm> query = realm.where(PurchaseRealm.class);

            // Skipped when subscriptionType is null, so purchases of every type pass.
            filterBySubscriptionType(query, subscriptionType);

            // Filter by the genre hash of subscriptionId
            filterByType(query, QueryField.Genre, null, subscriptionId);

            // Filter by the given ids if purchaseType is != null
            filterByType(query, purchaseType, queryType, null);

            // Filter by genre
            applyRange(query, "genreDesc.genre", rangeGenreDesc);

            // Sort the subscriptions
            sortPurchases(query, method);

            // Execute query
            return executeQuery(realm, query, callback);

        } catch (Exception e) {
            notifyResults(null, callback, null);
            FirebaseCrashlytics.getInstance().log("selectPurchasesByMediaId | method = selectPurchases()");
            FirebaseCrashlytics.getInstance().recordException(e);
            return purchases;
        }
    }

    /**
     * Filter purchases by {@link SubscriptionType}
     *
     * @param query        Current realm query that will receive the filtering condition
     * @param subscriptionType Purchase type
     */
    public static void filterBySubscriptionType(RealmQuery<PurchaseRealm> query, SubscriptionType subscriptionType) {
        // Matches the stored text against the enum's toString() value, so the two must stay
        // spelled alike.
        if (subscriptionType != null)
            query.equalTo("subscriptionType", subscriptionType.toString());
    }

    /**
     * Add sorted feature by method.
     *
     * @param query  Current realm query that will receive the filtering condition
     * @param method Sort method
     */
    public static void sortPurchases(RealmQuery<PurchaseRealm> query, SubscriptionSort method) {
        // A null method or an unlisted value leaves the query unsorted. The second field in each
        // sort breaks ties on the first.
        if (method != null) {
            switch (method) {
                case SUBSCRIPTION_DATE_ASC:
                    //Order by purchase date and then title (ascending)
                    query.sort(new String[]{"purchaseDate", "title"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING});
                    break;
                case SUBSCRIPTION_DATE_DESC:
                    //Order by purchase date (descending) and then title
                    query.sort(new String[]{"purchaseDate", "title"}, new Sort[]{Sort.DESCENDING, Sort.ASCENDING});
                    break;
                case NAME_ASC:
                    //Order by name and then purchase date (ascending)
                    query.sort(new String[]{"title", "purchaseDate"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING});
                    break;
                case NAME_DESC:
                    //Order by name (descending) and then purchase date
                    query.sort(new String[]{"title", "purchaseDate"}, new Sort[]{Sort.DESCENDING, Sort.ASCENDING});
                    break;
                case END_DATE_ASC:
                    //Order by expiring date and then title (ascending)
                    query.sort(new String[]{"endDate", "title"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING});
                    break;
                case END_DATE_DESC:
                    //Order by expiring date (descending) and then title
                    query.sort(new String[]{"endDate", "title"}, new Sort[]{Sort.DESCENDING, Sort.ASCENDING});
                    break;
            }
        }
    }

    /**
     * Filter purchases by query type.
     *
     * @param query     Current realm query that will receive the filtering condition
     * @param queryType Field used to filter
     * @param queryIds  Ids to match when the field is an id field
     * @param itemId    Value whose hash is matched by the genre filter
     */
    public static void filterByType(RealmQuery<PurchaseRealm> query,
                                     QueryField queryType,
                                     List<String> queryIds,
                                     String itemId) {
        // Genre uses only itemId and ignores queryIds. The id fields use only queryIds and ignore
        // itemId. A null queryType adds no condition.
        if (queryType != null) {
            String key = null;
            switch (queryType) {
                case Genre:
                    if (!TextUtils.isEmpty(itemId)) {
                        // If itemId's hashCode is 42, the pattern is "*::42::*". The "::" on both
                        // sides keeps 42 from matching 142 or 420 inside genresHash.
                        String searchValue = new StringBuilder("*::")
                                .append(itemId.hashCode())
                                .append("::")
                                .append("*").toString();
                        query.like("genresHash", searchValue);
                    }
                    break;
                case InternalId:
                    key = "internalId";
                    break;
                case SeriesId:
                    key = "seriesId";
                    break;
            }
            // A null or empty id list adds no condition, so every purchase passes this step rather
            // than none.
            if (key != null && queryIds != null && !queryIds.isEmpty()) {
                // The group keeps the in() as a single term within the AND chain.
                query.beginGroup();
                query.in(key, queryIds.toArray(new String[0]));
                query.endGroup();
            }
        }
    }

    /**
     * With a callback, the live results and a release action that closes the realm go to
     * notifyResults, and an empty list is returned. Without one, the results are converted
     * eagerly.
     */
    public static List<Purchase> executeQuery(Realm realm, RealmQuery<PurchaseRealm> query, RealmTransactionHelper.ResultsCallback callback) {
        if (callback != null) {
            RealmTransactionHelper.FinishCallback release = () -> closeRealm(realm);
            try {
                notifyResults(query.findAll(), callback, release);
            } catch (Exception e) {
                notifyResults(null, callback, release);
                FirebaseCrashlytics.getInstance().log("getRecordings from DB | method = executeQuery()");
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            return new ArrayList<>();
        }
        List<Purchase> purchases = new ArrayList<>();
        List<PurchaseRealm> purchaseRealmList;
        // Conversion happens here, while the realm that owns these live objects is still open.
        purchaseRealmList = query.findAll();
        if (purchaseRealmList != null && !purchaseRealmList.isEmpty()) {
            for (PurchaseRealm purchase : purchaseRealmList) {
                // A row that throws or converts to null is dropped, and the rest are still
                // returned.
                try {
                    Purchase asset = purchase.toItem();
                    if (asset != null)
                        purchases.add(asset);
                } catch (Exception e) {
                    // Ignore
                }
            }
        }
        return purchases;
    }


}
