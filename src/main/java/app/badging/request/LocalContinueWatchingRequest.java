/*
 * Builds a continue-watching list for the current profile from locally stored bookmarks and, when
 * the features are enabled, from remote purchases, rentals and recordings. execute() filters the
 * bookmarks, attaches a local asset to each, deletes stale ones from the data store and keeps the
 * rest as watchingList, then enqueues the remote requests and records their tags in requestTags.
 * Each event-bus callback removes its own tag and keeps its response, and
 * checkAllResponsesReceived() publishes once no tag is left. publishContinueWatchingList() appends
 * remote assets that have no bookmark, sorts, merges, filters by type and trims to the page size
 * before reporting success.
 */
package app.badging.request;

import android.util.Pair;

import app.access.control.ApiClient;
import app.access.control.EventDispatcher;
import app.access.control.NtpClock;
import app.access.control.AccessControlManager;
import app.catalog.ContentAccessType;
import app.catalog.ContentItem;
import app.catalog.ContentItemType;
import app.catalog.DownloadItem;
import app.catalog.ParentalOption;
import app.catalog.PaginationContext;
import app.catalog.Program;
import app.catalog.ProgramSort;
import app.catalog.ProductType;
import app.catalog.Purchase;
import app.catalog.QueryField;
import app.catalog.Recording;
import app.catalog.RecordingStatus;
import app.catalog.SubscriptionSort;
import app.catalog.SubscriptionType;
import app.catalog.WatchHistoryEntry;
import app.catalog.BookmarkWatchStatus;
import app.catalog.request.PurchasesRequest;
import app.content.merge.ApiRequest;
import app.content.merge.AssetMerger;
import app.data.realm.mapper.RealmMapper;
import app.migration.RealmDataStore;
import app.recording.request.RecordingsRequest;
import kaltura.recording.request.SourcesRequest;
import e.h.d.l.f.u.vod.VodItemsResponse;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.settings.ProgramUtils;
import app.tvapi.model.AssetKey;
import app.config.NumberParser;
import collection2.ItemsResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>Working version of the continue watching algorithm. </p>
 */
@Deprecated
@SuppressWarnings("PMD")
public class LocalContinueWatchingRequest extends AssetMerger {

    /**
     * Available request tags to know when all responses have been received.
     * Supported request tags are for purchases, rentals and recordings.
     */
    private final List<String> requestTags                  = new ArrayList<>();
    /**
     * Tag of the purchases request.
     */
    private String purchasesRequestTag;
    /**
     * Tag of the rentals request.
     */
    private String rentalsRequestTag;

    /**
     * Remote responses stay null until their event arrives; publishContinueWatchingList() skips
     * any that is still null, so a disabled feature simply contributes nothing.
     */
    private VodItemsResponse purchasesResponse;
    private VodItemsResponse rentalsResponse;
    private SourcesRequest recordingsResponse;

    /**
     * Timestamp and asset pairs of the bookmarks that survive execute(). It is set before any
     * remote request is enqueued, and publishContinueWatchingList() copies it, so execute() must
     * run before a publish.
     */
    private List<Pair<Long, ContentItem>> watchingList;

    /**
     * Fixed sort orders handed to the remote purchase, rental and recording requests.
     */
    private final SubscriptionSort purchasesSort            = SubscriptionSort.SUBSCRIPTION_DATE_DESC;
    private final SubscriptionSort rentalsSort              = SubscriptionSort.END_DATE_ASC;
    private final ProgramSort recordingsSort                = ProgramSort.START_DATE_DESC;
    /**
     * Content types removed from the merged list just before it is trimmed; null or empty disables
     * the filter.
     */
    private List<ContentItemType> exclusionFilter;
    /**
     * Upper bound on the number of items published.
     */
    private int mPageSize;

    /**
     * List of all bookmarks' mediaIDs with {@link ProductType#RECORDING} as the watch mode.
     */
    private List<String> bookmarksNPVRIDs                   = new ArrayList<>();
    /**
     * List of all bookmarks' mediaIDs with {@link ProductType#RENTAL} or {@link ProductType#PURCHASE} as the watch mode.
     */
    private List<Integer> bookmarksPurchasesAndRentalsIDs   = new ArrayList<>();

    /**
     * Creates the request with the given tag, mode, page size and content types to exclude.
     *
     */
    public LocalContinueWatchingRequest(String tag, ApiRequest.RequestMode mode, int pageSize, List<ContentItemType> list) {
        // A fresh default PaginationContext is passed here; publishContinueWatchingList()
        // reconfigures it through configure() before merging.
        super(tag, mode, "GetLocalContinueWatchingRequest", new PaginationContext());
        mPageSize = pageSize;
        exclusionFilter = list;
    }

