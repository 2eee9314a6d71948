/*
 * Persists the app's catalog, account and device data in Realm and keeps several in-memory caches
 * in step with it. Most methods open a Realm from RealmManager.getRealm() in try-with-resources.
 * When that Realm is null they give an empty list, null, zero or no change, and they log any
 * exception to Crashlytics instead of throwing it. Reads either copy or map rows into model
 * objects before the Realm closes, or hand live RealmResults to a ResultsCallback together with a
 * release callback that closes the Realm. Writes first convert model objects into unmanaged Realm
 * objects, skipping any that fail, then commit them in a beginTransaction/commitTransaction pair
 * or through executeTransaction with a transaction object. GDPR notices, GDPR user data, settings,
 * the program cache and the third-party app count are mirrored in memory through the
 * GdprUserDataCache superclass.
 */
package app.migration;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmetra.vodafonetv.lib.realm.model.AlarmRealm;
import com.calmetra.vodafonetv.lib.realm.model.BackgroundSyncRealm;
import com.calmetra.vodafonetv.lib.realm.model.BookmarksRealm;
import com.calmetra.vodafonetv.lib.realm.model.BundleRealm;
import com.calmetra.vodafonetv.lib.realm.model.ChannelProfileInfoRealm;
import com.calmetra.vodafonetv.lib.realm.model.ChannelRealm;
import com.calmetra.vodafonetv.lib.realm.model.DownloadRealm;
import com.calmetra.vodafonetv.lib.realm.model.GdprRealm;
import com.calmetra.vodafonetv.lib.realm.model.GdprUserDataRealm;
import com.calmetra.vodafonetv.lib.realm.model.GenreDescriptionRealm;
import com.calmetra.vodafonetv.lib.realm.model.NotificationRealm;
import com.calmetra.vodafonetv.lib.realm.model.ProfileRealm;
import com.calmetra.vodafonetv.lib.realm.model.ProgramCacheRealm;
import com.calmetra.vodafonetv.lib.realm.model.ProgramRealm;
import com.calmetra.vodafonetv.lib.realm.model.PromotionProgramRealm;
import com.calmetra.vodafonetv.lib.realm.model.PromotionRealm;
import com.calmetra.vodafonetv.lib.realm.model.PurchaseAndBundleRealm;
import com.calmetra.vodafonetv.lib.realm.model.PurchaseRealm;
import com.calmetra.vodafonetv.lib.realm.model.RecordingRealm;
import com.calmetra.vodafonetv.lib.realm.model.SeriesRecordingRealm;
import com.calmetra.vodafonetv.lib.realm.model.SettingsRealm;
import com.calmetra.vodafonetv.lib.realm.model.SubscriptionsRealm;
import com.calmetra.vodafonetv.lib.realm.model.SyncAssetRealm;
import com.calmetra.vodafonetv.lib.realm.model.SyncChannelRealm;
import com.calmetra.vodafonetv.lib.realm.model.ThirdPartyAppRealm;
import com.calmetra.vodafonetv.lib.realm.model.TopChannelRealm;
import com.calmetra.vodafonetv.lib.realm.model.WishListRealm;

import app.access.control.NtpClock;
import app.catalog.Channel;
import app.catalog.QueryField;
import app.catalog.SeriesInfo;
import app.catalog.ConsentFile;
import app.catalog.UserProfile;
import app.catalog.ContentItem;
import app.catalog.GenreDescription;
import app.catalog.QueryBuilder;
import app.catalog.SortOrder;
import app.catalog.ProgramSort;
import app.catalog.Program;
import app.catalog.PurchaseSort;
import app.catalog.ContentItemType;
import app.catalog.ProgramCache;
import app.catalog.DownloadItem;
import app.catalog.Purchase;
import app.catalog.SubscriptionSort;
import app.catalog.SubscriptionType;
import app.catalog.WishListSortOrder;
import app.catalog.CollectionItem;
import app.catalog.Recording;
import app.catalog.Subscription;
import app.catalog.PlaybackPosition;
import app.catalog.WatchHistoryEntry;
import app.catalog.ContentKind;
import app.catalog.ScheduledNotification;
import app.catalog.RecordingStatus;
import app.catalog.AppConfig;
import app.db.migration.RealmManager;
import app.data.realm.mapper.RealmMapper;
import app.data.realm.transactions.AddRecordingsTransaction;
import app.data.realm.transactions.BundleQueryHelper;
import app.data.realm.transactions.ChannelDeleteHelper;
import app.data.realm.transactions.ClearRecordings;
import app.data.realm.transactions.DeleteAllProgramsTransaction;
import app.data.realm.transactions.DeleteProgramsEndedBeforeTransaction;
import app.data.realm.transactions.DeleteRecordingsTransaction;
import app.data.realm.transactions.DownloadQueryHelper;
import app.data.realm.transactions.GdprUserDataDao;
import app.data.realm.transactions.InsertBackgroundSyncTransaction;
import app.data.realm.transactions.InsertBundleTransaction;
import app.data.realm.transactions.BulkInsertTransaction;
import app.data.realm.transactions.InsertDataTransaction;
import app.data.realm.transactions.InsertEntriesTransaction;
import app.data.realm.transactions.InsertItemsTransaction;
import app.data.realm.transactions.InsertProgramCacheTransaction;
import app.data.realm.transactions.InsertRecordsTransaction;
import app.data.realm.transactions.InsertPurchasesTransaction;
import app.data.realm.transactions.InsertSeriesTransaction;
import app.data.realm.transactions.ListInsertOrUpdateTransaction;
import app.data.realm.transactions.ListInsertTransaction;
import app.data.realm.transactions.ListUpsertTransaction;
import app.data.realm.transactions.UpdateListTransaction;
import app.data.realm.transactions.PurchaseBundleQueries;
import app.data.realm.transactions.PurchaseQueries;
import app.data.realm.transactions.RealmTransactionHelper;
import app.data.realm.transactions.RecordingDeleteById;
import app.data.realm.transactions.RecordingQueries;
import app.data.realm.transactions.ReplaceDownloadQueueTransaction;
import app.data.realm.transactions.SubscriptionQueries;
import app.data.realm.transactions.WishListQueries;
import app.settings.AppUtils2;
import app.settings.ProgramUtils;
import app.download.state.DownloadStatus;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import app.catalog.sync.WatchMenuRepository;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Uses the in-memory stores gdprCache, gdprUserDataCache, nonEmptyValues, programCache and
 * thirdPartyAppCount and the key builders buildGdprKey and buildCacheKey from GdprUserDataCache.
 * It overrides putGdprUserData, putAllNonEmpty and getCachedTotal. Methods that must only touch
 * memory call the super versions by name, so the overrides and their database work are bypassed
 * there.
 */
public class RealmDataStore extends GdprUserDataCache {

    /**
     * Calls the super version directly with false, so the database branch of the override below is
     * never taken and no Realm is opened.
     */
    public int countAll() {
        return super.getCachedTotal(false);
    }

    /**
     * Delegates to selectPurchasesByMediaId2 with the id list as the only filter argument, so a
     * null or empty list puts no id restriction on the query.
     */
    public List<Purchase> selectPurchasesByIds(List<Integer> purchaseIds, RealmTransactionHelper.ResultsCallback resultsCallback) {
        return selectPurchasesByMediaId2(purchaseIds, null, null, null, null, null);
    }

    /**
     * Deletes, in one transaction, every GDPR notice row of the given type whose appId matches
     * none of appIdsToKeep, then prunes the matching gdprCache entries. The repeated notEqualTo
     * calls are joined by AND, so appIdsToKeep = ["a", "b"] gives type = T AND appId != "a" AND
     * appId != "b". An empty list adds no appId condition and removes every notice of that type.
     */
    public void deleteGdprExcept(List<String> appIdsToKeep, ConsentFile.NoticeType noticeType) {
        int deletedCount = 0;
        ArrayList<String> deletedKeys = new ArrayList<>();
        try (Realm realm = RealmManager.getRealm()) {
            if (realm != null) {
                realm.beginTransaction();
                RealmQuery<GdprRealm> query = realm.where(GdprRealm.class).equalTo("type", Integer.valueOf(noticeType.getId()));
                for (String appId : appIdsToKeep) {
                    query.notEqualTo("appId", appId);
                }
                RealmResults<GdprRealm> toDelete = query.findAll();
                deletedCount = toDelete.size();
                // The cache keys are read before deleteAllFromRealm, because the managed objects
                // can no longer be read once their rows are deleted.
                for (GdprRealm gdprRealm : toDelete) {
                    deletedKeys.add(buildGdprKey(gdprRealm.getAppId(), noticeType));
                }
                toDelete.deleteAllFromRealm();

                appIdsToKeep.toString();
                noticeType.name();
                realm.commitTransaction();
            }
        } catch (Exception ex) {
            appIdsToKeep.toString();
            noticeType.name();
            final int count = deletedCount;
            FirebaseCrashlytics.getInstance().log("Fail delete GDPR Except AppIDs = " + appIdsToKeep.toString() + " | type = " + noticeType.name() + " | deleteCount = " + count + "| method = deleteAllExcept()");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // Runs only when the database query matched rows, so an empty match or a null Realm leaves
        // the notice cache alone. Any cached notice of a deleted row whose key is not one of the
        // GDPR keys built from appIdsToKeep and noticeType is removed.
        if (deletedCount > 0) {
            ArrayList<String> keysToKeep = new ArrayList<>();
            for (String appId : appIdsToKeep) {
                keysToKeep.add(buildGdprKey(appId, noticeType));
            }
            for (String key : deletedKeys) {
                if (!keysToKeep.contains(key)) {
                    gdprCache.remove(key);
                }
            }
        }
    }

    /**
     * Builds a PurchaseRealm query from optional filters and returns the list made by
     * PurchaseQueries.executeQuery, which also receives resultsCallback. A null or empty
     * purchaseIds list adds no id condition, and filter, genre and sort go to the helpers as
     * given, including null. When the Realm is null or any step throws, the callback is notified
     * with null results and an empty list is returned.
     */
    public List<Purchase> selectPurchasesByMediaId2(List<Integer> purchaseIds, String mediaId, SubscriptionType filter,
            SubscriptionSort sort, GenreDescription genre, RealmTransactionHelper.ResultsCallback resultsCallback) {
        List<Purchase> purchases = new ArrayList<>();
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                RealmTransactionHelper.notifyResults(null, resultsCallback, null);
                return purchases;
            }
            RealmQuery<PurchaseRealm> query = realm.where(PurchaseRealm.class);
            if (purchaseIds != null && !purchaseIds.isEmpty()) {
                // in() takes an array, so the Integer list is copied into an Integer[] holding the
                // same ids.
                query.in("id", purchaseIds.toArray(new Integer[0]));
            }
            PurchaseQueries.filterByType(query, QueryField.Genre, null, null);
            PurchaseQueries.filterBySubscriptionType(query, filter);
            RealmTransactionHelper.applyRange(query, "genreDesc.genre", genre);
            PurchaseQueries.sortPurchases(query, sort);
            return PurchaseQueries.executeQuery(realm, query, resultsCallback);
        } catch (Exception ex) {
            RealmTransactionHelper.notifyResults(null, resultsCallback, null);
            FirebaseCrashlytics.getInstance().log("selectPurchasesByMediaId | method = selectPurchasesByMediaId()");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        return purchases;
    }

