/*
 * Collects genres for the wish-list screen by opening a Realm, filtering wish-list rows to the
 * profile of the current site guid, and splitting each row's genre string into entries. A failure
 * is logged, and the genres gathered so far are still emitted.
 */
package app.catalog.sync;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmetra.vodafonetv.lib.realm.model.WishListRealm;

import app.data.realm.transactions.WishListQueries;
import app.db.migration.RealmManager;
import app.migration.ContentCodec;
import app.migration.RealmDataStore;
import app.settings.AppUtils2;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Emits the distinct genres of the current profile's wish-list items, ordered by
 * StringComparator, like GenreCollector does for purchases and bundles.
 */
public final class WishListGenresLoader implements SingleOnSubscribe {
    public final RealmDataStore repository;

    public WishListGenresLoader(RealmDataStore repository) {
        this.repository = repository;
    }

    @Override
    public void subscribe(SingleEmitter e) {
        // The comparator both sorts the set and decides which genres count as duplicates.
        TreeSet<String> uniqueGenres = new TreeSet<>(new ChannelPageLoader.StringComparator());
        // The realm is closed when the block ends. A null realm leaves the set empty.
        try (Realm realm = RealmManager.getRealm()) {
            if (realm != null) {
                RealmQuery<WishListRealm> query = realm.where(WishListRealm.class);
                WishListQueries.filterByProfile(query, AppUtils2.getSiteGuid());
                boolean shouldAddEmptyValueHash = false;
                for (WishListRealm item : query.findAll()) {
                    List<String> genres = ContentCodec.splitEntries(item.getGenres());
                    uniqueGenres.addAll(genres);
                    // Only a row whose split yields no entries sets the marker flag. One such row
                    // is enough.
                    if (genres.isEmpty()) {
                        shouldAddEmptyValueHash = true;
                    }
                }
                // Marker entry standing for items with no genre, sorted along with the real
                // genres.
                if (shouldAddEmptyValueHash) {
                    uniqueGenres.add("EMPTY_GENRE_HASH_VALUE");
                }
            }
        } catch (Exception ex) {
            // A failure is only logged and recorded, so the subscriber never receives an error.
            FirebaseCrashlytics.getInstance().log("selectWishListGenres | method = selectWishListGenres()");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        // This is also reached after a failure, emitting whatever was collected before it,
        // possibly an empty list.
        e.onSuccess(new ArrayList<>(uniqueGenres));
    }
}
