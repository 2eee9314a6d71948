/*
 * Emits the sorted, duplicate-free list of genres found on stored purchases and bundles. Each
 * source is read in its own Realm session, and the genre text of every record is split with
 * ContentCodec.splitEntries. If any record in a source yields no genre, the marker
 * "EMPTY_GENRE_HASH_VALUE" is added for that source. A null Realm contributes nothing, and a
 * failure is logged to Crashlytics and stops only that source's read, so the Single always
 * succeeds, possibly with an empty list.
 */
package app.catalog.sync;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmetra.vodafonetv.lib.realm.model.BundleRealm;
import com.calmetra.vodafonetv.lib.realm.model.PurchaseRealm;

import app.data.realm.transactions.PurchaseQueries;
import app.db.migration.RealmManager;
import app.migration.ContentCodec;
import app.migration.RealmDataStore;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Genre collector.
 */
public final class GenreCollector implements SingleOnSubscribe {
    public final RealmDataStore repository;

    public GenreCollector(RealmDataStore repository) {
        this.repository = repository;
    }

    @Override
    public void subscribe(SingleEmitter e) {
        // Fetches all purchased and bundle genres
        TreeSet<String> uniqueGenres = new TreeSet<>(new ChannelPageLoader.StringComparator());
        // Reset before each source's loop, so the marker reflects only the records of that source.
        boolean shouldAddEmptyValueHash;

        // Loading purchase genres
        Set<String> purchasesGenres = new HashSet<>();
        try (Realm realm = RealmManager.getRealm()) {
            if (realm != null) {
                RealmQuery<PurchaseRealm> query = realm.where(PurchaseRealm.class);
                PurchaseQueries.filterBySubscriptionType(query, null);
                shouldAddEmptyValueHash = false;
                for (PurchaseRealm purchase : query.findAll()) {
                    List<String> genres = ContentCodec.splitEntries(purchase.getGenres());
                    purchasesGenres.addAll(genres);
                    if (genres.isEmpty()) {
                        shouldAddEmptyValueHash = true;
                    }
                }
                // Marks that some purchases have no genre
                if (shouldAddEmptyValueHash) {
                    purchasesGenres.add("EMPTY_GENRE_HASH_VALUE");
                }
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log("selectGenres | method = selectGenres()");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        // Added after the try block, so genres gathered before an exception are still kept.
        uniqueGenres.addAll(purchasesGenres);

        // Loading bundle genres
        Set<String> bundleGenres = new HashSet<>();
        try (Realm realm = RealmManager.getRealm()) {
            if (realm != null) {
                RealmResults<BundleRealm> results = realm.where(BundleRealm.class).findAll();
                if (results != null) {
                    shouldAddEmptyValueHash = false;
                    for (BundleRealm bundle : results) {
                        List<String> genres = ContentCodec.splitEntries(bundle.getGenres());
                        bundleGenres.addAll(genres);
                        if (genres.isEmpty()) {
                            shouldAddEmptyValueHash = true;
                        }
                    }
                    // Marks that some bundles have no genre
                    if (shouldAddEmptyValueHash) {
                        bundleGenres.add("EMPTY_GENRE_HASH_VALUE");
                    }
                }
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log("selectGenres | method = selectGenres()");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        uniqueGenres.addAll(bundleGenres);

        List<String> list = new ArrayList<>(uniqueGenres);
        // Copies the set in the order of ChannelPageLoader.StringComparator; genres that the
        // comparator treats as equal, including those shared by purchases and bundles, appear
        // once.
        e.onSuccess(list);
    }
}
