/*
 * Sorts subscription queries for the two purchase-date orders. In both orders, equal purchase
 * dates are broken by ascending folderName.
 */
package app.data.realm.transactions;

import com.calmetra.vodafonetv.lib.realm.model.SubscriptionsRealm;

import app.catalog.PurchaseSort;

import io.realm.RealmQuery;
import io.realm.Sort;

public class SubscriptionQueries extends RealmTransactionHelper {

    /**
     * If sortBy is null, or is any value other than the two cases, the query stays unsorted.
     */
    public static void sortSubscriptions(RealmQuery<SubscriptionsRealm> query, PurchaseSort sortBy) {
        if (sortBy != null) {
            switch (sortBy) {
                case PURCHASE_DATE_ASC:
                    // Order by purchase date and then name (ascending)
                    query.sort(new String[]{"purchaseDate", "folderName"},
                            new Sort[]{Sort.ASCENDING, Sort.ASCENDING});
                    break;

                // No break is needed, because this is the last case.
                case PURCHASE_DATE_DESC:
                    //Order by purchase date (descending) and then name
                    query.sort(new String[]{"purchaseDate", "folderName"},
                            new Sort[]{Sort.DESCENDING, Sort.ASCENDING});
            }
        }
    }
}
