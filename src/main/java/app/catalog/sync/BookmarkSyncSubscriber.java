/*
 * Builds the watch-menu bookmark entries for the current profile from the local data store. The
 * first pass sorts each bookmark whose mode is in watchModes into rental, recording or download
 * lookups, gated by feature flags. The lookups then attach assets to the bookmarks. The second
 * pass relies on those assets: it drops bookmarks that are unresolved, not in progress, live, past
 * catch-up, or unentitled. It deletes most of those ids from storage in one call and fills the
 * caller's recordingIds and ppvIds with the ids of kept bookmarks. Finally, one WatchEntry per
 * kept bookmark is emitted.
 */
package app.catalog.sync;

import app.access.control.AccessControlManager;
import app.access.control.ApiClient;
import app.access.control.NtpClock;
import app.catalog.ContentAccessType;
import app.catalog.ContentItem;
import app.catalog.DownloadItem;
import app.catalog.PaginationContext;
import app.catalog.ParentalOption;
import app.catalog.ProductType;
import app.catalog.Program;
import app.catalog.Purchase;
import app.catalog.QueryField;
import app.catalog.Recording;
import app.catalog.RecordingStatus;
import app.catalog.WatchHistoryEntry;
import app.catalog.BookmarkWatchStatus;
import app.config.NumberParser;
import app.data.realm.mapper.RealmMapper;
import app.migration.RealmDataStore;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.settings.ProgramUtils;
import app.settings.SettingsUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class BookmarkSyncSubscriber implements SingleOnSubscribe {
    /**
     * Output list, not input: numeric media ids of kept non-recording bookmarks are added here, so
     * the caller must pass a mutable list.
     */
    public final List ppvIds;
    /**
     * Output list receiving the media ids of kept RECORDING bookmarks. Like ppvIds, it must be
     * mutable.
     */
    public final List recordingIds;
    public final PaginationContext userScope;
    public final List watchModes;
    public final WatchMenuRepository bookmarkCatalog;

    public BookmarkSyncSubscriber(WatchMenuRepository bookmarkCatalog, List watchModes, PaginationContext context, List recordingIds, List rentalsIds) {
        this.bookmarkCatalog = bookmarkCatalog;
        this.watchModes = watchModes;
        userScope = context;
        this.recordingIds = recordingIds;
        ppvIds = rentalsIds;
    }

    @Override
    public final void subscribe(SingleEmitter result) {
        List<String> bookmarkIds;
        Objects.requireNonNull(bookmarkCatalog);
        // If BOOKMARK is not among the default filter types, an empty list is emitted and the data
        // store is never read.
        if (!WatchMenuRepository.DEFAULT_FILTER_TYPES.contains(WatchMenuRepository.WatchFilter.BOOKMARK)) {
            List emptyEntries = new ArrayList<>();
            result.onSuccess(emptyEntries);
            return;
        }
        // The value is 1 only when both ONDEMAND and RENTALS are enabled.
        int rentalFeatureOn = AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.ONDEMAND) && AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RENTALS) ? 1 : 0;
        boolean recordFeatureOn = AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECORDINGS);
        boolean downloadFeatureOn = AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.DOWNLOAD);
        RealmDataStore dataStore = ApiClient.getInstance();
        List<WatchHistoryEntry> bookmarks = dataStore.selectBookmarks(AppUtils2.getProfileId());
        bookmarkIds = new ArrayList<>();
        List<Integer> rentalIdsToUpdate = new ArrayList<>();
        List<String> deleteList = new ArrayList<>();
        for (WatchHistoryEntry historyItem : bookmarks) {
            if (historyItem.watchMode != null && watchModes.contains(historyItem.watchMode)) {
                // ordinals 1 and 2 go to the purchase lookup, 7 to recordings, 8 to downloads
                int ordinal = historyItem.watchMode.ordinal();
                if (ordinal == 1 || ordinal == 2) {
                    if (rentalFeatureOn != 0) {
                        // A mediaId that does not parse becomes -1 and is still included in the
                        // purchase query.
                        rentalIdsToUpdate.add(Integer.valueOf(NumberParser.parseIntOrDefault(historyItem.mediaId, -1)));
                    }
                } else if (ordinal == 7) {
                    if (recordFeatureOn) {
                        bookmarkIds.add(String.valueOf(historyItem.mediaId));
                    }
                } else if (ordinal == 8 && downloadFeatureOn) {
                    // Download media ids are gathered here for the download lookup below. The list
                    // stays empty unless the download feature is on.
                    deleteList.add(historyItem.mediaId);
                }
            }
        }
        if (rentalFeatureOn != 0 && !rentalIdsToUpdate.isEmpty()) {
            // Purchases matching the ids are merged through userScope with the SKIP rule and the
            // show option. The merged items are then handed to assignAssets to attach them to
            // bookmarks of RENTAL or PURCHASE mode.
            List<Purchase> entitledAssets = dataStore.selectPurchasesByIds(rentalIdsToUpdate, null);
            SettingsUtils.applyMergeOptions(userScope, true, PaginationContext.MergeRules.SKIP, Collections.singletonList(ParentalOption.OptionType.show));
            ArrayList<ContentItem> mergedAssets = new ArrayList<>();
            SettingsUtils.mergeItems(userScope, entitledAssets, mergedAssets);
            bookmarkCatalog.assignAssets(bookmarks, mergedAssets, Arrays.asList(new ProductType[]{ProductType.RENTAL, ProductType.PURCHASE}));
            mergedAssets.size();
            rentalIdsToUpdate.size();
        }
        if (recordFeatureOn && !bookmarkIds.isEmpty()) {
            // Only Completed or Ongoing recordings are matched by recording id. They are merged
            // the same way and attached to RECORDING bookmarks.
            List<Recording> modelItems = RealmMapper.toRecordingItems(dataStore.selectRecordings(Arrays.asList(new RecordingStatus[]{RecordingStatus.Completed, RecordingStatus.Ongoing}), QueryField.RecordingId, bookmarkIds, null));
            SettingsUtils.applyMergeOptions(userScope, true, PaginationContext.MergeRules.SKIP, Collections.singletonList(ParentalOption.OptionType.show));
            ArrayList<ContentItem> mergedRecordings = new ArrayList<>();
            SettingsUtils.mergeItems(userScope, modelItems, mergedRecordings);
            bookmarkCatalog.assignAssets(bookmarks, mergedRecordings, Collections.singletonList(ProductType.RECORDING));
            mergedRecordings.size();
            bookmarkIds.size();
        }
        List<String> missingIds = new ArrayList<>();
        if (!deleteList.isEmpty()) {
            List<DownloadItem> assets = dataStore.selectDownloads(deleteList, ContentUtils.getDownloadStates());
            HashMap assetMap = new HashMap<>();
            // Only downloads whose state is in the allowed set are indexed, keyed by
            // downloadAssetId, which is matched against the bookmark's mediaId.
            for (DownloadItem da : assets) {
                if (ContentUtils.getDownloadStates().contains(da.state)) {
                    assetMap.put(da.downloadAssetId, da);
                }
            }
            ListIterator<WatchHistoryEntry> iterator = bookmarks.listIterator();
            while (iterator.hasNext()) {
                WatchHistoryEntry item = iterator.next();
                if (item.watchMode == ProductType.DOWNLOAD) {
                    boolean remove = !downloadFeatureOn;
                    if (assetMap.containsKey(item.mediaId)) {
                        item.asset = (ContentItem) assetMap.get(item.mediaId);
                    } else {
                        missingIds.add(item.mediaId);
                        remove = true;
                    }
                    if (remove) {
                        iterator.remove();
                    }
                }
            }
        }
        List<String> subIds = ApiClient.getInstance().selectSubscriptionsIds();
        ListIterator<WatchHistoryEntry> iterator2 = bookmarks.listIterator();
        while (iterator2.hasNext()) {
            boolean remove2;
            WatchHistoryEntry item2 = iterator2.next();
            // A bookmark whose asset has a deep link starts marked for removal. No later rule
            // clears the mark, so it is always dropped, but it is deleted from storage only if
            // another rule also queues its id.
            if (item2.asset == null || !item2.asset.hasDeepLink()) {
                remove2 = false;
            } else {
                remove2 = true;
            }
            // A null watchMode or a timestamp of -1 removes the entry from the list without
            // deleting it from storage.
            if (!(item2.watchMode == null || item2.timestamp == -1)) {
                if (item2.asset != null) {
                    // Any status other than WATCHING drops the entry but does not delete it from
                    // storage.
                    BookmarkWatchStatus status = ProgramUtils.getWatchStatus(null, item2.position, item2.asset, 6, 94);
                    boolean inProgress = status == BookmarkWatchStatus.WATCHING;
                    if (!inProgress) {
                        remove2 = true;
                    }
                    if (item2.watchMode == ProductType.LIVE) {
                        remove2 = true;
                        missingIds.add(item2.mediaId);
                    }
                    // Applies only to Program assets whose endDate is before the NTP clock time
                    // and for which isWithinAccessWindow returns true for CATCHUP; both conditions
                    // must hold.
                    if (item2.watchMode == ProductType.CATCHUP && (item2.asset instanceof Program) && ((Program) item2.asset).endDate < NtpClock.getState().getTime() &&
                            ContentUtils.isWithinAccessWindow(ContentAccessType.CATCHUP, ((Program) item2.asset).endDate)) {
                        remove2 = true;
                        missingIds.add(item2.mediaId);
                    }
                    if (item2.watchMode == ProductType.SUBSCRIPTION) {
                        // The entry is kept when subscriptionIDs is empty or shares an id with the
                        // profile's subscriptions. Example: ids "5" and "9" against a stored "9"
                        // keep it. A null list, or no shared id, removes and deletes it.
                        boolean subscriptionsError = false;
                        if (item2.subscriptionIDs != null) {
                            subscriptionsError = item2.subscriptionIDs.isEmpty();
                            for (String subId : item2.subscriptionIDs) {
                                if (ContentUtils.containsId(subId, subIds)) {
                                    subscriptionsError = true;
                                    break;
                                }
                            }
                        }
                        if (!subscriptionsError) {
                            remove2 = true;
                            missingIds.add(item2.mediaId);
                        }
                    }
                } else {
                    // A bookmark whose asset was never resolved is removed and deleted from
                    // storage.
                    remove2 = true;
                    missingIds.add(item2.mediaId);
                }
                if (remove2) {
                    iterator2.remove();
                } else if (!(watchModes == null || !watchModes.contains(item2.watchMode))) {
                    if (item2.watchMode == ProductType.RECORDING) {
                        recordingIds.add(item2.mediaId);
                    } else {
                        int id = NumberParser.parseIntOrDefault(item2.mediaId, -1);
                        if (id != -1) {
                            ppvIds.add(Integer.valueOf(id));
                        }
                    }
                }
            } else {
                iterator2.remove();
            }
        }
        if (!missingIds.isEmpty()) {
            // All ids queued above are deleted for the current profile in a single call.
            ApiClient.getInstance().deleteBookmarks(missingIds, AppUtils2.getProfileId());
        }
        List entries = new ArrayList<>();
        for (WatchHistoryEntry item3 : bookmarks) {
            ContentItem asset = item3.asset;
            if (asset != null) {
                // Entries keep the bookmark order and carry the bookmark's own timestamp.
                entries.add(new WatchMenuRepository.WatchEntry(WatchMenuRepository.WatchFilter.BOOKMARK, asset, item3.timestamp));
            }
        }
        result.onSuccess(entries);
    }
}
