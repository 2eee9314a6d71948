/*
 * Wishlist request that adds one content item. execute starts an AddItemRequestTask under a
 * retrying session, and that task's callbacks come back here to save the item locally or to log
 * the result. Static accessors let the task and the handlers read and set the asset, order number
 * and list entry kept between steps. Saving marks the asset with the wishlist menu source, caches
 * it as a PlaybackPosition for the current session, and logs an AddItemRequest with a true flag.
 */
package app.wishlist;

import app.catalog.ContentItem;
import app.catalog.MenuItem;
import app.catalog.PlaybackPosition;
import e.h.d.l.f.u.playlist.AddItemRequest;
import e.h.d.l.f.u.playlist.PlaylistItemsResponse;
import app.session.model.GatewayInitObj;
import app.session.model.lists.ListItemEntry;
import app.settings.ContentUtils;
import personallist.PersonalList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddToWishlistRequest extends WishlistBaseRequest {

    private ContentItem asset;
    /**
     * Order number for the new entry. The gateway branch sets it before sending and reads it back
     * once the server confirms; on other paths it stays 0.
     */
    private int orderNum = 0;
    private ListItemEntry object;

    public AddToWishlistRequest(String tag, ContentItem pAsset) {
        super(tag, "AddToWishlistRequest");

        asset = pAsset;
    }

    public static void addFromResponse(AddToWishlistRequest addToWishlistRequest, PersonalList result) {
        PlaybackPosition entry;
        // The entry takes its id, list type, ksql and creation date from the server's list, with
        // -1 as its order number.
        entry = new PlaybackPosition(addToWishlistRequest.asset, result.getId(), result.getPartnerListType(), result.getKsql(), result.getCreateDate(), -1);
        addToWishlistRequest.saveEntry(entry);
    }

    public static ContentItem getAsset(AddToWishlistRequest addToWishlistRequest) {
        return addToWishlistRequest.asset;
    }

    public static int getOrderNum(AddToWishlistRequest addToWishlistRequest) {
        return addToWishlistRequest.orderNum;
    }

    public static int setOrderNum(AddToWishlistRequest addToWishlistRequest, int orderNum) {
        addToWishlistRequest.orderNum = orderNum;

        return orderNum;
    }

    public static ListItemEntry getObject(AddToWishlistRequest addToWishlistRequest) {
        return addToWishlistRequest.object;
    }

    public static ListItemEntry setObject(AddToWishlistRequest addToWishlistRequest, ListItemEntry object) {
        addToWishlistRequest.object = object;

        return object;
    }

    @Override
    public void onOperationResult(PlaylistItemsResponse result) {
        boolean contained;
        List<ContentItem> single;
        single = Collections.singletonList(asset);
        // The asset counts as contained when intersect finds it among the returned items. The
        // result is cast to ArrayList, so intersect must return one.
        contained = !((ArrayList) ContentUtils.intersect(single, result.items)).isEmpty();

        // The content is already in the wishlist, so it is stored locally
        if (contained) {
            addWithOrder(orderNum);
        } else {
            // Otherwise success is logged with a false flag, and nothing is cached.
            logSuccess(new AddItemRequest(asset, false));
        }
    }

    public final void addWithOrder(int orderNum) {
        PlaybackPosition entry;
        // The type value is 2 for an available asset and 1 otherwise. The entry has an empty ksql
        // and uses the current time as its creation date.
        entry = new PlaybackPosition(asset, asset.id, asset.isAvailable() ? 2 : 1, "", System.currentTimeMillis(), orderNum);

        saveEntry(entry);
    }

    public final void saveEntry(PlaybackPosition entry) {
        GatewayInitObj session;
        session = buildSession(false);
        // The menu source is set on the shared asset object before caching, so both the cached
        // entry and the logged result carry it.
        asset.menuSource = MenuItem.MenuItemType.WISHLIST;
        cacheItems(session, Collections.singletonList(entry));
        logSuccess(new AddItemRequest(asset, true));
    }

    @Override
    public void execute() {
        int id = 0;
        super.execute();
        id = asset.id;
        // The add runs as a retrying, session-aware request with AddItemRequestTask as its
        // listener.
        new RetryingRequest(true, new AddItemRequestTask(this)).run();
    }

    @Override
    public void onFinish() {
        // Reports an error with a false AddItemRequest and the stored throwable.
        logError(new AddItemRequest(false), mThrowable);
    }
}
