/*
 * Sorting, profile filtering and deletion of stored wish-list entries. The deletion opens its own
 * Realm, begins a write and filters with filterByProfile plus optional ids. It deletes each match
 * and commits, and it logs any exception to Crashlytics instead of throwing.
 */
package app.data.realm.transactions;

import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmetra.vodafonetv.lib.realm.model.WishListRealm;

import app.catalog.WishListSortOrder;
import app.db.migration.RealmManager;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class WishListQueries extends RealmTransactionHelper {

    /**
     * order must not be null, because switching on null throws NullPointerException.
     * ORDER_NUM_DESC sorts by wOrderNum and then by newest creation date.
     */
    public static void sortWishList(RealmQuery<WishListRealm> query, WishListSortOrder order) {
        switch (order) {
            case NAME_ASC:
                query.sort("title", Sort.ASCENDING);
                break;
            case NAME_DESC:
                query.sort("title", Sort.DESCENDING);
                break;
            case INSERT_DATE_ASC:
                query.sort("wCreationDate", Sort.ASCENDING);
                break;
            case INSERT_DATE_DESC:
                query.sort("wCreationDate", Sort.DESCENDING);
                break;
            case ORDER_NUM_DESC:
                query.sort("wOrderNum", Sort.DESCENDING, "wCreationDate", Sort.DESCENDING);
                break;
        }
    }

    /**
     * A null or empty profile adds no condition, so the query spans every profile.
     */
    public static void filterByProfile(RealmQuery<WishListRealm> query, String profile) {
        if (!TextUtils.isEmpty(profile))
            query.equalTo("wProfileId", profile);
    }

    /**
     * Both filters are optional. A null profile with a null id list deletes every wish-list entry,
     * and a profile "p1" with ids [5, 7] deletes only those two entries of p1.
     */
    public static void deleteWishListByProfile(String profile, List<Long> wishId) {
        try (Realm realm = RealmManager.getRealm()) {

            // Without a Realm, the method returns quietly and deletes nothing.
            if (realm == null)
                return;

            RealmResults<WishListRealm> realList;
            // The write is begun before building the query, so finding and deleting happen in one
            // transaction.
            realm.beginTransaction();

            final RealmQuery<WishListRealm> query = realm.where(WishListRealm.class);
            // filter by profileId
            filterByProfile(query, profile);
            // A null or empty id list means every entry of the profile is removed.
            if (wishId != null && !wishId.isEmpty())
                query.in("wishlistID", wishId.toArray(new Long[0]));

            // get wish list items from realm
            realList = query.findAll();
            for (WishListRealm wishRealm : realList) {
                wishRealm.deleteObjectFromRealm();
            }
            // The write is only committed if every deletion succeeded. An exception jumps to the
            // catch block without reaching this line.
            realm.commitTransaction();

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("deleteWishListByProfile | method = deleteWishListByProfile() | profileId = " + profile);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
