/*
 * Emits, as an RxJava Single, the sorted list of distinct genres found on the selected profile's
 * wish-list entries stored in Realm. Each entry's genre field is split into separate values and
 * collected in a hash set to drop duplicates. The values are then copied into a tree set ordered
 * by the channel page loader's string comparator.
 */
package app.catalog.sync;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmetra.vodafonetv.lib.realm.model.WishListRealm;

import app.db.migration.RealmManager;
import app.data.realm.transactions.WishListQueries;
import app.migration.ContentCodec;
import app.migration.RealmDataStore;
import app.settings.AppUtils2;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class CardCallback implements SingleOnSubscribe {
    public final RealmDataStore dataStore;

    public CardCallback(RealmDataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public final void subscribe(SingleEmitter oVar) {
        RealmDataStore dataStore = this.dataStore;
        TreeSet treeSet = new TreeSet(new ChannelPageLoader.StringComparator());
        String selectedProfileId = AppUtils2.getSelectedProfileId();
        Objects.requireNonNull(dataStore);
        Set hashSet = new HashSet();
        // The Realm instance is closed by try-with-resources. Any failure in the query is logged
        // to Crashlytics, and the genres gathered before it are still emitted, so this Single
        // reports no error from the query and can yield an empty list.
        try (Realm realm = RealmManager.getRealm()) {
            if (realm != null) {
                RealmQuery query = realm.where(WishListRealm.class);
                WishListQueries.filterByProfile(query, selectedProfileId);
                for (WishListRealm wishListRealm : (RealmResults<WishListRealm>) query.findAll()) {
                    hashSet.addAll(ContentCodec.splitEntries(wishListRealm.getGenres()));
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance()
                    .log("DB > selectGenres failed | method = selectGenres() | profileId = " + selectedProfileId);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        treeSet.addAll(hashSet);
        ArrayList arrayList = new ArrayList(treeSet);
        oVar.onSuccess(arrayList);
    }
}
