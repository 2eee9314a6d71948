/*
 * Adds a genre filter and a sort order to a Realm query over purchase-and-bundle records, changing
 * the query that is passed in rather than returning a new one. A record is either a bundle or a
 * purchase, and its genre hash string is stored on the matching nested object. Each filter
 * therefore pairs a type check with the nested field of that type, and the two pairs are joined by
 * or inside one group. Callers apply the filter and the sort to the same query before running it.
 */
package app.data.realm.transactions;

import android.text.TextUtils;

import com.calmetra.vodafonetv.lib.realm.model.PurchaseAndBundleRealm;

import app.catalog.SubscriptionSort;

import io.realm.RealmQuery;
import io.realm.Sort;

public class PurchaseBundleQueries extends RealmTransactionHelper {
    public static final int DEFAULT_VALUE = 0;

    public static void applyGenreFilter(RealmQuery<PurchaseAndBundleRealm> query, String genre) {
        // A null or empty genre leaves the query unfiltered.
        if (!TextUtils.isEmpty(genre)) {
            // The marker value is compared for exact equality, so only records whose genre hash is
            // exactly that marker match.
            if (genre.equals("EMPTY_GENRE_HASH_VALUE")) {
                query.beginGroup()
                        .equalTo("type", PurchaseAndBundleRealm.PurchaseOrBundleType.bundle.toString())
                        .equalTo("bundleRealm.genresHash", "EMPTY_GENRE_HASH_VALUE")
                        .or()
                        .equalTo("type", PurchaseAndBundleRealm.PurchaseOrBundleType.purchase.toString())
                        .equalTo("purchaseRealm.genresHash", "EMPTY_GENRE_HASH_VALUE")
                        .endGroup();
            } else {
                // Matches records whose genre hash string contains the genre's String.hashCode
                // between double-colon separators; for example, a genre whose hashCode is -42
                // gives the pattern "*::-42::*".
                query.beginGroup()
                        .equalTo("type", PurchaseAndBundleRealm.PurchaseOrBundleType.bundle.toString())
                        .like("bundleRealm.genresHash", "*::" + genre.hashCode() + "::*")
                        .or()
                        .equalTo("type", PurchaseAndBundleRealm.PurchaseOrBundleType.purchase.toString())
                        .like("purchaseRealm.genresHash", "*::" + genre.hashCode() + "::*")
                        .endGroup();
            }
        }
    }

    /**
     * A null sort leaves the query order unchanged. Each option sorts by one main field and uses a
     * second field as the tiebreaker, and in every case the tiebreaker is ascending.
     */
    public static void applySort(RealmQuery<PurchaseAndBundleRealm> query, SubscriptionSort sort) {
        if (sort != null) {
            switch (sort) {
                case NAME_ASC:
                    query.sort(new String[]{"name", "purchaseDate"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING});
                    break;

                case NAME_DESC:
                    query.sort(new String[]{"name", "purchaseDate"}, new Sort[]{Sort.DESCENDING, Sort.ASCENDING});
                    break;

                case SUBSCRIPTION_DATE_DESC:
                    query.sort(new String[]{"purchaseDate", "name"}, new Sort[]{Sort.DESCENDING, Sort.ASCENDING});
                    break;

                case SUBSCRIPTION_DATE_ASC:
                    query.sort(new String[]{"purchaseDate", "name"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING});
                    break;

                case END_DATE_ASC:
                    query.sort(new String[]{"endDate", "name"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING});
                    break;

                case END_DATE_DESC:
                    query.sort(new String[]{"endDate", "name"}, new Sort[]{Sort.DESCENDING, Sort.ASCENDING});
                    break;
            }
        }
    }
}
