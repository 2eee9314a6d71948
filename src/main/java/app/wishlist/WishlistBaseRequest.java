package app.wishlist;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.session.model.GatewayInitObj;
import app.migration.RealmDataStore;
import app.settings.ContentUtils;
import app.settings.SessionUtils;
import e.h.d.l.f.u.playlist.PlaylistItemsResponse;
import app.content.merge.AssetMerger;
import app.content.merge.ApiRequest;
import app.catalog.ContentItem;
import app.catalog.FilterKey;
import app.catalog.CacheSection;
import app.catalog.PaginationContext;
import app.catalog.PlaybackPosition;
import app.catalog.Program;
import app.data.realm.transactions.WishListQueries;
import app.access.control.ApiClient;
import app.access.control.CacheValidity;
import app.access.control.EventDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class WishlistBaseRequest extends AssetMerger {

    public RealmDataStore dbHelper = ApiClient.getDatabaseHelper();
    /**
     * Tags of the update operations this object started. Only results carrying one of these tags
     * are handled.
     */
    public List<String> wishlistOperations;

    public WishlistBaseRequest(String tag, ApiRequest.RequestMode mode, String name, PaginationContext pagination) {

        super(tag, mode, name, pagination);
        wishlistOperations = new ArrayList<>();
    }

    public WishlistBaseRequest(String tag, String name) {

        super(tag, name);
        wishlistOperations = new ArrayList<>();
    }

    /**
     * Gets the item in the provided list which corresponds to the given search criteria.
     *
     * @param filter the filter used to locate the item
     * @param items  the list of items to iterate on
     * @return the item that matches the criteria or null if no item is found
     */
    public ContentItem findMatchingItem(Map<FilterKey, String> filter, List<ContentItem> items) {

        // An empty filter matches nothing.
        if (filter.isEmpty()) {
            return null;
        }
        // Items are checked in list order, and the first item that matches any filter entry is
        // returned.
        for (ContentItem item : items) {
            for (Map.Entry<FilterKey, String> entry : filter.entrySet()) {
                // The cases depend on the declaration order of FilterKey, so reordering that enum
                // changes which field is compared.
                switch (entry.getKey().ordinal()) {
                    case 4:
                        String filterSeriesId = entry.getValue();
                        String seriesId = item.seriesId;
                        // A null filter value throws here; a null seriesId on the item simply does
                        // not match.
                        if (filterSeriesId.equals(seriesId)) {
                            return item;
                        }
                        break;

                    case 5:
                        String filterAssetId = entry.getValue();
                        String assetId = item.internalId;
                        if (filterAssetId.equals(assetId)) {
                            return item;
                        }
                        break;

                    // Unparsable values become -2. A value matches a Program's id here, and
                    // through the fall-through it also matches a non-Program with the same id.
                    case 8:
                        // Matches programs by id, then continues with the other items
                        if (item instanceof Program
                                && item.id == ContentUtils.parseIntOrDefault(entry.getValue(), -2)) {
                            return item;
                        }
                        // fall through
                    case 7:
                        if (!(item instanceof Program)
                                && item.id == ContentUtils.parseIntOrDefault(entry.getValue(), -2)) {
                            return item;
                        }
                        break;

                    default:
                        break;
                }
            }
        }
        return null;
    }

    /**
     * Updates wishlistItems with a set of contents and notifies the listeners when the operation
     * ends.
     *
     * @param wishlistItems a list containing the items to be added
     */
    public void enqueueUpdate(List<ContentItem> wishlistItems,
                              boolean forceRefresh) {

        // Register to the operation result event
        EventDispatcher.registerOnce(this);

        // Start the operation
        ApiRequest request = new AreAssetsWishlistedRequest(SessionUtils.newTag(), wishlistItems,
                forceRefresh, ApiRequest.RequestMode.UPDATE);
        // The tag is stored before the request is queued, so a result that arrives early on the
        // background thread is still recognized.
        wishlistOperations.add(request.mTag);
        EventDispatcher.enqueueRequest(request);
    }

    /**
     * Removes the given wishlist entries from the local database.
     *
     * @param initObj the profile data relative to the items to be removed
     * @param entries the list of entries to be deleted
     */
    public void removeCachedItems(GatewayInitObj initObj, List<PlaybackPosition> entries) {

        // initObj must not be null, even when there are no entries to delete.
        String siteGuid = initObj.getSiteGuid();
        if (entries != null && !entries.isEmpty()) {
            ArrayList<Long> ids = new ArrayList<>();
            for (PlaybackPosition entry : entries) {
                // Entries are deleted by endTime, the same value that is sent to the server as the
                // item id.
                ids.add(Long.valueOf(entry.endTime));
            }
            WishListQueries.deleteWishListByProfile(siteGuid, ids);
        }
    }

    /**
     * Saves the given list of entries into the local database.
     *
     * @param initObj the data relative to the items to be added
     * @param entries the items that will be saved in the local database
     */
    public void cacheItems(GatewayInitObj initObj, List<PlaybackPosition> entries) {

        if (entries != null && !entries.isEmpty()) {
            dbHelper.addWishList(initObj.getSiteGuid(), entries);
        }

        // Update the validity for the Wishlist section; this should be done even if the Wishlist is
        // empty
        CacheValidity.setValidity(CacheSection.WISHLIST);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(PlaylistItemsResponse result) {

        // remove returns true only for a tag this object stored. The object unregisters after the
        // first matching result, even if other tags are still pending.
        if (wishlistOperations.remove(result.message)) {
            onOperationResult(result);
            EventDispatcher.unregister(this);
        }
    }

    /**
     * Does nothing by default; RemoveFromWishlistTask overrides it to post its final result.
     */
    public void onOperationResult(PlaylistItemsResponse result) {
        //Override this method
    }

    /**
     * Has no methods; callers cast it to WishlistItemsListener to reach its request.
     */
    public interface WishlistListener {
    }
}