    /**
     * Adds unbookmarked assets to a list of pairs, which contain a timestamp and a {@link ContentItem}.
     * <p>Only purchases and recordings that are not deep links are added.</p>
     *
     * @param list comprised of pairs of timestamps and assets.
     * @param assets to be added to the list, as long as they pass the test.
     */
    public final void addUnbookmarkedAssets(List<Pair<Long, ContentItem>> list, List<? extends ContentItem> assets) {
        // Null and empty inputs add nothing to the list.
        if (assets == null || assets.isEmpty())
            return;

        for (ContentItem item : assets) {
            // Deep-link items are never added from remote responses.
            if (item == null || item.hasDeepLink())
                continue;

            // A purchase or rental is added only when its id is not among the numeric media IDs of
            // the kept bookmarks, keyed by its purchase date, so an asset already in watchingList
            // is not listed twice.
            if (item instanceof Purchase && !bookmarksPurchasesAndRentalsIDs.contains(item.id)) {
                list.add(new Pair<>(((Purchase) item).purchaseDate, item));
                continue;
            }
            // Recordings are matched on recordingID against the bookmark media IDs and keyed by
            // their end date.
            if (item instanceof Recording && !bookmarksNPVRIDs.contains(((Recording) item).recordingID)) {
                list.add(new Pair<>(((Program) item).endDate, item));
            }
        }
    }