    /**
     * Removes every ChannelProfileInfoRealm row of all profiles in one transaction.
     * deleteProfileChannelInfo and deleteProfileChannelInfoByChannelIds narrow the same delete by
     * profile or by channel.
     */
    public void deleteAllProfileChannelInfo() {
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                return;
            }
            realm.beginTransaction();
            RealmResults<ChannelProfileInfoRealm> results = realm.where(ChannelProfileInfoRealm.class).findAll();
            results.size();
            results.deleteAllFromRealm();
            realm.commitTransaction();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log("deleteAllProfileChannelInfo() failed | method = deleteAllProfileChannelInfo()");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Delivers live PurchaseAndBundleRealm results to resultsCallback instead of returning them.
     * filterValue goes to PurchaseBundleQueries.applyGenreFilter and sort to applySort, both as
     * given.
     */
    public void selectPurchasesAndBundles2(String filterValue, SubscriptionSort sort, RealmTransactionHelper.ResultsCallback resultsCallback) {
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                RealmTransactionHelper.notifyResults(null, resultsCallback, null);
                return;
            }
            RealmQuery<PurchaseAndBundleRealm> query = realm.where(PurchaseAndBundleRealm.class);
            PurchaseBundleQueries.applyGenreFilter(query, filterValue);
            PurchaseBundleQueries.applySort(query, sort);
            // release closes this Realm through RealmTransactionHelper.closeRealm and travels with
            // the results, because live results can only be read while their Realm is open.
            RealmTransactionHelper.FinishCallback release = () -> RealmTransactionHelper.closeRealm(realm);
            try {
                RealmTransactionHelper.notifyResults(query.findAll(), resultsCallback, release);
            } catch (Exception ex) {
                RealmTransactionHelper.notifyResults(null, resultsCallback, release);
                FirebaseCrashlytics.getInstance()
                        .log("selectPurchasesAndBundles from DB | method = selectPurchasesAndBundles()");
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        } catch (Exception ex) {
            RealmTransactionHelper.notifyResults(null, resultsCallback, null);
            FirebaseCrashlytics.getInstance()
                    .log("selectPurchasesAndBundles() | method = selectPurchasesAndBundles()");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * The same delete as deleteAllProfileChannelInfo, limited to rows whose profileId equals the
     * argument. A profile with no rows commits an empty transaction.
     */
    public void deleteProfileChannelInfo(@NonNull String profileId) {
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                return;
            }
            realm.beginTransaction();
            RealmResults<ChannelProfileInfoRealm> results = realm.where(ChannelProfileInfoRealm.class)
                    .equalTo("profileId", profileId).findAll();
            results.size();
            results.deleteAllFromRealm();
            realm.commitTransaction();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance()
                    .log("deleteAllProfileChannelInfo() failed | method = deleteAllProfileChannelInfo() | profileId = "
                    + profileId);
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * fileIds must not be null, because isEmpty is called on it before any check. An empty list
     * returns an empty result without opening a Realm. Rows match when their fileId is in the
     * list, and PurchaseQueries.executeQuery gets no callback.
     */
    public List<Purchase> selectPurchasesByFileId(List<Integer> fileIds) {
        List<Purchase> purchases = new ArrayList<>();
        if (!fileIds.isEmpty()) {
            try (Realm realm = RealmManager.getRealm()) {
                if (realm != null) {
                    RealmQuery<PurchaseRealm> query = realm.where(PurchaseRealm.class);
                    query.in("fileId", fileIds.toArray(new Integer[0]));
                    return PurchaseQueries.executeQuery(realm, query, null);
                }
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance()
                        .log("selectPurchasesByFileID | method = selectPurchasesByFileID()");
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
        return purchases;
    }

    /**
     * Removes, in one transaction, the ChannelProfileInfoRealm rows of every profile whose
     * channelId is in channelIds.
     */
    public void deleteProfileChannelInfoByChannelIds(Integer[] channelIds) {
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                return;
            }
            realm.beginTransaction();
            RealmResults<ChannelProfileInfoRealm> results = realm.where(ChannelProfileInfoRealm.class)
                    .in("channelId", channelIds).findAll();
            results.size();
            results.deleteAllFromRealm();
            realm.commitTransaction();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log("deleteChannels() failed | method = deleteAllProfileChannelInfo()");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Delegates to RecordingQueries.getRecordings with statuses, field and ids. It passes -1L for
     * both time bounds and null for the last two arguments as they stand.
     */
    public List<RecordingRealm> selectRecordings(List<RecordingStatus> statuses, QueryField field, List<String> ids,
            GenreDescription genre) {
        return RecordingQueries.getRecordings(statuses, field, -1L, -1L, ids, null, null);
    }

    /**
     * Clears all background-sync state: the BackgroundSyncRealm entries, the SyncAssetRealm assets
     * and the SyncChannelRealm rows. Rows are deleted one at a time, but the three tables share
     * the single commitTransaction, so their deletes are committed together.
     */
    public void deleteBackgroundSync() {
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                return;
            }
            realm.beginTransaction();
            RealmResults<BackgroundSyncRealm> syncs = realm.where(BackgroundSyncRealm.class).findAll();
            syncs.size();
            for (BackgroundSyncRealm syncRealm : syncs) {
                syncRealm.deleteObjectFromRealm();
            }
            RealmResults<SyncAssetRealm> assets = realm.where(SyncAssetRealm.class).findAll();
            assets.size();
            for (SyncAssetRealm assetRealm : assets) {
                assetRealm.deleteObjectFromRealm();
            }
            RealmResults<SyncChannelRealm> channels = realm.where(SyncChannelRealm.class).findAll();
            channels.size();
            for (SyncChannelRealm channelRealm : channels) {
                channelRealm.deleteObjectFromRealm();
            }
            realm.commitTransaction();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log("deleteBackgroundSync failed | method = deleteBackgroundSync()");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Drops the background-sync entries of the external source, so its assets are fetched again.
     */
    public void reloadZenvoBex() {
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                return;
            }
            realm.beginTransaction();
            // The pattern is the string form of the EXTERNAL source type followed by the *
            // wildcard, so it matches every primary key that starts with that prefix. Only
            // BackgroundSyncRealm rows are removed here. The SyncAssetRealm and SyncChannelRealm
            // tables are cleared by deleteBackgroundSync.
            RealmResults<BackgroundSyncRealm> syncs = realm.where(BackgroundSyncRealm.class)
                    .like("primaryKey", WatchMenuRepository.SourceType.EXTERNAL + "*").findAll();
            for (BackgroundSyncRealm syncRealm : syncs) {
                syncRealm.deleteObjectFromRealm();
            }
            realm.commitTransaction();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log("reloadZenvoBex failed | method = reloadZenvoBex()");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Same delivery shape as selectPurchasesAndBundles. from and to go to
     * RecordingQueries.applyRecordingFilter together with field and ids, and only the callback sees the
     * results.
     */
    public void getRecordings(List<RecordingStatus> statuses, QueryField field, long from, long to, List<String> ids,
            ProgramSort sort, GenreDescription genre, RealmTransactionHelper.ResultsCallback resultsCallback) {
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                RealmTransactionHelper.notifyResults(null, resultsCallback, null);
                return;
            }
            // release is built only after the Realm is known to be non-null, so the inner catch
            // can still hand it to the callback while the outer catch cannot.
            RealmTransactionHelper.FinishCallback release = () -> RealmTransactionHelper.closeRealm(realm);
            try {
                // Conditions are added in a fixed order: field, ids and the from/to window first,
                // then the status list, then the genre range on genreDesc.genre, with the sort
                // last.
                RealmQuery<RecordingRealm> query = realm.where(RecordingRealm.class);
                RecordingQueries.applyRecordingFilter(query, field, ids, from, to);
                RecordingQueries.applyStatusFilters(query, statuses);
                RealmTransactionHelper.applyRange(query, "genreDesc.genre", genre);
                RecordingQueries.sortRecordings(query, sort);
                RealmTransactionHelper.notifyResults(query.findAll(), resultsCallback, release);
            } catch (Exception ex) {
                RealmTransactionHelper.notifyResults(null, resultsCallback, release);
                FirebaseCrashlytics.getInstance().log("getRecordings from DB | method = getRecordings()");
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        } catch (Exception ex) {
            RealmTransactionHelper.notifyResults(null, resultsCallback, null);
            FirebaseCrashlytics.getInstance().log("getRecordings from DB | method = getRecordings()");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Deletes bookmarks whose mediaId is in mediaIds. An empty list returns at once, and a null
     * one throws before the try. With an empty or null profileId the delete spans every profile;
     * otherwise only that profile's rows are removed.
     */
    public void deleteBookmarks(List<String> mediaIds, String profileId) {
        if (mediaIds.isEmpty()) {
            return;
        }
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                return;
            }
            realm.beginTransaction();
            RealmQuery<BookmarksRealm> query = realm.where(BookmarksRealm.class).in("mediaId", mediaIds.toArray(new String[0]));
            if (!TextUtils.isEmpty(profileId)) {
                query.equalTo("profileId", profileId);
            }
            RealmResults<BookmarksRealm> results = query.findAll();
            results.size();
            results.deleteAllFromRealm();
            realm.commitTransaction();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance()
                    .log("deleteBookmarks() failed | method = deleteBookmarks() | profileId = " + profileId);
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Returns detached copies of the recordings that match any of the (channel EPG id, id) pairs.
     * bySeriesId chooses whether the string is compared with seriesId or with internalId. An empty
     * list returns an empty result without opening a Realm.
     */
    public List<RecordingRealm> selectRecordingsByChannelAndId(List<Pair<Integer, String>> channelAndIds, boolean bySeriesId) {
        List<RecordingRealm> recordings = new ArrayList<>();
        if (!channelAndIds.isEmpty()) {
            String idField = bySeriesId ? "seriesId" : "internalId";
            try (Realm realm = RealmManager.getRealm()) {
                if (realm == null) {
                    return recordings;
                }
                RealmQuery<RecordingRealm> query = realm.where(RecordingRealm.class);
                int index = 0;
                for (Pair<Integer, String> pair : channelAndIds) {
                    // Each pair becomes its own group, and groups after the first are joined with
                    // or(). So [(5, "a"), (7, "b")] with bySeriesId true gives (channelEpgId = 5
                    // AND seriesId = "a") OR (channelEpgId = 7 AND seriesId = "b"). Without the
                    // groups, the AND and OR conditions of neighbouring pairs would mix.
                    if (index > 0) {
                        query.or();
                    }
                    query.beginGroup();
                    query.equalTo("channelEpgId", pair.first);
                    query.equalTo(idField, pair.second);
                    query.endGroup();
                    index++;
                }
                // copyFromRealm detaches the rows, so the returned list stays usable after the try
                // block closes the Realm.
                recordings = realm.copyFromRealm(query.findAll());
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance()
                        .log("selectRecordingsByChannelAndId | method = selectRecordingsByChannelAndId()");
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
        return recordings;
    }

    /**
     * Removes every BundleRealm row and, from the shared PurchaseAndBundleRealm table, only the
     * rows whose type is the bundle value; purchase rows in that table stay. Both deletes are
     * committed in one transaction.
     */
    public void deleteBundles() {
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                return;
            }
            realm.beginTransaction();
            RealmResults<BundleRealm> results = realm.where(BundleRealm.class).findAll();
            results.size();
            results.deleteAllFromRealm();
            realm.where(PurchaseAndBundleRealm.class)
                    .equalTo("type", PurchaseAndBundleRealm.PurchaseOrBundleType.bundle.toString()).findAll()
                    .deleteAllFromRealm();
            realm.commitTransaction();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log("deleteBundles failed | method = deleteBundles()");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Works like getRecordings, except that the extra conditions come from queryBuilder, which may
     * be null to add none. null is passed to applyRange as it stands. The results reach only
     * resultsCallback, together with release.
     */
    public void selectRecordingsByQuery(QueryBuilder queryBuilder, List<RecordingStatus> statuses, ProgramSort sort,
            GenreDescription genre, RealmTransactionHelper.ResultsCallback resultsCallback) {
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                RealmTransactionHelper.notifyResults(null, resultsCallback, null);
                return;
            }
            RealmTransactionHelper.FinishCallback release = () -> RealmTransactionHelper.closeRealm(realm);
            try {
                RealmQuery<RecordingRealm> query = realm.where(RecordingRealm.class);
                if (queryBuilder != null) {
                    queryBuilder.applyTo(query);
                }
                RecordingQueries.applyStatusFilters(query, statuses);
                RealmTransactionHelper.applyRange(query, "genreDesc.genre", null);
                RecordingQueries.sortRecordings(query, sort);
                RealmTransactionHelper.notifyResults(query.findAll(), resultsCallback, release);
            } catch (Exception ex) {
                RealmTransactionHelper.notifyResults(null, resultsCallback, release);
                FirebaseCrashlytics.getInstance()
                        .log("getRecordings from DB | method = selectRecordingsByQuery()");
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        } catch (Exception ex) {
            RealmTransactionHelper.notifyResults(null, resultsCallback, null);
            FirebaseCrashlytics.getInstance().log("getRecordings from DB | method = selectRecordingsByQuery()");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Deletes every ChannelRealm row. The removal itself is done by
     * ChannelDeleteHelper.deleteChannels, which runs inside this method's open transaction.
     */
    public void deleteChannels() {
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                return;
            }
            realm.beginTransaction();
            RealmResults<ChannelRealm> results = realm.where(ChannelRealm.class).findAll();
            results.size();
            ChannelDeleteHelper.deleteChannels(results);
            realm.commitTransaction();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log("deleteChannels() failed | method = deleteChannels()");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * The same lookup as selectSettings, under the name most callers use.
     */
    public Map<String, String> selectSettings2(String... keys) {
        return selectSettings(keys);
    }

    /**
     * Looks the keys up in nonEmptyValues first and returns the cached map only when every
     * requested key has a non-empty cached value. Otherwise all keys are read from SettingsRealm
     * in one in() query, so a single miss re-reads the hits too. A null or empty keys array gives
     * a new empty map, and keys absent from the database are absent from the result.
     */
    public Map<String, String> selectSettings(String... keys) {
        if (keys != null && keys.length != 0) {
            HashMap<String, String> cached = new HashMap<>();
            for (String key : keys) {
                String value = nonEmptyValues.get(key);
                if (!TextUtils.isEmpty(value)) {
                    cached.put(key, value);
                }
            }
            // every requested key is cached already
            if (!cached.isEmpty() && keys.length == cached.size()) {
                return cached;
            }
            List<SettingsRealm> settings = new ArrayList<>();
            try (Realm realm = RealmManager.getRealm()) {
                if (realm != null) {
                    RealmQuery<SettingsRealm> query = realm.where(SettingsRealm.class);
                    query.in("key", keys);
                    // The rows are copied out of Realm before the try block closes it. After a
                    // failure, settings stays the empty list, so the returned map is empty and an
                    // empty map goes to super.putAllNonEmpty.
                    settings = realm.copyFromRealm(query.findAll());
                }
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().log("selectSettings(String[] keys) | method = selectSettings()");
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
            HashMap<String, String> result = new HashMap<>();
            if (settings != null) {
                SystemClock.elapsedRealtime();
                for (SettingsRealm setting : settings) {
                    result.put(setting.getKey(), setting.getValue());
                }
                SystemClock.elapsedRealtime();
            }
            // This calls super, not the putAllNonEmpty override below, so rows just read are cached
            // in memory but not written back to Realm. The map may hold empty or null values
            // straight from the database.
            super.putAllNonEmpty(result);
            return result;
        }
        return new HashMap<>();
    }

    /**
     * The same delete as deleteChannels, limited to rows whose id is in channelIds.
     */
    public void deleteChannelsByIds(Integer[] channelIds) {
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                return;
            }
            realm.beginTransaction();
            RealmResults<ChannelRealm> results = realm.where(ChannelRealm.class).in("id", channelIds).findAll();
            results.size();
            ChannelDeleteHelper.deleteChannels(results);
            realm.commitTransaction();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log("deleteChannels() failed | method = deleteChannels()");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Returns the subscriptions converted through toItem, dropping any that convert to null. A
     * null or empty subscriptionIds list selects every row. SubscriptionQueries.sortSubscriptions
     * sets the order before findAll. A null Realm or a failure gives an empty list.
     */
    public List<Subscription> selectSubscriptions(List<String> subscriptionIds, PurchaseSort sort) {
        ArrayList<Subscription> subscriptions = new ArrayList<>();
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                return subscriptions;
            }
            RealmQuery<SubscriptionsRealm> query = realm.where(SubscriptionsRealm.class);
            if (subscriptionIds != null && !subscriptionIds.isEmpty()) {
                query.in("subscriptionId", subscriptionIds.toArray(new String[0]));
            }
            SubscriptionQueries.sortSubscriptions(query, sort);
            RealmResults<SubscriptionsRealm> results = query.findAll();
            if (results != null) {
                for (SubscriptionsRealm subscriptionRealm : results) {
                    Subscription subscription = subscriptionRealm.toItem();
                    if (subscription != null) {
                        subscriptions.add(subscription);
                    }
                }
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance()
                    .log("Could not get subscriptions from DB | method = selectSubscriptions()");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        return subscriptions;
    }

    /**
     * Deletes, in one transaction, the download rows whose downloadId equals the downloadAssetId
     * of any given item. The ids are collected before the Realm is opened, and a null or empty
     * list opens no Realm.
     */
    public void deleteDownloads(List<DownloadItem> downloads) {
        if (downloads != null && !downloads.isEmpty()) {
            ArrayList<String> downloadIds = new ArrayList<>();
            for (DownloadItem download : downloads) {
                downloadIds.add(download.downloadAssetId);
            }
            try (Realm realm = RealmManager.getRealm()) {
                if (realm == null) {
                    return;
                }
                realm.beginTransaction();
                RealmQuery<DownloadRealm> query = realm.where(DownloadRealm.class);
                query.in("downloadId", downloadIds.toArray(new String[0]));
                RealmResults<DownloadRealm> results = query.findAll();
                results.size();
                results.deleteAllFromRealm();
                realm.commitTransaction();
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().log("DB > deleteDownloads failed | method = deleteDownloads()");
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    }

    /**
     * Returns the subscriptionId of every stored subscription in the order of the query results,
     * skipping null rows.
     */
    public List<String> selectSubscriptionsIds() {
        ArrayList<String> subscriptionIds = new ArrayList<>();
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                return subscriptionIds;
            }
            RealmResults<SubscriptionsRealm> results = realm.where(SubscriptionsRealm.class).findAll();
            if (results != null) {
                for (SubscriptionsRealm subscriptionRealm : results) {
                    if (subscriptionRealm != null) {
                        subscriptionIds.add(subscriptionRealm.getSubscriptionId());
                    }
                }
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance()
                    .log("Could not get subscriptions ids from DB | method = selectSubscriptionsIds()");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        return subscriptionIds;
    }

    /**
     * Deletes the notice rows for this appId and type, then drops the gdprCache entry under
     * buildGdprKey(appId, noticeType). The cache is touched only when the query found at least one
     * row. A null Realm, or a failure before the count, leaves the cached notice in place.
     */
    public void deleteGdpr(String appId, ConsentFile.NoticeType noticeType) {
        int deletedCount = 0;
        try (Realm realm = RealmManager.getRealm()) {
            if (realm != null) {
                realm.beginTransaction();
                RealmResults<GdprRealm> results = realm.where(GdprRealm.class).equalTo("appId", appId)
                        .equalTo("type", Integer.valueOf(noticeType.getId())).findAll();
                deletedCount = results.size();
                results.deleteAllFromRealm();
                noticeType.name();
                realm.commitTransaction();
            }
        } catch (Exception ex) {
            noticeType.name();
            FirebaseCrashlytics.getInstance()
                    .log("Delete GDPR Fail | AppID = " + appId + " | type = " + noticeType.name() + " | method = deleteGdpr()");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        if (deletedCount > 0) {
            gdprCache.remove(buildGdprKey(appId, noticeType));
        }
    }

    /**
     * Maps every ThirdPartyAppRealm row through RealmMapper.toThirdPartyAppItems while the Realm
     * is open. A null Realm or a failure yields a new empty list.
     */
    public List<AppConfig> selectThirdPartyApps() {
        try (Realm realm = RealmManager.getRealm()) {
            if (realm != null) {
                return RealmMapper.toThirdPartyAppItems(realm.where(ThirdPartyAppRealm.class).findAll());
            }
            return new ArrayList<>();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance()
                    .log("Could not get third party apps from DB | method = selectThirdPartyApps()");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        return new ArrayList<>();
    }

    /**
     * The profile comes from AppUtils2.getProfileId() at call time, and the row is found by the
     * primary key built from profile, appId and key. The in-memory entry under that same key is
     * removed only when a row was found and the profile is not null.
     */
    public void deleteGdprUserData(String appId, String key) {
        String profileId = AppUtils2.getProfileId();
        int deletedCount = 0;
        try (Realm realm = RealmManager.getRealm()) {
            if (realm != null) {
                realm.beginTransaction();
                String primaryKey = GdprUserDataRealm.createGdprUserDataPrimaryKey(profileId, appId, key);
                RealmResults<GdprUserDataRealm> results = realm.where(GdprUserDataRealm.class).equalTo("id", primaryKey).findAll();
                deletedCount = results.size();
                results.deleteAllFromRealm();
                realm.commitTransaction();
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance()
                    .log("deleteGdpr failed | appID = " + appId + " | profileId = " + profileId + " | key = " + key
                    + " | method = deleteGdpr()");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        if (deletedCount > 0 && profileId != null) {
            gdprUserDataCache.remove(GdprUserDataRealm.createGdprUserDataPrimaryKey(profileId, appId, key));
        }
    }

    /**
     * Returns the third-party apps whose id is in appIds, mapped while the Realm is open. Null or
     * empty appIds returns a new empty list without opening a Realm.
     */
    public List<AppConfig> selectThirdPartyAppsByIds(List<String> appIds) {
        if (appIds != null && !appIds.isEmpty()) {
            List<AppConfig> thirdPartyApps = new ArrayList<>();
            if (!appIds.isEmpty()) {
                try (Realm realm = RealmManager.getRealm()) {
                    if (realm == null) {
                        return thirdPartyApps;
                    }
                    RealmQuery<ThirdPartyAppRealm> query = realm.where(ThirdPartyAppRealm.class);
                    query.in("id", appIds.toArray(new String[0]));
                    return RealmMapper.toThirdPartyAppItems(query.findAll());
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance()
                            .log("Could not get third party apps from DB | method = selectThirdPartyApps()");
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
                thirdPartyApps.size();
            }
            return thirdPartyApps;
        }
        return new ArrayList<>();
    }

    /**
     * uniqueIds must not be null, and an empty list opens no Realm. The matching notification rows
     * are deleted in one transaction.
     */
    public void deleteNotificationsById(List<Integer> uniqueIds) {
        if (!uniqueIds.isEmpty()) {
            try (Realm realm = RealmManager.getRealm()) {
                if (realm == null) {
                    return;
                }
                realm.beginTransaction();
                RealmQuery<NotificationRealm> query = realm.where(NotificationRealm.class);
                query.in("uniqueId", uniqueIds.toArray(new Integer[0]));
                RealmResults<NotificationRealm> results = query.findAll();
                results.size();
                results.deleteAllFromRealm();
                realm.commitTransaction();
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance()
                        .log("deleteChannels() failed | method = deleteNotificationsById()");
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    }

    /**
     * Returns the top channels in ascending cacheDate order. addTopChannels gives each channel one
     * more than the one before, so this is the order in which they were added. Rows whose
     * fromRealm gives null are left out.
     */
    public List<Channel> selectTopChannels() {
        List<Channel> channels = new ArrayList<>();
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                return channels;
            }
            List<TopChannelRealm> results = realm.where(TopChannelRealm.class).sort("cacheDate", Sort.ASCENDING).findAll();
            List<Channel> found = new ArrayList<>();
            if (results != null && !results.isEmpty()) {
                for (TopChannelRealm topChannelRealm : results) {
                    Channel channel = topChannelRealm.fromRealm();
                    if (channel != null) {
                        found.add(channel);
                    }
                }
            }
            channels = found;
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log("Could not get top channels from DB | method = selectChannels()");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        channels.size();
        return channels;
    }

    /**
     * Removes downloads whose removedTimeStamp is before now minus maxAge, optionally only those
     * in the given state; a null status matches any state. maxAge must be in the unit of
     * NtpClock.getTime(). For example, now = 10_000 and maxAge = 3_600 give a limit of 6_400, so a
     * row removed at 6_399 is deleted and one removed at 6_400 is kept.
     */
    public void deleteOutdatedDownloads(DownloadStatus status, long maxAge) {
        List<DownloadItem> downloads = new ArrayList<>();
        long now = NtpClock.getInstance().getTime();
        long limit = now - maxAge;
        try (Realm realm = RealmManager.getRealm()) {
            if (realm != null) {
                RealmQuery<DownloadRealm> query = realm.where(DownloadRealm.class);
                if (status != null) {
                    query.equalTo("state", status.toString());
                }
                query.lessThan("removedTimeStamp", limit);
                downloads = RealmMapper.toDownloadItems(query.findAll());
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance()
                    .log("DB > selectOutDatedDownloads failed | method = selectOutDatedDownloads()");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        // The rows were mapped to DownloadItem objects and this Realm is already closed.
        // deleteDownloads then opens its own Realm and transaction and matches the rows by
        // downloadAssetId. When the select failed, the list is empty and nothing is deleted.
        if (!downloads.isEmpty()) {
            deleteDownloads(downloads);
        }
    }

    /**
     * Delivers the profile's wish-list rows through the callback, in the order set by
     * WishListSortOrder. An empty genre means no genre filter.
     */
    public void selectWishList(String profileId, String genre, WishListSortOrder sort, RealmTransactionHelper.ResultsCallback resultsCallback) {
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                RealmTransactionHelper.notifyResults(null, resultsCallback, null);
                return;
            }
            RealmTransactionHelper.FinishCallback release = () -> RealmTransactionHelper.closeRealm(realm);
            try {
                RealmQuery<WishListRealm> query = realm.where(WishListRealm.class);
                WishListQueries.filterByProfile(query, profileId);
                WishListQueries.sortWishList(query, sort);
                if (!TextUtils.isEmpty(genre)) {
                    // The genre is matched through its String hashCode, wrapped in :: separators
                    // inside genresHash. For a genre whose hashCode() is 42 the pattern is
                    // *::42::*, which matches only where 42 stands between two separators, so a
                    // stored ::142:: or ::421:: does not match.
                    query.like("genresHash", "*::" + genre.hashCode() + "::*");
                }
                RealmTransactionHelper.notifyResults(query.findAll(), resultsCallback, release);
            } catch (Exception ex) {
                RealmTransactionHelper.notifyResults(null, resultsCallback, release);
                FirebaseCrashlytics.getInstance()
                        .log("Could not select wishlist items by series from DB | method = selectWishList() | profileId = "
                        + profileId);
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        } catch (Exception ex) {
            RealmTransactionHelper.notifyResults(null, resultsCallback, null);
            FirebaseCrashlytics.getInstance()
                    .log("Could not select wishlist items by series from DB | method = selectWishList() | profileId = "
                    + profileId);
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Deletes, in one transaction, the bookmarks whose insertDate is earlier than the NTP time
     * minus seconds. The parameter is subtracted straight from getTime(), so it must be in the
     * same unit as insertDate and the clock.
     */
    public void deleteOutdatedBookmarks(long seconds) {
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                return;
            }
            realm.beginTransaction();
            long limit = NtpClock.getInstance().getTime() - seconds;
            RealmResults<BookmarksRealm> results = realm.where(BookmarksRealm.class).lessThan("insertDate", limit).findAll();
            results.size();
            results.deleteAllFromRealm();
            realm.commitTransaction();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance()
                    .log("deleteBookmarks() failed | method = deleteOutdatedBookmarks() | seconds = " + seconds);
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Marks every alarm matching domainId, identifier and notificationType as sent by changing the
     * managed objects inside the transaction. When none match, nothing is added.
     */
    public void setAlarmSent(int domainId, String identifier, String notificationType) {
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                return;
            }
            realm.beginTransaction();
            RealmQuery<AlarmRealm> query = realm.where(AlarmRealm.class);
            query.equalTo("domainId", Integer.valueOf(domainId));
            query.equalTo("identifier", identifier);
            query.equalTo("notificationType", notificationType);
            for (AlarmRealm alarmRealm : query.findAll()) {
                alarmRealm.setSent(true);
            }
            realm.commitTransaction();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance()
                    .log("could not set alarm state to SENT | method = setAlarmSent() | domainId = " + domainId);
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Prunes program-cache entries older than limitDayOffset days, first in programCache and then
     * in ProgramCacheRealm. Only entries recorded for the device's current default time zone are
     * removed, so entries cached under another zone stay. The cutoff is in seconds: the NTP
     * calendar moved back by limitDayOffset days, with its milliseconds divided by 1000.
     */
    @Deprecated
    public void deleteOutdatedProgramCache(int limitDayOffset) {
        String timeZoneId = TimeZone.getDefault().getID();
        Calendar calendar = NtpClock.getInstance().getCalendar();
        int dayOffset = -limitDayOffset;
        calendar.add(Calendar.DAY_OF_YEAR, dayOffset);
        long limit = calendar.getTimeInMillis() / 1000L;
        for (Map.Entry<String, ProgramCache> entry : programCache.snapshot().entrySet()) {
            if (timeZoneId.equals(entry.getValue().timeZone) && entry.getValue().startDate < limit) {
                programCache.remove(entry.getKey());
            }
        }
        // The database cutoff is computed again in the same way from a fresh NTP calendar. It can
        // differ from the memory cutoff by the time that passed between the two getCalendar calls.
        Calendar dbCalendar = NtpClock.getInstance().getCalendar();
        dbCalendar.add(Calendar.DAY_OF_YEAR, dayOffset);
        long dbLimit = dbCalendar.getTimeInMillis() / 1000L;
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                return;
            }
            realm.beginTransaction();
            RealmQuery<ProgramCacheRealm> query = realm.where(ProgramCacheRealm.class);
            query.lessThan("startDate", dbLimit);
            query.equalTo("timeZone", TimeZone.getDefault().getID());
            query.findAll().deleteAllFromRealm();
            realm.commitTransaction();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance()
                    .log("deleteOutdatedProgramCache(int limitDayOffset) failed | method = deleteOutdatedProgramCache()");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Writes the fields of download onto every row whose downloadId equals its downloadAssetId,
     * through DownloadRealm.updateItem inside the transaction. When no row matches, nothing is
     * inserted.
     */
    public void updateDownload(DownloadItem download) {
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                return;
            }
            realm.beginTransaction();
            RealmQuery<DownloadRealm> query = realm.where(DownloadRealm.class);
            query.equalTo("downloadId", download.downloadAssetId);
            RealmResults<DownloadRealm> results = query.findAll();
            results.size();
            for (DownloadRealm downloadRealm : results) {
                downloadRealm.updateItem(download);
            }
            realm.commitTransaction();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log("DB > updateDownload failed | method = updateDownload()");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Deletes programs against a cutoff of dayOffset days before the NTP time, in seconds, shifted
     * by NtpClock.getState().getOffsetSeconds(). The offset is added to a seconds value, so it has to be in
     * seconds too. With dayOffset = 1, a clock of T seconds and offset 0, endLimit is T - 86_400
     * on a day without a daylight-saving change. A 23 or 25 hour day moves it by an hour.
     */
    public void deleteOutdatedPrograms(int dayOffset) {
        Calendar calendar = NtpClock.getInstance().getCalendar();
        calendar.add(Calendar.DAY_OF_YEAR, -dayOffset);
        long limit = calendar.getTimeInMillis() / 1000L;
        long offset = NtpClock.getState().getOffsetSeconds();
        long endLimit = offset + limit;
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                return;
            }
            // executeTransaction runs DeleteProgramsEndedBeforeTransaction with the cutoff and
            // commits it. If the transaction throws, it is cancelled before the exception reaches
            // the catch below.
            realm.executeTransaction(new DeleteProgramsEndedBeforeTransaction(endLimit));
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance()
                    .log("deleteOutdatedPrograms(int dayOffset) failed | method = deleteOutdatedPrograms()");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Deletes every ProfileRealm row in one transaction.
     */
    public void deleteProfiles() {
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                return;
            }
            realm.beginTransaction();
            RealmQuery<ProfileRealm> query = realm.where(ProfileRealm.class);
            if (!TextUtils.isEmpty(null)) {
                query.equalTo("profileId", (String) null);
            }
            RealmResults<ProfileRealm> results = query.findAll();
            results.size();
            results.deleteAllFromRealm();
            realm.commitTransaction();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance()
                    .log("deleteProfiles() | method = deleteProfiles() | userId = " + (String) null
                    + " | householdId = " + -1);
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Clears programCache entirely before the database delete, so the memory side is empty even
     * when the Realm is null or the delete fails.
     */
    @Deprecated
    public void deleteProgramCache() {
        programCache.evictAll();
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                return;
            }
            realm.beginTransaction();
            realm.where(ProgramCacheRealm.class).findAll().deleteAllFromRealm();
            realm.commitTransaction();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log("deleteProgramCache() failed | method = deleteProgramCache()");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * The deletion is done by DeleteAllProgramsTransaction.INSTANCE inside executeTransaction,
     * which commits it as a unit.
     */
    public void deletePrograms() {
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                return;
            }
            realm.executeTransaction(DeleteAllProgramsTransaction.INSTANCE);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log("deletePrograms() failed | method = deletePrograms()");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Clears both PromotionRealm and PromotionProgramRealm in one transaction, so the two tables
     * are committed together.
     */
    public void deletePromotions() {
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                return;
            }
            realm.beginTransaction();
            realm.where(PromotionRealm.class).findAll().deleteAllFromRealm();
            realm.where(PromotionProgramRealm.class).findAll().deleteAllFromRealm();
            realm.commitTransaction();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log("deletePrograms() failed | method = deletePromotions()");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Removes every PurchaseRealm row one by one, the purchase-type rows of the shared
     * PurchaseAndBundleRealm table, and the genre descriptions whose source is PURCHASE, all in
     * one transaction. Bundle rows of the shared table stay, mirroring deleteBundles.
     */
    public void deletePurchases() {
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                return;
            }
            realm.beginTransaction();
            for (PurchaseRealm purchaseRealm : realm.where(PurchaseRealm.class).findAll()) {
                purchaseRealm.deleteObjectFromRealm();
            }
            realm.where(PurchaseAndBundleRealm.class)
                    .equalTo("type", PurchaseAndBundleRealm.PurchaseOrBundleType.purchase.toString()).findAll()
                    .deleteAllFromRealm();
            RealmTransactionHelper.deleteGenreDescriptions(realm, GenreDescriptionRealm.GenreSourceType.PURCHASE);
            realm.commitTransaction();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log("deletePurchases | method = deletePurchases()");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * The delete is performed by ClearRecordings.INSTANCE inside executeTransaction.
     */
    public void deleteRecordings() {
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                return;
            }
            realm.executeTransaction(ClearRecordings.INSTANCE);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log("deleteRecordings | method = deleteRecordings()");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * RecordingDeleteById performs the delete for recordingId inside executeTransaction, and a
     * failure is logged with that id.
     */
    public void deleteRecordingsByRecordingId(String recordingId) {
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                return;
            }
            realm.executeTransaction(new RecordingDeleteById(recordingId));
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance()
                    .log("deleteRecordings | method = deleteRecordingsByRecordingId() | recordingId = " + recordingId);
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * seriesId, statuses and source go unchanged to DeleteRecordingsTransaction, which selects and
     * deletes the rows inside executeTransaction.
     */
    public void deleteRecordingsBySeriesIdAndSource(String seriesId, List<RecordingStatus> statuses, ContentKind source) {
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                return;
            }
            realm.executeTransaction(new DeleteRecordingsTransaction(seriesId, statuses, source));
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance()
                    .log("deleteRecordings | method = deleteRecordingsBySeriesIdAndSource() | seriesId = " + seriesId);
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Writes through GdprUserDataDao to the database first, then into the memory cache through
     * super. A null profileId does nothing at all, so nothing is stored for a missing profile.
     */
    @Override
    public void putGdprUserData(String appId, String profileId, String key, String value) {
        if (profileId != null) {
            GdprUserDataDao.addGdprUserData(appId, profileId, key, value);
            super.putGdprUserData(appId, profileId, key, value);
        }
    }

    /**
     * Deletes every SeriesRecordingRealm row in one transaction. deleteSeriesRecordingsBySeriesId
     * limits the same delete to one series.
     */
    public void deleteSeriesRecordings() {
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                return;
            }
            realm.beginTransaction();
            RealmResults<SeriesRecordingRealm> results = realm.where(SeriesRecordingRealm.class).findAll();
            results.size();
            results.deleteAllFromRealm();
            realm.commitTransaction();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log("delete() failed | method = delete()");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * An empty map does nothing. The memory cache is updated before the rows are handed to
     * RealmManager.addSettings.
     */
    @Override
    public void putAllNonEmpty(Map<String, String> settings) {
        if (!settings.isEmpty()) {
            super.putAllNonEmpty(settings);
            ArrayList<SettingsRealm> settingsRealms = new ArrayList<>();
            SystemClock.elapsedRealtime();
            // Each entry becomes an unmanaged SettingsRealm holding its key and value, and the
            // whole list is saved in one RealmManager.addSettings call.
            for (Map.Entry<String, String> entry : settings.entrySet()) {
                settingsRealms.add(new SettingsRealm(entry.getKey(), entry.getValue()));
            }
            SystemClock.elapsedRealtime();
            RealmManager.addSettings(settingsRealms);
        }
    }

    /**
     * Only rows whose seriesId equals the argument are removed, in one transaction.
     */
    public void deleteSeriesRecordingsBySeriesId(String seriesId) {
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                return;
            }
            realm.beginTransaction();
            RealmResults<SeriesRecordingRealm> results = realm.where(SeriesRecordingRealm.class).equalTo("seriesId", seriesId).findAll();
            results.size();
            results.deleteAllFromRealm();
            realm.commitTransaction();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance()
                    .log("deleteBySeriesId() failed | method = deleteBySeriesId() | seriesId = " + seriesId);
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * With fromDatabase true, counts the ThirdPartyAppRealm rows and returns 0 when the Realm is
     * null or the count fails. With false, it returns the super value without opening a Realm.
     */
    @Override
    public int getCachedTotal(boolean fromDatabase) {
        if (fromDatabase) {
            try (Realm realm = RealmManager.getRealm()) {
                if (realm != null) {
                    return realm.where(ThirdPartyAppRealm.class).findAll().size();
                }
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance()
                        .log("Could not get third party apps from DB | method = countThirdPartyApps()");
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
            return 0;
        }
        return super.getCachedTotal(false);
    }

    /**
     * Removes the keys from nonEmptyValues before RealmManager.deleteSettings removes them from
     * the database, so a following selectSettings is not served the removed value from memory. An
     * empty array does nothing, and a null array throws on length.
     */
    public void deleteSettings(String... keys) {
        if (keys.length != 0) {
            for (String key : keys) {
                nonEmptyValues.remove(key);
            }
            RealmManager.deleteSettings(keys);
        }
    }

    public void deleteSubscriptions() {
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                return;
            }
            realm.beginTransaction();
            RealmResults<SubscriptionsRealm> results = realm.where(SubscriptionsRealm.class).findAll();
            results.size();
            results.deleteAllFromRealm();
            realm.commitTransaction();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log("deleteSubscriptions() failed | method = deleteSubscriptions()");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Returns how many rows the query found before the delete, or 0 when the Realm is null or the
     * query fails.
     */
    public int deleteThirdPartyApps() {
        int deletedCount = 0;
        try (Realm realm = RealmManager.getRealm()) {
            if (realm != null) {
                realm.beginTransaction();
                RealmResults<ThirdPartyAppRealm> results = realm.where(ThirdPartyAppRealm.class).findAll();
                deletedCount = results.size();
                results.deleteAllFromRealm();
                realm.commitTransaction();
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log("deleteThirdPartyApps() failed | method = deleteThirdPartyApps()");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        // thirdPartyAppCount is reloaded from the database with getCachedTotal(true), so it
        // matches what the table holds after the attempt.
        thirdPartyAppCount = getCachedTotal(true);
        return deletedCount;
    }

    /**
     * Stores one BackgroundSyncRealm under key, with totalItems as given and one asset per item.
     * Null items and items whose fromItem throws are skipped, so the stored asset count can be
     * below both items.size() and totalItems. items must not be null.
     * InsertBackgroundSyncTransaction writes the whole object.
     */
    public void addBackgroundSyncAssets(String key, List<? extends ContentItem> items, int totalItems) {
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                return;
            }
            BackgroundSyncRealm syncRealm = new BackgroundSyncRealm();
            syncRealm.setPrimaryKey(key);
            syncRealm.setTotalItems(totalItems);
            if (!items.isEmpty()) {
                for (ContentItem item : items) {
                    if (item == null) {
                        continue;
                    }
                    SyncAssetRealm assetRealm = new SyncAssetRealm();
                    try {
                        assetRealm.fromItem(key, item);
                        syncRealm.addAssetContent(assetRealm);
                    } catch (Exception ignored) {
                        // items that fail to convert are skipped
                    }
                }
            }
            realm.executeTransaction(new InsertBackgroundSyncTransaction(syncRealm));
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance()
                    .log("Could not add backgroundSync to DB | method = addBackgroundSyncAssets() | key = " + key);
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Returns the number of top-channel rows the query found and deleted one by one, or 0 when the
     * Realm is null.
     */
    public int deleteTopChannels() {
        int deletedCount = 0;
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                return deletedCount;
            }
            realm.beginTransaction();
            RealmResults<TopChannelRealm> results = realm.where(TopChannelRealm.class).findAll();
            deletedCount = results.size();
            for (TopChannelRealm topChannelRealm : results) {
                topChannelRealm.deleteObjectFromRealm();
            }
            realm.commitTransaction();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log("deleteChannels() failed | method = deleteChannels()");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        return deletedCount;
    }

    /**
     * Converts each bundle to a PurchaseAndBundleRealm with one shared cacheDate, skips any that
     * fail to convert, and writes the rest with InsertBundleTransaction. An empty input, or an
     * empty conversion result, opens no Realm.
     */
    public void addBundles(List<CollectionItem> bundles) {
        if (bundles.isEmpty()) {
            return;
        }
        ArrayList<PurchaseAndBundleRealm> bundleRealms = new ArrayList<>();
        if (!bundles.isEmpty()) {
            // The cast to int keeps the value of getTime() only while it fits in 32 bits, and the
            // same stamp is shared by the whole batch.
            int cacheDate = (int) NtpClock.getInstance().getTime();
            for (CollectionItem bundle : bundles) {
                PurchaseAndBundleRealm bundleRealm = new PurchaseAndBundleRealm();
                try {
                    bundleRealm.parseToRealm(cacheDate, bundle);
                    bundleRealms.add(bundleRealm);
                } catch (Exception ignored) {
                    // items that fail to convert are skipped
                }
            }
        }
        if (!bundleRealms.isEmpty()) {
            try (Realm realm = RealmManager.getRealm()) {
                if (realm == null) {
                    return;
                }
                realm.executeTransaction(new InsertBundleTransaction(bundleRealms));
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().log("Could not add bundles to DB | method = addBundles()");
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    }

    /**
     * The whole list goes to ReplaceDownloadQueueTransaction together with the open Realm. An
     * empty list opens no Realm, and executeTransaction commits or cancels the changes as a unit.
     */
    public void addDownloadQueue(List<DownloadItem> downloads) {
        if (!downloads.isEmpty()) {
            try (Realm realm = RealmManager.getRealm()) {
                if (realm == null) {
                    return;
                }
                realm.executeTransaction(new ReplaceDownloadQueueTransaction(realm, downloads));
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance()
                        .log("Problem occur while adding download queue to the DB | method = addDownloadQueue()");
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    }

    /**
     * Follows the same pattern as addBundles: one int cacheDate for the batch, conversion failures
     * skipped, and a single BulkInsertTransaction for the converted ChannelRealm rows.
     */
    public void addChannels(List<Channel> channels) {
        if (channels.isEmpty()) {
            return;
        }
        ArrayList<ChannelRealm> channelRealms = new ArrayList<>();
        if (!channels.isEmpty()) {
            SystemClock.elapsedRealtime();
            int cacheDate = (int) NtpClock.getInstance().getTime();
            for (Channel channel : channels) {
                ChannelRealm channelRealm = new ChannelRealm();
                try {
                    channelRealm.toRealm(cacheDate, channel);
                    channelRealms.add(channelRealm);
                } catch (Exception ignored) {
                    // items that fail to convert are skipped
                }
            }
            SystemClock.elapsedRealtime();
        }
        if (!channelRealms.isEmpty()) {
            try (Realm realm = RealmManager.getRealm()) {
                if (realm == null) {
                    return;
                }
                realm.executeTransaction(new BulkInsertTransaction(channelRealms));
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().log("Could not add channels to DB | method = addChannels()");
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    }

    /**
     * Returns the assets stored under key together with the stored total. A missing key, a row
     * without asset content, a null Realm or a failure gives an empty list and 0. Assets whose
     * toItem gives null are dropped. So ten assets saved with totalItems 50, one of which converts
     * to null, give nine items and 50.
     */
    public Pair<List<ContentItem>, Integer> selectBackgroundSyncAssets(String key) {
        try (Realm realm = RealmManager.getRealm()) {
            if (realm != null) {
                RealmQuery<BackgroundSyncRealm> query = realm.where(BackgroundSyncRealm.class);
                query.equalTo("primaryKey", key);
                BackgroundSyncRealm syncRealm = query.findFirst();
                List<ContentItem> items = new ArrayList<>();
                int totalItems;
                if (syncRealm != null && syncRealm.getAssetContent() != null) {
                    totalItems = syncRealm.getTotalItems();
                    for (SyncAssetRealm assetRealm : syncRealm.getAssetContent()) {
                        ContentItem item = assetRealm.toItem();
                        if (item != null) {
                            items.add(item);
                        }
                    }
                } else {
                    totalItems = 0;
                }
                return Pair.create(items, totalItems);
            }
            return Pair.create(new ArrayList<>(), 0);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance()
                    .log("selectBackgroundSync failed | method = selectBackgroundSyncAssets() | key = " + key);
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        return Pair.create(new ArrayList<>(), 0);
    }

    /**
     * Stores a single notice through the batch conversion path. A notice that fails to convert is
     * not written, and a null Realm skips the write.
     */
    public void addGdpr(ConsentFile notice) {
        List<ConsentFile> notices = Collections.singletonList(notice);
        ArrayList<GdprRealm> gdprRealms = new ArrayList<>();
        if (notices != null && !notices.isEmpty()) {
            SystemClock.elapsedRealtime();
            for (ConsentFile item : notices) {
                GdprRealm gdprRealm = new GdprRealm();
                try {
                    gdprRealm.fromItem(item);
                    gdprRealms.add(gdprRealm);
                } catch (Exception ignored) {
                    // items that fail to convert are skipped
                }
            }
            SystemClock.elapsedRealtime();
        }
        if (!gdprRealms.isEmpty()) {
            try (Realm realm = RealmManager.getRealm()) {
                if (realm != null) {
                    notices.size();
                    realm.executeTransaction(new InsertDataTransaction(gdprRealms));
                }
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().log("Could not add GDPR object to DB | method = addGdpr()");
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
        // The cache put runs after the try in every case, so selectGdpr serves this notice from
        // memory even when nothing reached the database.
        gdprCache.put(buildGdprKey(notice.getAppId(), notice.getType()), notice);
    }

    /**
     * Returns the profile's bookmarks, mapped by RealmMapper.toBookmarkItems while the Realm is
     * open. A null Realm or a failure gives an empty list.
     */
    public List<WatchHistoryEntry> selectBookmarks(String profileId) {
        List<WatchHistoryEntry> bookmarks = new ArrayList<>();
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                return bookmarks;
            }
            bookmarks = RealmMapper.toBookmarkItems(realm.where(BookmarksRealm.class).equalTo("profileId", profileId).findAll());
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance()
                    .log("Could not get bookmarks from DB | method = selectBookmarks() | profileId = " + profileId);
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        bookmarks.size();
        return bookmarks;
    }

    /**
     * Like putGdprUserData, but the profile is read from AppUtils2.getProfileId(). With no current
     * profile, nothing is stored.
     */
    public void saveGdprUserData(String appId, String key, String value) {
        String profileId = AppUtils2.getProfileId();
        if (profileId != null) {
            GdprUserDataDao.addGdprUserData(appId, profileId, key, value);
            super.putGdprUserData(appId, profileId, key, value);
        }
    }

    /**
     * Returns the bookmarks of any profile whose mediaId is in the list. Null or empty mediaIds
     * returns a new empty list without opening a Realm. selectProfileBookmarks adds the profile
     * condition.
     */
    public List<WatchHistoryEntry> selectBookmarksByMediaIds(List<String> mediaIds) {
        if (mediaIds != null && !mediaIds.isEmpty()) {
            List<WatchHistoryEntry> bookmarks = new ArrayList<>();
            try (Realm realm = RealmManager.getRealm()) {
                if (realm == null) {
                    return bookmarks;
                }
                bookmarks = RealmMapper.toBookmarkItems(realm.where(BookmarksRealm.class)
                        .in("mediaId", mediaIds.toArray(new String[0])).findAll());
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().log("Could not get bookmarks from DB | method = selectBookmarks()");
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
            bookmarks.size();
            return bookmarks;
        }
        return new ArrayList<>();
    }

    /**
     * The flag is stored as the text Boolean.toString gives, "true" or "false", which
     * getGdprUserDataFlag reads back with Boolean.parseBoolean.
     */
    public void saveGdprUserDataFlag(String appId, String key, boolean value) {
        String profileId = AppUtils2.getProfileId();
        if (profileId != null) {
            GdprUserDataDao.addGdprUserData(appId, profileId, key, Boolean.toString(value));
            super.putGdprUserData(appId, profileId, key, Boolean.toString(value));
        }
    }

    /**
     * The same lookup as selectBookmarksByMediaIds with an added equalTo on profileId. The
     * profileId goes to equalTo as it stands.
     */
    public List<WatchHistoryEntry> selectProfileBookmarks(List<String> mediaIds, String profileId) {
        if (mediaIds != null && !mediaIds.isEmpty()) {
            List<WatchHistoryEntry> bookmarks = new ArrayList<>();
            try (Realm realm = RealmManager.getRealm()) {
                if (realm == null) {
                    return bookmarks;
                }
                bookmarks = RealmMapper.toBookmarkItems(realm.where(BookmarksRealm.class).equalTo("profileId", profileId)
                        .in("mediaId", mediaIds.toArray(new String[0])).findAll());
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance()
                        .log("Could not get bookmarks from DB | method = selectBookmarks() | profileId = " + profileId);
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
            bookmarks.size();
            return bookmarks;
        }
        return new ArrayList<>();
    }

    /**
     * Converts each notification with fromItem, skipping failures, and writes all converted rows
     * with one InsertEntriesTransaction. An empty input opens no Realm, and a null one throws.
     */
    public void addNotifications(List<ScheduledNotification> notifications) {
        if (notifications.isEmpty()) {
            return;
        }
        ArrayList<NotificationRealm> notificationRealms = new ArrayList<>();
        if (!notifications.isEmpty()) {
            for (ScheduledNotification notification : notifications) {
                NotificationRealm notificationRealm = new NotificationRealm();
                try {
                    notificationRealm.fromItem(notification);
                    notificationRealms.add(notificationRealm);
                } catch (Exception ignored) {
                    // items that fail to convert are skipped
                }
            }
        }
        if (!notificationRealms.isEmpty()) {
            try (Realm realm = RealmManager.getRealm()) {
                if (realm == null) {
                    return;
                }
                realm.executeTransaction(new InsertEntriesTransaction(notificationRealms));
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().log("Could not add bookmarks to DB | method = addNotifications()");
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    }

    /**
     * Returns the bundles for the given collection ids, or every bundle when the list is null or
     * empty. They are sorted by BundleQueryHelper.sortBundles and read by queryBundles with no
     * callback. A null Realm or a failure gives an empty list.
     */
    public List<CollectionItem> selectBundlesByCollectionId(List<String> collectionIds, SortOrder sort) {
        List<CollectionItem> bundles = new ArrayList<>();
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                RealmTransactionHelper.notifyResults(null, null, null);
                return bundles;
            }
            RealmQuery<BundleRealm> query = realm.where(BundleRealm.class);
            if (collectionIds != null && !collectionIds.isEmpty()) {
                query.in("collectionId", collectionIds.toArray(new String[0]));
            }
            BundleQueryHelper.sortBundles(query, sort);
            return BundleQueryHelper.queryBundles(realm, query, null);
        } catch (Exception ex) {
            RealmTransactionHelper.notifyResults(null, null, null);
            FirebaseCrashlytics.getInstance()
                    .log("selectBundlesByCollectionId | method = selectBundlesByCollectionId()");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        return bundles;
    }

    /**
     * Converts each profile into a ProfileRealm through toItem, skipping failures, and inserts the
     * converted rows in one InsertItemsTransaction.
     */
    public void addProfiles(List<UserProfile> profiles) {
        if (profiles.isEmpty()) {
            return;
        }
        ArrayList<ProfileRealm> profileRealms = new ArrayList<>();
        if (!profiles.isEmpty()) {
            for (UserProfile profile : profiles) {
                ProfileRealm profileRealm = new ProfileRealm();
                try {
                    profileRealm.toItem(profile);
                    profileRealms.add(profileRealm);
                } catch (Exception ignored) {
                    // items that fail to convert are skipped
                }
            }
        }
        if (!profileRealms.isEmpty()) {
            try (Realm realm = RealmManager.getRealm()) {
                if (realm == null) {
                    return;
                }
                realm.executeTransaction(new InsertItemsTransaction(profileRealms));
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().log("Could not add channels to DB | method = addProfiles()");
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    }

    /**
     * Returns every channel sorted by number and then by name, both ascending, so channels sharing
     * a number come out in name order.
     */
    public List<Channel> selectChannels() {
        List<Channel> channels = new ArrayList<>();
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                return channels;
            }
            RealmQuery<ChannelRealm> query = realm.where(ChannelRealm.class);
            Sort sort = Sort.ASCENDING;
            channels = RealmMapper.toChannelItems(query.sort("number", sort, "name", sort).findAll());
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log("Could not get channels from DB | method = selectChannels()");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        channels.size();
        return channels;
    }

    /**
     * Adds each program to programCache under buildCacheKey(channelId, startDate, timeZone), then
     * writes the programs to ProgramCacheRealm. The memory cache is filled before conversion, so
     * programs that fail to convert, or a failed database write, still leave their entries in
     * memory.
     */
    @Deprecated
    public void addProgramCache(List<ProgramCache> programs) {
        if (programs != null && !programs.isEmpty()) {
            for (ProgramCache program : programs) {
                programCache.put(buildCacheKey(program.channelId, program.startDate, program.timeZone), program);
            }
            ArrayList<ProgramCacheRealm> programRealms = new ArrayList<>();
            if (!programs.isEmpty()) {
                SystemClock.elapsedRealtime();
                for (ProgramCache program : programs) {
                    ProgramCacheRealm programRealm = new ProgramCacheRealm();
                    try {
                        programRealm.toItem(program);
                        programRealms.add(programRealm);
                    } catch (Exception ignored) {
                        // items that fail to convert are skipped
                    }
                }
                SystemClock.elapsedRealtime();
            }
            if (!programRealms.isEmpty()) {
                try (Realm realm = RealmManager.getRealm()) {
                    if (realm == null) {
                        return;
                    }
                    realm.executeTransaction(new InsertProgramCacheTransaction(programRealms));
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance()
                            .log("Could not add program cache to DB | method = addProgramCache()");
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
            }
        }
    }

    /**
     * Returns one profile's channels in ascending position order. Unless includeHidden is set,
     * rows whose visible flag is not true are left out. Rows whose fromRealm gives null are
     * dropped.
     */
    public List<Channel> selectProfileChannels(String profileId, boolean includeHidden) {
        List<Channel> channels = new ArrayList<>();
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                return channels;
            }
            RealmQuery<ChannelProfileInfoRealm> query = realm.where(ChannelProfileInfoRealm.class).sort("position", Sort.ASCENDING)
                    .equalTo("profileId", profileId);
            if (!includeHidden) {
                query.equalTo("visible", Boolean.TRUE);
            }
            List<ChannelProfileInfoRealm> results = query.findAll();
            List<Channel> found = new ArrayList<>();
            if (results != null && !results.isEmpty()) {
                for (ChannelProfileInfoRealm infoRealm : results) {
                    Channel channel = infoRealm.fromRealm();
                    if (channel != null) {
                        found.add(channel);
                    }
                }
            }
            channels = found;
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance()
                    .log("Could not get channels from DB | method = selectChannels() | profileId = " + profileId);
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        channels.size();
        return channels;
    }

    /**
     * Converts each program into a ProgramRealm, skipping nulls, programs of type Dummy and
     * conversion failures, and inserts the rest in one InsertRecordsTransaction. A null Realm
     * skips the write without a log entry.
     */
    public void addPrograms(List<Program> programs) {
        if (!programs.isEmpty()) {
            ArrayList<ProgramRealm> programRealms = new ArrayList<>();
            if (!programs.isEmpty()) {
                SystemClock.elapsedRealtime();
                for (Program program : programs) {
                    ProgramRealm programRealm = new ProgramRealm();
                    if (program != null) {
                        try {
                            // A ProgramRealm is still created for a Dummy program, but it is not
                            // kept, so Dummy programs never reach the database.
                            if (program.type != ContentItemType.Dummy) {
                                programRealm.parseProgramToRealmProgram(program);
                                programRealms.add(programRealm);
                            }
                        } catch (Exception ignored) {
                            // items that fail to convert are skipped
                        }
                    }
                }
                SystemClock.elapsedRealtime();
            }
            if (!programRealms.isEmpty()) {
                SystemClock.elapsedRealtime();
                try (Realm realm = RealmManager.getRealm()) {
                    if (realm != null) {
                        realm.executeTransaction(new InsertRecordsTransaction(programRealms));
                    }
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().log("Could not add programs to DB | method = addPrograms()");
                    FirebaseCrashlytics.getInstance().recordException(ex);
                } finally {
                    SystemClock.elapsedRealtime();
                    programRealms.size();
                }
            }
        }
    }

    /**
     * Returns the channels whose epgId is in epgIds. A null or empty list returns an empty list
     * without opening a Realm.
     */
    public List<Channel> selectChannelsByChannelEpgId(List<Integer> epgIds) {
        List<Channel> channels = new ArrayList<>();
        if (epgIds != null && !epgIds.isEmpty()) {
            try (Realm realm = RealmManager.getRealm()) {
                if (realm == null) {
                    return channels;
                }
                RealmQuery<ChannelRealm> query = realm.where(ChannelRealm.class);
                if (!epgIds.isEmpty()) {
                    query.in("epgId", epgIds.toArray(new Integer[0]));
                }
                channels = RealmMapper.toChannelItems(query.findAll());
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().log("Could not get channels from DB | method = selectChannelsByChannelEPGId()");
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
            channels.size();
        }
        return channels;
    }

    /**
     * Converts each purchase into a PurchaseAndBundleRealm through parseToRealm, skipping
     * failures, and writes them with InsertPurchasesTransaction. These rows share the table that
     * deletePurchases and deleteBundles split by type.
     */
    public void addPurchases(List<Purchase> purchases) {
        if (purchases != null && !purchases.isEmpty()) {
            ArrayList<PurchaseAndBundleRealm> purchaseRealms = new ArrayList<>();
            if (!purchases.isEmpty()) {
                for (Purchase purchase : purchases) {
                    PurchaseAndBundleRealm purchaseRealm = new PurchaseAndBundleRealm();
                    try {
                        purchaseRealm.parseToRealm(purchase);
                        purchaseRealms.add(purchaseRealm);
                    } catch (Exception ignored) {
                        // items that fail to convert are skipped
                    }
                }
            }
            if (!purchaseRealms.isEmpty()) {
                try (Realm realm = RealmManager.getRealm()) {
                    if (realm == null) {
                        return;
                    }
                    realm.executeTransaction(new InsertPurchasesTransaction(purchaseRealms));
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().log("Could not add channels to DB | method = addPurchases()");
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
            }
        }
    }

    /**
     * Returns the channels whose provider is in providers. A null or empty list opens no Realm.
     */
    public List<Channel> selectChannelsByProvider(List<String> providers) {
        List<Channel> channels = new ArrayList<>();
        if (providers != null && !providers.isEmpty()) {
            try (Realm realm = RealmManager.getRealm()) {
                if (realm == null) {
                    return channels;
                }
                RealmQuery<ChannelRealm> query = realm.where(ChannelRealm.class);
                if (!providers.isEmpty()) {
                    query.in("provider", providers.toArray(new String[0]));
                }
                channels = RealmMapper.toChannelItems(query.findAll());
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().log("Could not get channels from DB | method = selectChannelsByProvider()");
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
            channels.size();
        }
        return channels;
    }

    /**
     * Converts each recording into a RecordingRealm, skipping failures, and hands the rows to
     * AddRecordingsTransaction in one executeTransaction.
     */
    public void addRecordings(List<Recording> recordings) {
        if (recordings != null && !recordings.isEmpty()) {
            ArrayList<RecordingRealm> recordingRealms = new ArrayList<>();
            if (!recordings.isEmpty()) {
                SystemClock.elapsedRealtime();
                for (Recording recording : recordings) {
                    RecordingRealm recordingRealm = new RecordingRealm();
                    try {
                        recordingRealm.parseToRealm(recording);
                        recordingRealms.add(recordingRealm);
                    } catch (Exception ignored) {
                        // items that fail to convert are skipped
                    }
                }
                SystemClock.elapsedRealtime();
            }
            if (!recordingRealms.isEmpty()) {
                try (Realm realm = RealmManager.getRealm()) {
                    if (realm == null) {
                        return;
                    }
                    realm.executeTransaction(new AddRecordingsTransaction(recordingRealms));
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance()
                            .log("Problem occur while adding recordings to the DB | method = addRecordings()");
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
            }
        }
    }

    /**
     * Scoped to the current domain from AppUtils2.getDomainId().
     */
    public List<DownloadItem> selectDownloads(List<String> downloadIds, List<DownloadStatus> statuses) {
        // The domain id is read on every call. The download ids and statuses go to
        // DownloadQueryHelper.selectDownloads2 with the other filters null.
        return DownloadQueryHelper.selectDownloads2(AppUtils2.getDomainId(), null, downloadIds, statuses, null, null);
    }

    /**
     * Converts each SeriesInfo into a SeriesRecordingRealm, skipping failures, and writes them
     * with InsertSeriesTransaction. A null or empty list opens no Realm.
     */
    public void addSeries(List<SeriesInfo> series) {
        if (series != null && !series.isEmpty()) {
            ArrayList<SeriesRecordingRealm> seriesRealms = new ArrayList<>();
            if (!series.isEmpty()) {
                SystemClock.elapsedRealtime();
                for (SeriesInfo info : series) {
                    SeriesRecordingRealm seriesRealm = new SeriesRecordingRealm();
                    try {
                        seriesRealm.parseToRealm(info);
                        seriesRealms.add(seriesRealm);
                    } catch (Exception ignored) {
                        // items that fail to convert are skipped
                    }
                }
                SystemClock.elapsedRealtime();
            }
            if (!seriesRealms.isEmpty()) {
                try (Realm realm = RealmManager.getRealm()) {
                    if (realm == null) {
                        return;
                    }
                    realm.executeTransaction(new InsertSeriesTransaction(seriesRealms));
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance()
                            .log("Could not add series recordings to DB | method = addSeries()");
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
            }
        }
    }

    /**
     * Returns the first match or null. The -1 and null arguments are passed to
     * DownloadQueryHelper.selectDownloadsFiltered as they stand.
     */
    public DownloadItem selectDownload(String downloadId) {
        List<DownloadItem> downloads = DownloadQueryHelper.selectDownloadsFiltered(-1, null, null, null, downloadId, null, null, null, null);
        if (!downloads.isEmpty()) {
            return downloads.get(0);
        }
        return null;
    }

    /**
     * Caches the value's text in nonEmptyValues only when it is neither null nor empty. It always
     * writes the value to the database, as null when value is null.
     */
    public void saveSetting(String key, Object value) {
        if (value != null) {
            String text = value.toString();
            if (!TextUtils.isEmpty(text)) {
                nonEmptyValues.put(key, text);
            }
        }
        RealmManager.addSettings(Collections.singletonList(new SettingsRealm(key, value != null ? value.toString() : null)));
    }

    /**
     * Returns the downloads of the current domain whose license expiry or download expiry has
     * passed by NTP time. The statuses Removed and Failed are passed to
     * DownloadQueryHelper.applyDomainFilters together with domainId.
     */
    public List<DownloadItem> selectExpiredDownloads() {
        int domainId = AppUtils2.getDomainId();
        List<DownloadItem> downloads = new ArrayList<>();
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                return downloads;
            }
            RealmQuery<DownloadRealm> query = realm.where(DownloadRealm.class);
            DownloadQueryHelper.applyDomainFilters(query, domainId, null,
                    Arrays.asList(DownloadStatus.Removed, DownloadStatus.Failed), null);
            // The outer group keeps the or() between the two expiry groups from joining the
            // conditions added before it. Without the group, the or() would bind to those earlier
            // domain conditions. For example, licenseExpirationTimestamp = -1 and expireTimeStamp
            // = now - 5 match through the second group only.
            long now = NtpClock.getInstance().getTime();
            // license or download expired, ignoring entries without expiry (-1)
            query.beginGroup();
            query.beginGroup();
            query.lessThanOrEqualTo("licenseExpirationTimestamp", now);
            query.notEqualTo("licenseExpirationTimestamp", Integer.valueOf(-1));
            query.endGroup();
            query.or();
            query.beginGroup();
            query.lessThanOrEqualTo("expireTimeStamp", now);
            query.notEqualTo("expireTimeStamp", Integer.valueOf(-1));
            query.endGroup();
            query.endGroup();
            downloads = RealmMapper.toDownloadItems(query.findAll());
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance()
                    .log("DB > selectNextLicencesToRenew failed | method = selectExpiredDownloads() | domainId = "
                    + domainId);
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        return downloads;
    }

    /**
     * Converts each subscription with fromItem and a shared int cacheDate from NtpClock, skipping
     * failures, and writes the rows with ListInsertOrUpdateTransaction.
     */
    public void addSubscriptions(List<Subscription> subscriptions) {
        if (subscriptions != null && !subscriptions.isEmpty()) {
            ArrayList<SubscriptionsRealm> subscriptionRealms = new ArrayList<>();
            if (!subscriptions.isEmpty()) {
                int cacheDate = (int) NtpClock.getInstance().getTime();
                for (Subscription subscription : subscriptions) {
                    SubscriptionsRealm subscriptionRealm = new SubscriptionsRealm();
                    try {
                        subscriptionRealm.fromItem(cacheDate, subscription);
                        subscriptionRealms.add(subscriptionRealm);
                    } catch (Exception ignored) {
                        // items that fail to convert are skipped
                    }
                }
            }
            if (!subscriptionRealms.isEmpty()) {
                try (Realm realm = RealmManager.getRealm()) {
                    if (realm == null) {
                        return;
                    }
                    realm.executeTransaction(new ListInsertOrUpdateTransaction(subscriptionRealms));
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance()
                            .log("Could not add subscriptions to DB | method = addSubscriptions()");
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
            }
        }
    }

    /**
     * Serves the notice from gdprCache when it is present. Otherwise it reads the first matching
     * row, converts it with parseFromRealm and caches it. A miss in both places returns null and
     * caches nothing, so the database is asked again on the next call.
     */
    public ConsentFile selectGdpr(String appId, ConsentFile.NoticeType noticeType) {
        ConsentFile cached = gdprCache.get(buildGdprKey(appId, noticeType));
        if (cached != null) {
            return cached;
        }
        ConsentFile notice = null;
        try (Realm realm = RealmManager.getRealm()) {
            if (realm != null) {
                GdprRealm gdprRealm = realm.where(GdprRealm.class).equalTo("appId", appId)
                        .equalTo("type", Integer.valueOf(noticeType.getId())).findFirst();
                noticeType.name();
                if (gdprRealm != null) {
                    notice = gdprRealm.parseFromRealm();
                }
            }
        } catch (Exception ex) {
            noticeType.name();
            FirebaseCrashlytics.getInstance()
                    .log("Select GDPR | Could not get GDPR from DB | method = selectGdpr() | appId = " + appId
                    + "type = " + noticeType.name());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        if (notice != null) {
            // The cache key is rebuilt from the parsed notice's own appId and type, the same
            // fields addGdpr uses, not from the arguments.
            gdprCache.put(buildGdprKey(notice.getAppId(), notice.getType()), notice);
        }
        return notice;
    }

    /**
     * Converts the apps and inserts them with ListInsertTransaction, then reloads
     * thirdPartyAppCount from the database, so the count also includes rows that existed before. A
     * null or empty list leaves the count untouched.
     */
    public void addThirdPartyApps(List<AppConfig> apps) {
        if (apps != null && !apps.isEmpty()) {
            ArrayList<ThirdPartyAppRealm> appRealms = new ArrayList<>();
            if (!apps.isEmpty()) {
                SystemClock.elapsedRealtime();
                for (AppConfig app : apps) {
                    ThirdPartyAppRealm appRealm = new ThirdPartyAppRealm();
                    try {
                        appRealm.fromItem(app);
                        appRealms.add(appRealm);
                    } catch (Exception ignored) {
                        // items that fail to convert are skipped
                    }
                }
                SystemClock.elapsedRealtime();
            }
            if (!appRealms.isEmpty()) {
                try (Realm realm = RealmManager.getRealm()) {
                    if (realm != null) {
                        realm.executeTransaction(new ListInsertTransaction(appRealms));
                    }
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance()
                            .log("Could not add third party apps to DB | method = addThirdPartyApps()");
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
            }
            thirdPartyAppCount = getCachedTotal(true);
        }
    }

    /**
     * Looks the value up in gdprUserDataCache under the primary key of profile, appId and key, and
     * falls back to GdprUserDataDao.selectGdprValue. Any value found is put back into memory
     * through super. With no current profile it returns null without a lookup.
     */
    public String getGdprUserData(String appId, String key) {
        String profileId = AppUtils2.getProfileId();
        if (profileId != null) {
            String value = gdprUserDataCache.get(GdprUserDataRealm.createGdprUserDataPrimaryKey(profileId, appId, key));
            if (value == null) {
                value = GdprUserDataDao.selectGdprValue(appId, profileId, key);
            }
            if (value != null) {
                super.putGdprUserData(appId, profileId, key, value);
            }
            return value;
        }
        return null;
    }

    /**
     * Stores the channels as TopChannelRealm rows through ListUpsertTransaction. An empty list
     * returns before anything is built.
     */
    public void addTopChannels(List<Channel> channels) {
        if (channels.isEmpty()) {
            return;
        }
        ArrayList<TopChannelRealm> channelRealms = new ArrayList<>();
        if (!channels.isEmpty()) {
            SystemClock.elapsedRealtime();
            // For a clock of 1_000 and three channels, the rows get cacheDate 1_001, 1_002 and
            // 1_003. areChannelsValid compares these shifted stamps, not the clock value itself.
            int cacheDate = (int) NtpClock.getInstance().getTime();
            for (Channel channel : channels) {
                // increasing cache dates keep the given order
                cacheDate++;
                TopChannelRealm channelRealm = new TopChannelRealm();
                try {
                    channelRealm.toRealm(cacheDate, channel);
                    channelRealms.add(channelRealm);
                } catch (Exception ignored) {
                    // items that fail to convert are skipped
                }
            }
            SystemClock.elapsedRealtime();
        }
        if (!channelRealms.isEmpty()) {
            try (Realm realm = RealmManager.getRealm()) {
                if (realm == null) {
                    return;
                }
                realm.executeTransaction(new ListUpsertTransaction(channelRealms));
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().log("Could not add top channels to DB | method = addChannels()");
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    }

    /**
     * Returns the stored flag when the current profile has a non-empty value, else defaultValue.
     * Boolean.parseBoolean gives true only for "true" in any letter case, so any other stored text
     * replaces the default with false. With defaultValue true and a stored "yes", the result is
     * false. The value is then cached through super.
     */
    public boolean getGdprUserDataFlag(String appId, String key, boolean defaultValue) {
        String profileId = AppUtils2.getProfileId();
        if (profileId != null) {
            String value = gdprUserDataCache.get(GdprUserDataRealm.createGdprUserDataPrimaryKey(profileId, appId, key));
            if (value == null) {
                value = GdprUserDataDao.selectGdprValue(appId, profileId, key);
            }
            if (!TextUtils.isEmpty(value)) {
                try {
                    defaultValue = Boolean.parseBoolean(value);
                    super.putGdprUserData(appId, profileId, key, value);
                } catch (Exception ignored) {
                    // keep the default value
                }
            }
        }
        return defaultValue;
    }

    /**
     * The Realm is opened before the items are converted. Each PlaybackPosition becomes a
     * WishListRealm for profileId, failures are skipped, and the rows go to UpdateListTransaction.
     * If none convert, the Realm closes without a transaction.
     */
    public void addWishList(String profileId, List<PlaybackPosition> items) {
        if (items.isEmpty()) {
            return;
        }
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                return;
            }
            ArrayList<WishListRealm> wishListRealms = new ArrayList<>();
            if (!items.isEmpty()) {
                for (PlaybackPosition item : items) {
                    WishListRealm wishListRealm = new WishListRealm();
                    try {
                        wishListRealm.fromItem(item, profileId);
                        wishListRealms.add(wishListRealm);
                    } catch (Exception ignored) {
                        // items that fail to convert are skipped
                    }
                }
            }
            if (!wishListRealms.isEmpty()) {
                realm.executeTransaction(new UpdateListTransaction(wishListRealms));
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance()
                    .log("Could not add wishlist items to DB | method = addWishList() | profileId = " + profileId);
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Returns the notifications matching domainId and identifier. Rows that convert to null or
     * throw in toIem are skipped one at a time, so a single bad row does not empty the list.
     */
    public List<ScheduledNotification> selectNotificationsByIdentifier(int domainId, String identifier) {
        List<ScheduledNotification> notifications = new ArrayList<>();
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                return notifications;
            }
            RealmQuery<NotificationRealm> query = realm.where(NotificationRealm.class);
            query.equalTo("domainId", Integer.valueOf(domainId));
            query.equalTo("identifier", identifier);
            List<NotificationRealm> results = query.findAll();
            List<ScheduledNotification> found = new ArrayList<>();
            if (results != null && !results.isEmpty()) {
                for (NotificationRealm notificationRealm : results) {
                    try {
                        ScheduledNotification notification = notificationRealm.toIem();
                        if (notification != null) {
                            found.add(notification);
                        }
                    } catch (Exception ignored) {
                        // items that fail to convert are skipped
                    }
                }
            }
            notifications = found;
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance()
                    .log("Could not get selectNotificationsByIdentifier() | method = selectNotificationsByIdentifier() | domainId = "
                    + domainId + " | identifier = " + identifier);
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        return notifications;
    }

    /**
     * Returns false as soon as any top-channel row has a cacheDate before the window start,
     * and true otherwise. An empty table, a null Realm or a failed query all leave count at 0 and
     * so give true. The window start is in the second unit of getTime(), matching the stored
     * cacheDate. For example, now = 1_000_000 and seconds = 60 give since = 999_940.
     */
    public boolean areChannelsValid(int seconds) {
        long now = NtpClock.getInstance().getTime();
        long since = now - seconds;
        boolean valid = true;
        long count = 0L;
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                return valid;
            }
            // count() asks the database for the number of matching rows without loading them, and
            // any positive number marks the lineup as stale.
            count = realm.where(TopChannelRealm.class).lessThan("cacheDate", since).count();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance()
                    .log("Could not check if lineup is valid on DB | method = areChannelsValid()");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        if (count != 0L) {
            valid = false;
        }
        return valid;
    }

    /**
     * Returns the first notification with this uniqueId, converted with toIem. It returns null
     * when none matches, the Realm is null or the read fails.
     */
    public ScheduledNotification selectNotificationByUniqueId(int uniqueId) {
        try (Realm realm = RealmManager.getRealm()) {
            if (realm != null) {
                RealmQuery<NotificationRealm> query = realm.where(NotificationRealm.class);
                query.equalTo("uniqueId", Integer.valueOf(uniqueId));
                NotificationRealm notificationRealm = query.findFirst();
                if (notificationRealm != null) {
                    return notificationRealm.toIem();
                }
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance()
                    .log("Could not get notifications | method = selectNotificationsByUniqueId() | uniqueId = " + uniqueId);
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        return null;
    }

    /**
     * Deletes, in one transaction, the alarms whose expirationTS is before the current NTP time.
     * An alarm expiring exactly now is kept.
     */
    public void clearPastExpiredAlarms() {
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                return;
            }
            realm.beginTransaction();
            RealmQuery<AlarmRealm> query = realm.where(AlarmRealm.class);
            query.lessThan("expirationTS", NtpClock.getInstance().getTime());
            RealmResults<AlarmRealm> results = query.findAll();
            results.size();
            results.deleteAllFromRealm();
            realm.commitTransaction();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log("clearPastExpiredAlarms failed | method = clearPastExpiredAlarms()");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Takes the first profile that RealmManager.selectProfiles returns for profileId and
     * householdId, or null when that list is empty.
     */
    public UserProfile selectProfile(String profileId, int householdId) {
        ArrayList<UserProfile> profiles = (ArrayList<UserProfile>) RealmManager.selectProfiles(profileId, householdId);
        return !profiles.isEmpty() ? profiles.get(0) : null;
    }

    /**
     * Returns the number of ChannelRealm rows, or 0 when the Realm is null or the query fails. The
     * sort does not change the count.
     */
    public int countChannels() {
        try (Realm realm = RealmManager.getRealm()) {
            if (realm != null) {
                RealmQuery<ChannelRealm> query = realm.where(ChannelRealm.class);
                Sort sort = Sort.ASCENDING;
                return query.sort("number", sort, "name", sort).findAll().size();
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log("Could not count channels from DB | method = countChannels()");
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        return 0;
    }

    /**
     * Passes null as the profile id, so RealmManager.selectProfiles gets only the household to
     * select by.
     */
    public List<UserProfile> selectProfiles(int householdId) {
        return RealmManager.selectProfiles(null, householdId);
    }
}
