package app.wishlist;

import android.text.TextUtils;

import app.session.model.GatewayInitObj;
import app.settings.ContentUtils;
import e.h.d.l.f.u.playlist.PlaylistItemsResponse;
import e.h.d.l.f.u.playlist.RemoveItemRequest;
import app.content.merge.BaseApiRequest.RetryingRequest;
import app.catalog.ContentItem;
import app.catalog.PlaybackPosition;
import app.catalog.WishListSortOrder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Removes an asset and its related entries from the Wishlist.
 */
public class RemoveFromWishlistTask extends WishlistBaseRequest {

    /**
     * The entries to remove, filled only by execute. RemoveItemCallback reads them through
     * getWishlistItems.
     */
    private List<PlaybackPosition> wishlistItems;
    /**
     * Asset ids of the entries already added to wishlistItems.
     */
    private Set<Integer> addedIDs;
    private ContentItem asset;
    // Series id also looked up when collecting the entries to remove
    private String originalSeriesID;

    public RemoveFromWishlistTask(String tag, ContentItem asset, String seriesId) {

        super(tag, "RemoveFromWishlistRequest");
        wishlistItems = new ArrayList<>();
        addedIDs = new HashSet<>();
        this.asset = asset;
        originalSeriesID = seriesId;
    }

    /**
     * Handles the result of the Wishlist update operation.
     */
    @Override
    public void onOperationResult(PlaylistItemsResponse result) {

        // A failed update check, or one with no item list, is reported as not removed, and the
        // cache is left as it is.
        if (!result.success || result.items == null) {
            logSuccess(new RemoveItemRequest(asset, false));
        } else {
            // Check whether the asset is still in the Wishlist
            List<ContentItem> singletonList = Collections.singletonList(asset);
            // Holds the asset only if result.items still lists it as wishlisted.
            ArrayList remainingEpisodes = (ArrayList) ContentUtils.filterWishlisted(singletonList, result.items);

            // If there are no remaining episodes, update the local database
            boolean isWishlisted = !remainingEpisodes.isEmpty();
            // Cached entries are deleted only once the server no longer lists the asset.
            if (!isWishlisted) {
                GatewayInitObj initObj = buildSession(false);
                removeCachedItems(initObj, wishlistItems);
            }
            logSuccess(new RemoveItemRequest(asset, !isWishlisted));
        }
    }

    /**
     * Looks up the cached wishlist entries of the asset and removes them on the server.
     */
    @Override
    public void execute() {

        super.execute();

        ArrayList<String> dataItems = new ArrayList<>();
        ArrayList<Integer> fromSeriesIDs = new ArrayList<>();
        ArrayList<Integer> fromProgramIDs = new ArrayList<>();
        ArrayList<String> fromUniqueIDs = new ArrayList<>();

        // Get all items that have to be removed
        ContentUtils.collectIds(Collections.singletonList(asset), dataItems,
                fromSeriesIDs, fromProgramIDs, fromUniqueIDs);

        // Also include the original series id
        if (!TextUtils.isEmpty(originalSeriesID) && !fromUniqueIDs.contains(originalSeriesID)) {
            fromUniqueIDs.add(originalSeriesID);
        }

        GatewayInitObj initObj = buildSession(false);
        // Ascending insert date makes the oldest entry first; the Phoenix path sends only that
        // one.
        List<PlaybackPosition> wishlistedItems =
                ContentUtils.queryWishlistItems(initObj, WishListSortOrder.INSERT_DATE_ASC,
                        fromSeriesIDs, fromProgramIDs, dataItems, fromUniqueIDs);

        if (!wishlistedItems.isEmpty()) {
            // Keep each entry only once
            for (PlaybackPosition entry : wishlistedItems) {
                // Null entries and entries without an asset are skipped, since asset.id is read
                // when the entry is added.
                if (entry != null && entry.asset != null &&
                        !addedIDs.contains(entry.asset.id)) {
                    wishlistItems.add(entry);
                    addedIDs.add(entry.asset.id);
                }
            }
        }

        // With no entries the server is not contacted; this guarantees the get(0) call in
        // RemoveItemCallback.
        if (wishlistItems.isEmpty()) {
            // Nothing to remove
            logSuccess(new RemoveItemRequest(asset, false));
            return;
        }

        // Start the task that removes the Wishlist entry on the server
        new RetryingRequest(true, new RemoveItemCallback(this)).run();
    }

    @Override
    public void onFinish() {

        logError(new RemoveItemRequest(false), mThrowable);
    }

    /**
     * Raw list; callers cast the elements to PlaybackPosition.
     */
    public static List getWishlistItems(RemoveFromWishlistTask task) {
        return task.wishlistItems;
    }

    public static ContentItem getAsset(RemoveFromWishlistTask task) {
        return task.asset;
    }
}