    /**
     * Attaches the corresponding {@link ContentItem} localSourceObject to the given {@link ProductType}s.
     *
     * @param bookmarks list maintained all along all checks.
     * @param itemList to search for a possible match.
     * @param typesToCheck to attach the given {@link ProductType} to.
     */
    public final void attachAssetsToWatchModes(List<WatchHistoryEntry> bookmarks, List<? extends ContentItem> itemList, List<ProductType> typesToCheck) {
        // Nothing is attached when the item list is empty or no product types are given; itemList
        // itself must not be null.
        if (!itemList.isEmpty() && typesToCheck != null && !typesToCheck.isEmpty()) {
            for (WatchHistoryEntry bookmark : bookmarks) {
                if (typesToCheck.contains(bookmark.watchMode)) {
                    for (ContentItem item : itemList) {
                        // Only the first asset key of each item is compared with the bookmark's
                        // mediaId.
                        ArrayList<AssetKey> keyList = (ArrayList<AssetKey>) ContentUtils.getAssetKeys(Collections.singletonList(item));
                        // The first matching item wins; for example a bookmark with mediaId "42"
                        // takes the first item whose first asset id is 42 and stops searching.
                        if (!keyList.isEmpty() && bookmark.mediaId.equals(String.valueOf(keyList.get(0).getAssetId()))) {
                            bookmark.asset = item;
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Triggered after each response.
     * <p>The list is published once all pending requests have answered.</p>
     */
    public final synchronized void checkAllResponsesReceived() {
        // Returns while any remote request is still pending, so only the response that empties
        // requestTags goes on to publish.
        if (!requestTags.isEmpty()) {
            return;
        }

        requestTags.size();

        // Unregistering before publishing stops further bus events from reaching this request.
        if (requestTags.isEmpty()) {
            // unregister from the event bus
            EventDispatcher.unregister(this);

            publishContinueWatchingList();
        }
    }

    /**
     * Publishes the final continue watching list as an {@link ItemsResponse} object.
     */
    public final void publishContinueWatchingList() {
        // Collects remote assets that have no surviving bookmark, in the order purchases, rentals,
        // recordings.
        ArrayList<Pair<Long, ContentItem>> list = new ArrayList<>();
        if (purchasesResponse != null) {
            addUnbookmarkedAssets(list, purchasesResponse.items);
        }

        if (rentalsResponse != null) {
            addUnbookmarkedAssets(list, rentalsResponse.items);
        }

        if (recordingsResponse != null) {
            addUnbookmarkedAssets(list, recordingsResponse.items);
        }

        // Bookmarked entries come first, then remote ones; the comparator below decides the final
        // order.
        ArrayList<Pair<Long, ContentItem>> finalList = new ArrayList<>(watchingList);
        finalList.addAll(list);

        // Sorting is skipped for zero or one entry, where order cannot change.
        if (finalList.size() >= 2) {
            Collections.sort(finalList, new ItemDateTitleComparator(this));
        }

        ArrayList<ContentItem> orderedAssets = new ArrayList<>();
        for (Pair<Long, ContentItem> pair : finalList) {
            orderedAssets.add(pair.second);
        }

        // Merging here uses NORMAL rules, unlike the SKIP rules used while resolving local assets
        // in execute().
        configure(true, PaginationContext.MergeRules.NORMAL, Collections.singletonList(ParentalOption.OptionType.show));

        List<ContentItem> mergedList = new ArrayList<>();
        mergeAssets(orderedAssets, mergedList);

        // The exclusion filter runs after merging and before trimming, so excluded types do not
        // use up page slots.
        if (exclusionFilter != null && !exclusionFilter.isEmpty()){
            Iterator<ContentItem> iterator = mergedList.iterator();
            while (iterator.hasNext()){
                ContentItem item = iterator.next();
                if (item != null && exclusionFilter.contains(item.type))
                    iterator.remove();
            }
        }

        // Ensure we respect the Page size
        if (mergedList.size() > mPageSize) {
            mergedList.size();
            // For example with a page size of 10 and 14 merged items, only the first 10 are
            // published.
            mergedList = mergedList.subList(0, mPageSize);
            mergedList.size();
        }
        mergedList.size();
        // The result is published through logSuccess even when the list is empty.
        logSuccess(new ItemsResponse(mergedList));
    }

    @Override
    public void execute() {
        // The event-bus registration right after this happens before any request is enqueued, so
        // no response can arrive unseen.
        super.execute();

        // register to the event bus
        EventDispatcher.registerOnce(this);
        // Purchases and rentals need both ONDEMAND and RENTALS enabled; recordings and downloads
        // each depend on a single feature.
        final boolean isPurchasesRentalsEnabled = (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.ONDEMAND) && AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RENTALS));
        final boolean isRecordingsEnabled       = AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECORDINGS);
        final boolean isDownloadsEnabled        = AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.DOWNLOAD);

        RealmDataStore client = ApiClient.getDataStore();
        // Bookmarks are read for the active profile only; this list is filtered in place through
        // the rest of execute().
        List<WatchHistoryEntry> originalBookmarks = client.selectBookmarks(AppUtils2.getProfileId());

        ArrayList<String> recordingMediaIDs = new ArrayList<>();
        ArrayList<Integer> purchasesAndRentalsIDs = new ArrayList<>();
        ArrayList<String> downloadsMediaIDs = new ArrayList<>();

        // Buckets bookmark media IDs by watch mode so each group can be looked up in one
        // data-store query; other watch modes are handled in the filtering loop below.
        for (WatchHistoryEntry bookmark : originalBookmarks) {
            if (bookmark.watchMode != null) {
                switch (bookmark.watchMode) {
                    case RECORDING:
                        if (isRecordingsEnabled) {
                            // Recording IDs are collected only when the recordings feature is on,
                            // so with it off no local recording asset gets attached.
                            recordingMediaIDs.add(String.valueOf(bookmark.mediaId));
                        }
                        break;

                    case PURCHASE:
                    case RENTAL:
                        if (isPurchasesRentalsEnabled) {
                            // Non-numeric media IDs become -1 here.
                            purchasesAndRentalsIDs.add(NumberParser.parseIntOrDefault(bookmark.mediaId, -1));
                        }
                        break;

                    case DOWNLOAD:
                        // Download IDs are collected regardless of the download feature; that flag
                        // is applied further down.
                        downloadsMediaIDs.add(bookmark.mediaId);
                        break;

                    default:
                        break;
                }
            }
        }

        // Attaches locally stored purchase and rental assets to bookmarks of those modes;
        // bookmarks left without an asset are dropped later.
        if (isPurchasesRentalsEnabled && !purchasesAndRentalsIDs.isEmpty()) {
            List<Purchase> localPurchaseAndRentals = client.selectPurchasesByIds(purchasesAndRentalsIDs, null);

            // SKIP merge rules are set before each local merge.
            configure(true, PaginationContext.MergeRules.SKIP, Collections.singletonList(ParentalOption.OptionType.show));
            ArrayList<ContentItem> retrievedContentItems = new ArrayList<>();
            mergeAssets(localPurchaseAndRentals, retrievedContentItems);
            // Both rental and purchase bookmarks are matched against the same merged list.
            attachAssetsToWatchModes(originalBookmarks, retrievedContentItems, Arrays.asList(ProductType.RENTAL, ProductType.PURCHASE));

            retrievedContentItems.size();
            purchasesAndRentalsIDs.size();
        }

        // Only completed and ongoing recordings are fetched for the recording bookmarks.
        if (isRecordingsEnabled && !recordingMediaIDs.isEmpty()) {
            List<Recording> recordingItems =
                    RealmMapper.toRecordingItems(client.selectRecordings(
                            Arrays.asList(RecordingStatus.Completed, RecordingStatus.Ongoing),
                            QueryField.RecordingId,
                            recordingMediaIDs,
                            null));

            configure(true, PaginationContext.MergeRules.SKIP, Collections.singletonList(ParentalOption.OptionType.show));
            ArrayList<ContentItem> retrievedContentItems = new ArrayList<>();
            mergeAssets(recordingItems, retrievedContentItems);
            attachAssetsToWatchModes(originalBookmarks, retrievedContentItems, Collections.singletonList(ProductType.RECORDING));

            retrievedContentItems.size();
            recordingMediaIDs.size();
        }

        // media IDs of the bookmarks to be removed
        ArrayList<String> savedEpisodesIDsToRemove = new ArrayList<>();
        // download are stored in two different places, so later we must compare them
        if (!downloadsMediaIDs.isEmpty()) {
            // Downloads are read from the data store using the media IDs of download bookmarks.
            List<DownloadItem> downloadItems = client.selectDownloads(downloadsMediaIDs, ContentUtils.getDownloadStates());

            // Maps downloadAssetId to the download, holding only items whose state is outside
            // ContentUtils.getDownloadStates().
            HashMap<String, DownloadItem> downloadMap = new HashMap<>();
            for (DownloadItem item : downloadItems) {
                if (!ContentUtils.getDownloadStates().contains(item.state)) {
                    downloadMap.put(item.downloadAssetId, item);
                }
            }

            // cycle through the bookmark list and remove all unsolicited bookmarks or downloads of a state that is not accepted
            ListIterator<WatchHistoryEntry> bookmarkIterator = originalBookmarks.listIterator();
            // Only DOWNLOAD bookmarks are touched in this loop; others pass through unchanged.
            while (bookmarkIterator.hasNext()) {
                WatchHistoryEntry bookmark = bookmarkIterator.next();
                if (bookmark.watchMode != null && bookmark.watchMode == ProductType.DOWNLOAD) {
                    // With downloads disabled the bookmark leaves the list but is not deleted from
                    // the store unless it also has no download.
                    boolean mustRemoveBookmark = !isDownloadsEnabled;
                    // A bookmark with no matching download is both removed from the list and
                    // queued for deletion from the store.
                    if (!downloadMap.containsKey(bookmark.mediaId)) {
                        savedEpisodesIDsToRemove.add(bookmark.mediaId);
                        mustRemoveBookmark = true;
                    }
                    else {
                        // The download itself becomes the bookmark's asset.
                        bookmark.asset = downloadMap.get(bookmark.mediaId);
                    }

                    // ListIterator.remove() allows removal while iterating without a
                    // ConcurrentModificationException.
                    if (mustRemoveBookmark) {
                        bookmarkIterator.remove();
                    }
                }
            }
        }

        // short-list with all useful types
        List<ProductType> assetsThatRequireRemoteMetadata = Arrays.asList(ProductType.DOWNLOAD, ProductType.RENTAL, ProductType.PURCHASE, ProductType.RECORDING);

        // get all subscription IDs
        List<String> subscriptionIDs = ApiClient.getDataStore().selectSubscriptionsIds();

        // cycle through the remaining bookmarks so that based on their distinct watch mode, the proper localSourceObject is attached to each one
        ListIterator<WatchHistoryEntry> bookmarkIterator = originalBookmarks.listIterator();
        // Decides for each bookmark whether it stays in the list, is dropped only from the list,
        // or is also deleted from the store.
        while (bookmarkIterator.hasNext()) {
            WatchHistoryEntry currentBookmark = bookmarkIterator.next();

            // deep link item?
            boolean isDeepLink = currentBookmark.asset != null && currentBookmark.asset.hasDeepLink();

            // the bookmark's watchMode or timestamp MUST be valid
            if (currentBookmark.watchMode == null || currentBookmark.timestamp == -1L) {
                // Missing watch mode or a timestamp of -1 drops the bookmark from the list without
                // deleting it from the store.
                bookmarkIterator.remove();
                continue;
            }

            // deep link bookmarks are removed as well
            boolean mustRemoveBookmark = isDeepLink;
            if (currentBookmark.asset != null) {
                // detect "watched" local bookmarks
                BookmarkWatchStatus currentBookmarkWatchStatus = ProgramUtils.getWatchStatus(null, currentBookmark.position, currentBookmark.asset, 6, 94);
                // Any status other than WATCHING removes the bookmark from the list only.
                if (currentBookmarkWatchStatus != BookmarkWatchStatus.WATCHING) {
                    mustRemoveBookmark = true;
                }

                // check LIVE
                if (currentBookmark.watchMode == ProductType.LIVE) {
                    // LIVE bookmarks are always dropped and deleted.
                    mustRemoveBookmark = true;
                    savedEpisodesIDsToRemove.add(currentBookmark.mediaId);
                }

                // check CATCHUP
                if (currentBookmark.watchMode == ProductType.CATCHUP) {
                    // Catch-up bookmarks are checked only once the program's end date is before
                    // the current NTP time.
                    if (currentBookmark.asset instanceof Program && ((Program) currentBookmark.asset).endDate < NtpClock.getState().getCurrentTime()) {
                        // When ContentUtils.isCatchupAvailable returns true for that end date, the
                        // bookmark is dropped and deleted.
                        boolean isCatchupAvailable = ContentUtils.isCatchupAvailable(ContentAccessType.CATCHUP, ((Program) currentBookmark.asset).endDate);
                        if (isCatchupAvailable) {
                            mustRemoveBookmark = true;
                            savedEpisodesIDsToRemove.add(currentBookmark.mediaId);
                        }
                    }
                }

                // check SUBSCRIPTION
                if (currentBookmark.watchMode == ProductType.SUBSCRIPTION) {
                    // A null subscription list counts as missing, while an empty list leaves
                    // subscriptionExists true and keeps the bookmark.
                    boolean subscriptionExists = currentBookmark.subscriptionIDs != null;
                    // For example IDs ["a", "b"] are kept when the stored subscription IDs contain
                    // "b", and dropped and deleted when neither matches.
                    if (subscriptionExists && !currentBookmark.subscriptionIDs.isEmpty()) {
                        subscriptionExists = false;
                        for (String id : currentBookmark.subscriptionIDs) {
                            if (ContentUtils.containsSubscriptionId(id, subscriptionIDs)) {
                                subscriptionExists = true;
                                break;
                            }
                        }
                    }

                    if (!subscriptionExists) {
                        mustRemoveBookmark = true;
                        savedEpisodesIDsToRemove.add(currentBookmark.mediaId);
                    }
                }
            }
            // bookmarks without an asset are removed
            else {
                // Bookmarks that never received an asset are dropped and deleted.
                mustRemoveBookmark = true;
                savedEpisodesIDsToRemove.add(currentBookmark.mediaId);
            }

            // remove this localSourceObject from the current list
            if (mustRemoveBookmark) {
                // Removal from the list does not delete from the store; only IDs in
                // savedEpisodesIDsToRemove are deleted.
                bookmarkIterator.remove();
            }
            // keep its mediaID so that the remote responses do not add it again
            else if (assetsThatRequireRemoteMetadata != null && assetsThatRequireRemoteMetadata.contains(currentBookmark.watchMode)) {
                // keep the mediaIDs for quick lookup
                if (currentBookmark.watchMode == ProductType.RECORDING) {
                    // Recording media IDs are kept as strings so addUnbookmarkedAssets can skip
                    // recordings already bookmarked.
                    bookmarksNPVRIDs.add(currentBookmark.mediaId);
                }
                else {
                    // Download, rental and purchase IDs share one numeric list; for example "1234"
                    // is stored as 1234, while a non-numeric ID parses to -1 and is skipped.
                    int value = NumberParser.parseIntOrDefault(currentBookmark.mediaId, -1);
                    if (value != -1) {
                        bookmarksPurchasesAndRentalsIDs.add(value);
                    }
                }
            }
        }

        // bookmarks have been filtered at this point; let's transform it into a recognized pair list, by combining their timestamps with the actual bookmarks
        final List<WatchHistoryEntry> cleanBookmarks = originalBookmarks;
        // Every bookmark still in the list has an asset at this point, paired with its own
        // timestamp.
        ArrayList<Pair<Long, ContentItem>> internalWatchingList = new ArrayList<>();
        for (WatchHistoryEntry cb : cleanBookmarks) {
            if (cb.asset != null) {
                internalWatchingList.add(new Pair<Long, ContentItem>(cb.timestamp, cb.asset));
            }
        }
        // Must be set before remote requests go out, since a response may trigger publishing at
        // once.
        watchingList = internalWatchingList;

        // erase all bookmarks flagged for deletion
        if (!savedEpisodesIDsToRemove.isEmpty()) {
            // Deletion runs once, in a single call, for every ID flagged above.
            ApiClient.getDataStore().deleteBookmarks(savedEpisodesIDsToRemove, AppUtils2.getProfileId());
        }

        // request purchases, rentals and recordings, if enabled
        if (isPurchasesRentalsEnabled || isRecordingsEnabled) {
            // All tags are added to requestTags before any request is enqueued, so an early
            // response cannot find the list empty and publish too soon.
            ApiRequest purchasesRequest = null;
            ApiRequest rentalsRequest   = null;
            ApiRequest recordingsRequest = null;

            if (isPurchasesRentalsEnabled) {
                // Rentals and purchases each use RETRIEVE_ALL pagination starting at 0 with 50 per
                // page.
                PurchasesRequest rentalsRequestInstance = new PurchasesRequest(
                        buildTag(mTag),
                        null,
                        null,
                        SubscriptionType.RENTAL,
                        new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL, PaginationContext.MergeRules.SKIP, Arrays.asList(ParentalOption.OptionType.values()), 0, 50),
                        rentalsSort);

                rentalsRequest = rentalsRequestInstance;
                // The tag is kept so the matching VodItemsResponse can be told apart from the
                // purchases one.
                requestTags.add(rentalsRequestTag = rentalsRequestInstance.mTag);

                PurchasesRequest purchasesRequestInstance = new PurchasesRequest(
                        buildTag(mTag),
                        null,
                        null,
                        SubscriptionType.PURCHASE,
                        new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL, PaginationContext.MergeRules.SKIP, Arrays.asList(ParentalOption.OptionType.values()), 0, 50),
                        purchasesSort);

                purchasesRequest = purchasesRequestInstance;
                // Same as rentals, with the purchase type and sort.
                requestTags.add(purchasesRequestTag = purchasesRequestInstance.mTag);
            }

            if (isRecordingsEnabled) {
                RecordingsRequest recordingsRequestInstance = new RecordingsRequest(
                        buildTag(mTag),
                        new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL, PaginationContext.MergeRules.SKIP, Arrays.asList(ParentalOption.OptionType.values())),
                        Arrays.asList(RecordingStatus.Completed, RecordingStatus.Ongoing),
                        recordingsSort,
                        ApiRequest.RequestMode.NORMAL,
                        null);


                recordingsRequest = recordingsRequestInstance;
                // The recording tag is not kept in a field; the SourcesRequest callback treats any
                // response whose message matches a pending tag as the recordings result.
                requestTags.add(recordingsRequestInstance.mTag);
            }

            // Enqueued in the order rentals, purchases, recordings.
            if (rentalsRequest != null) {
                EventDispatcher.enqueueRequest(rentalsRequest);
            }

            if (purchasesRequest != null) {
                EventDispatcher.enqueueRequest(purchasesRequest);
            }

            if (recordingsRequest != null) {
                EventDispatcher.enqueueRequest(recordingsRequest);
            }

        }
        else {
            // With no remote source enabled, the list is published at once from the local
            // bookmarks alone.
            EventDispatcher.unregister(this);
            publishContinueWatchingList();
        }
    }

    @Override
    public void onFinish() {
        // On failure an empty ItemsResponse is reported together with the stored throwable.
        logError(new ItemsResponse(new ArrayList<ContentItem>()), mThrowable);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(VodItemsResponse response) {
        synchronized (requestTags) {
            // Only a response whose message matches a pending tag is accepted; duplicates and
            // events of other requests make remove() return false and are ignored.
            if (requestTags.remove(response.message)) {
                if (response.items != null) {
                    response.items.size();
                }

                // figure out which request has arrived
                if (response.message.equals(purchasesRequestTag)) {
                    purchasesResponse = response;
                }
                else if (response.message.equals(rentalsRequestTag)) {
                    rentalsResponse = response;
                }

                checkAllResponsesReceived();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(SourcesRequest response) {
        synchronized (requestTags) {
            // Same tag check as the VodItemsResponse callback.
            if (requestTags.remove(response.message)) {
                if (response.items != null) {
                    response.items.size();
                }

                // assign response and check if the algorithm can proceed
                recordingsResponse = response;

                // Publishes once the last pending tag is gone.
                checkAllResponsesReceived();
            }
        }
    }

}
