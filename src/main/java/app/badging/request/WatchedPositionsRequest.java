/*
 * Gathers watch positions for a list of content items by merging database rows with network
 * results. execute either checks local data first or, in UPDATE mode, goes straight to the
 * network. fetchBookmarks fills the bookmarks map from sufficiently recent local rows and sends
 * any items still lacking data to requestNetworkAssets. That method fans out one callback per id
 * or a single batch, and each completion calls onRequestDone. Once requestCounter reaches zero,
 * network entries are reconciled with the database and fetchBookmarks(true) re-reads it and
 * reports success. networkAssets and networkBookmarks accumulate over the cycle and feed that
 * reconciliation.
 */
package app.badging.request;

import android.text.TextUtils;

import app.access.control.ApiClient;
import app.access.control.NtpClock;
import app.catalog.ContentItem;
import app.catalog.Recording;
import app.catalog.WatchHistoryEntry;
import app.content.merge.ApiRequest;
import app.content.merge.BaseApiRequest;
import app.migration.RealmDataStore;
import app.settings.ContentUtils;
import app.settings.FeatureToggles;
import app.tvapi.model.AssetBookmarks;
import app.tvapi.model.BookmarkEntry;
import app.tvapi.model.BookmarksResponse;
import app.tvapi.model.PositionsResponse;
import app.tvapi.model.UserPosition;
import collection2.ItemsByKeyRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class WatchedPositionsRequest extends BaseApiRequest {
   /**
    * Media id mapped to its entries; fetchBookmarks adds at most one entry per profile for each
    * media id.
    */
   public Map<String, List<WatchHistoryEntry>> bookmarks = new HashMap<>();
   private List<ContentItem> assets;
   public List<String> requestTags = new ArrayList<>();
   /**
    * Callbacks still pending on the per-id path; it is raised by the number of ids sent and
    * lowered by each onRequestDone.
    */
   private int requestCounter = 0;
   /**
    * Items sent to the network, kept so onRequestDone can add zero-position placeholders for items
    * that got no bookmark back.
    */
   private List<ContentItem> networkAssets = new ArrayList<>();
   /**
    * Entries parsed from network responses by applyBookmarkList and applyMediaBookmarks.
    */
   private List<WatchHistoryEntry> networkBookmarks = new ArrayList<>();
   /**
    * An empty value means the bookmarks of all profiles are read, not just one.
    */
   private String profileId;
   private RealmDataStore dbHelper = ApiClient.getDataStore();
   private Set<Integer> mediaIds;
   private Set<String> npvrIds;

   public WatchedPositionsRequest(String tag, List<ContentItem> assets, String profileId, ApiRequest.RequestMode mode) {
      super(tag, mode, "GetWatchedPositionsRequest");
      this.assets = assets;
      this.profileId = profileId;
   }

   public static List getNetworkBookmarks(WatchedPositionsRequest request) {
      return request.networkBookmarks;
   }

   /**
    * Turns each asset's bookmarks into entries keyed by the asset id, then counts one completion.
    * Bookmarks that are null or have no user are skipped. Each asset entry must carry a non-null
    * bookmark list. For example, asset 42 with bookmarks from users A and B yields two entries
    * with mediaId "42".
    */
   public static void applyBookmarkList(WatchedPositionsRequest request, BookmarksResponse response) {
      Objects.requireNonNull(request);
      List<AssetBookmarks> assetBookmarks = response.getAssetsBookmarks();
      if (assetBookmarks != null) {
         Iterator<AssetBookmarks> assetIterator = assetBookmarks.iterator();

         while(assetIterator.hasNext()) {
            AssetBookmarks item = assetIterator.next();
            long assetId = item.getAssetId();
            ArrayList<WatchHistoryEntry> entries = new ArrayList<>();
            Iterator<BookmarkEntry> bookmarkIterator = item.getBookmarks().iterator();

            while(bookmarkIterator.hasNext()) {
               BookmarkEntry bookmark = bookmarkIterator.next();
               if (bookmark != null && bookmark.getUser() != null) {
                  WatchHistoryEntry entry = new WatchHistoryEntry();
                  entry.mediaId = String.valueOf(assetId);
                  entry.position = bookmark.getPosition();
                  entry.profileId = bookmark.getUser().getUserId();
                  entries.add(entry);
               }
            }

            request.networkBookmarks.addAll(entries);
         }
      }

      request.onRequestDone(true);
   }

   /**
    * Every returned position becomes an entry under the given media id, with the numeric user id
    * turned into a string. A null position list adds nothing, but still counts as a successful
    * completion.
    */
   public static void applyMediaBookmarks(WatchedPositionsRequest request, Integer mediaId, PositionsResponse response) {
      Objects.requireNonNull(request);
      ArrayList<WatchHistoryEntry> entries = new ArrayList<>();
      List<UserPosition> positions = response.getPositions();
      if (positions != null) {
         Iterator<UserPosition> positionIterator = positions.iterator();

         while(positionIterator.hasNext()) {
            UserPosition userPosition = positionIterator.next();
            userPosition.getLocation();
            WatchHistoryEntry entry = new WatchHistoryEntry();
            entry.mediaId = String.valueOf(mediaId);
            entry.position = userPosition.getLocation();
            entry.profileId = String.valueOf(userPosition.getUserId());
            entries.add(entry);
         }
      }

      request.networkBookmarks.addAll(entries);
      request.onRequestDone(true);
   }

   public static String getProfileId(WatchedPositionsRequest request) {
      return request.profileId;
   }

   /**
    * With afterSync false, only recent local rows count and the remaining ids go to the network.
    * With it true, every local row is accepted and nothing is fetched, which ends the cycle
    * started by onRequestDone.
    */
   public final void fetchBookmarks(boolean afterSync) {
      List<String> assetIds = ContentUtils.getAssetIds(this.assets);
      List<WatchHistoryEntry> localEntries;
      if (TextUtils.isEmpty(this.profileId)) {
         localEntries = this.dbHelper.selectBookmarksByMediaIds(assetIds);
      } else {
         localEntries = this.dbHelper.selectProfileBookmarks(assetIds, this.profileId);
      }

      // Starts with every id; ids are removed as fresh local rows are found for them.
      ArrayList<String> missingIds = new ArrayList<>(assetIds);
      ArrayList<WatchHistoryEntry> freshEntries = new ArrayList<>();
      if (!afterSync) {
         // entries synced within the last 1800 time units are used without a network request
         long threshold = NtpClock.getState().getCurrentTime() - 1800L;

         // A row counts only if it is recent and every other row for the same media id is recent
         // too. For example, if media 7 has profile A synced 100 units ago and profile B 5000
         // units ago, A passes its own check but B fails the inner scan, so neither row is used
         // and 7 stays missing.
         for(int index = 0; index < localEntries.size(); ++index) {
            WatchHistoryEntry entry = localEntries.get(index);
            if (entry.networkTimestamp >= threshold) {
               int otherIndex = 0;

               boolean allFresh;
               while(true) {
                  if (otherIndex < localEntries.size()) {
                     if (otherIndex == index || !localEntries.get(otherIndex).mediaId.equals(entry.mediaId) || localEntries.get(otherIndex).networkTimestamp >= threshold) {
                        ++otherIndex;
                        continue;
                     }

                     allFresh = false;
                     break;
                  }

                  allFresh = true;
                  break;
               }

               if (allFresh) {
                  freshEntries.add(entry);
                  // remove(Object) drops one occurrence of the id, which is enough because
                  // missingIds was built from the asset id list.
                  missingIds.remove(entry.mediaId);
               }
            }
         }
      } else {
         freshEntries.addAll(localEntries);
         missingIds.clear();
      }

      // Merges accepted rows into bookmarks; a row is skipped when its media id already holds an
      // entry for the same profile.
      if (this.bookmarks != null) {
         Iterator<WatchHistoryEntry> entryIterator = freshEntries.iterator();

         while(entryIterator.hasNext()) {
            WatchHistoryEntry entry = entryIterator.next();
            List<WatchHistoryEntry> mediaEntries = this.bookmarks.get(entry.mediaId);
            if (mediaEntries != null) {
               Iterator<WatchHistoryEntry> mediaIterator = mediaEntries.iterator();

               boolean profileFound;
               while(true) {
                  if (mediaIterator.hasNext()) {
                     if (!mediaIterator.next().profileId.equals(entry.profileId)) {
                        continue;
                     }

                     profileFound = true;
                     break;
                  }

                  profileFound = false;
                  break;
               }

               if (!profileFound) {
                  mediaEntries.add(entry);
                  this.bookmarks.put(entry.mediaId, mediaEntries);
               }
            } else {
               mediaEntries = new ArrayList<>();
               this.bookmarks.put(entry.mediaId, mediaEntries);
               mediaEntries.add(entry);
            }
         }
      }

      // Maps missing ids back to items by each item's first id; items that yield no id are never
      // requested.
      if (!missingIds.isEmpty()) {
         ArrayList<ContentItem> missingAssets = new ArrayList<>();
         Iterator<ContentItem> assetIterator = this.assets.iterator();

         while(assetIterator.hasNext()) {
            ContentItem asset = assetIterator.next();
            List<String> ids = ContentUtils.getAssetIds(Collections.singletonList(asset));
            if (!ids.isEmpty() && missingIds.contains(ids.get(0))) {
               missingAssets.add(asset);
            }
         }

         if (!missingAssets.isEmpty()) {
            missingAssets.size();
            this.requestNetworkAssets(missingAssets);
            // Success is then reported later, through onRequestDone and fetchBookmarks(true),
            // instead of here.
            return;
         }
      }

      this.bookmarks.size();
      this.logSuccess(new ItemsByKeyRequest(this.profileId, this.bookmarks));
   }

   /**
    * The region toggle decides between one callback per distinct id and a single batched callback
    * for all items.
    */
   public final void requestNetworkAssets(List<ContentItem> items) {
      this.networkAssets.addAll(items);
      if (FeatureToggles.isAppRegionEnabled()) {
         this.mediaIds = new HashSet<>();
         this.npvrIds = new HashSet<>();
         // Recordings are keyed by recordingID and other items by id; the sets collapse
         // duplicates, so each distinct id is requested once.
         Iterator<ContentItem> itemIterator = items.iterator();

         while(itemIterator.hasNext()) {
            ContentItem item = itemIterator.next();
            if (item instanceof Recording) {
               this.npvrIds.add(((Recording)item).recordingID);
            } else {
               this.mediaIds.add(item.id);
            }
         }

         if (this.mediaIds.isEmpty() && this.npvrIds.isEmpty()) {
            this.onRequestDone(true);
         }

         // The counter is raised by the total number of ids, so the finishing work in
         // onRequestDone waits for the last callback.
         this.requestCounter += this.mediaIds.size();
         this.requestCounter += this.npvrIds.size();
         if (!this.mediaIds.isEmpty()) {
            Iterator<Integer> mediaIterator = this.mediaIds.iterator();

            while(mediaIterator.hasNext()) {
               Integer mediaId = mediaIterator.next();
               (new BaseApiRequest.RetryingRequest(true, new MediaBookmarkCallback(this, mediaId))).run();
            }
         }

         if (!this.npvrIds.isEmpty()) {
            Iterator<String> npvrIterator = this.npvrIds.iterator();

            while(npvrIterator.hasNext()) {
               String npvrId = npvrIterator.next();
               (new BaseApiRequest.RetryingRequest(true, new NpvrBookmarkCallback(this, npvrId))).run();
            }
         }
      } else if (ContentUtils.getPlayableAssets(items).isEmpty()) {
         this.onRequestDone(true);
      } else {
         (new BaseApiRequest.RetryingRequest(true, new AssetBookmarkCallback(this, items))).run();
      }

   }

   /**
    * Each completion lowers the counter, and the finishing work runs only once it is at or below
    * zero. A failure skips reconciliation but still re-reads local data through
    * fetchBookmarks(true).
    */
   public final void onRequestDone(boolean success) {
      --this.requestCounter;
      if (this.requestCounter <= 0) {
         if (success) {
            // For a single profile, each network item with no returned bookmark gets a
            // zero-position entry for that profile.
            if (!TextUtils.isEmpty(this.profileId)) {
               ArrayList<WatchHistoryEntry> emptyEntries = new ArrayList<>();
               Iterator<ContentItem> assetIterator = this.networkAssets.iterator();

               while(assetIterator.hasNext()) {
                  ContentItem asset = assetIterator.next();
                  List<String> ids = ContentUtils.getAssetIdsFiltered(Collections.singletonList(asset), true);
                  if (!ids.isEmpty()) {
                     String mediaId = ids.get(0);
                     Iterator<WatchHistoryEntry> bookmarkIterator = this.networkBookmarks.iterator();

                     boolean found;
                     while(true) {
                        if (bookmarkIterator.hasNext()) {
                           if (!mediaId.equals(bookmarkIterator.next().mediaId)) {
                              continue;
                           }

                           found = true;
                           break;
                        }

                        found = false;
                        break;
                     }

                     if (!found) {
                        WatchHistoryEntry entry = new WatchHistoryEntry();
                        entry.mediaId = mediaId;
                        entry.position = 0L;
                        entry.profileId = this.profileId;
                        emptyEntries.add(entry);
                     }
                  }
               }

               this.networkBookmarks.addAll(emptyEntries);
            }

            List<String> assetIds = ContentUtils.getAssetIds(this.assets);
            ArrayList<WatchHistoryEntry> changedEntries = new ArrayList<>();
            ArrayList<WatchHistoryEntry> unchangedEntries = new ArrayList<>();
            List<WatchHistoryEntry> localEntries;
            if (TextUtils.isEmpty(this.profileId)) {
               localEntries = this.dbHelper.selectBookmarksByMediaIds(assetIds);
            } else {
               localEntries = this.dbHelper.selectProfileBookmarks(assetIds, this.profileId);
            }

            Iterator<WatchHistoryEntry> networkIterator = this.networkBookmarks.iterator();

            // A network entry that equals a local row in media id, profile and position is
            // unchanged. Otherwise it is treated as changed only if its position is nonzero. For
            // example, placeholder (5, P, 0) against local row (5, P, 120) lands in neither list.
            while(networkIterator.hasNext()) {
               WatchHistoryEntry networkEntry = networkIterator.next();
               Iterator<WatchHistoryEntry> localIterator = localEntries.iterator();

               boolean matched;
               while(true) {
                  if (localIterator.hasNext()) {
                     WatchHistoryEntry localEntry = localIterator.next();
                     if (!networkEntry.mediaId.equals(localEntry.mediaId) || !networkEntry.profileId.equals(localEntry.profileId) || networkEntry.position != localEntry.position) {
                        continue;
                     }

                     matched = true;
                     break;
                  }

                  matched = false;
                  break;
               }

               if (matched) {
                  unchangedEntries.add(networkEntry);
               } else if (networkEntry.position != 0L) {
                  changedEntries.add(networkEntry);
               }
            }

            // Changed entries are passed to saveWatchPositions, and unchanged ones to
            // deleteWatchPositions.
            ContentUtils.saveWatchPositions(changedEntries);
            ContentUtils.deleteWatchPositions(unchangedEntries);
         }

         this.fetchBookmarks(true);
      }

   }

   @Override
   public void execute() {
      super.execute();
      // Any mode except UPDATE tries local data first; UPDATE sends every item to the network
      // directly.
      if (!ApiRequest.RequestMode.UPDATE.equals(this.mMode)) {
         this.fetchBookmarks(false);
      } else {
         this.requestNetworkAssets(this.assets);
      }

   }

   @Override
   public void onFinish() {
      // Reports failure with an empty result and the stored throwable.
      this.logError(new ItemsByKeyRequest(), this.mThrowable);
   }
}
