/*
 * Handles the legacy list of user lists for a wishlist fetch. An empty reply clears the wishlist
 * and completes the request, and a null reply logs an empty result with an
 * InvalidResponseException. Any other reply has the items of the current profile's lists gathered
 * into entries keyed by id. With no entries the request finishes or continues; with some, a
 * retrying WishlistRefreshCallback is run to fetch their asset details.
 */
package app.wishlist;

import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import app.catalog.PlaybackPosition;
import com.android.volley.Response;
import app.session.model.GatewayInitObj;
import app.session.model.lists.ListItemEntry;
import app.session.model.lists.UserList;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WishlistSyncHandler implements Response.Listener<List<UserList>> {

    public final LegacyWishlistCallback wishlistTask;

    public WishlistSyncHandler(LegacyWishlistCallback wishlistTask) {
        this.wishlistTask = wishlistTask;
    }

    @Override
    public final void onResponse(List<UserList> listResponse) {
        String mTag = wishlistTask.request.mTag;
        if (listResponse != null) {
            WishlistItemsRequest request = wishlistTask.request;
            if (listResponse.isEmpty()) {
                request.clearWishlistAndComplete();
            } else {
                GatewayInitObj profile = request.buildSession(false);
                // LinkedHashMap keeps the server's item order. A repeated id keeps its first
                // position but takes the later order number.
                Map entries = new LinkedHashMap();
                // Only the lists of the current profile are kept
                for (UserList userList : listResponse) {
                    // Null lists and lists with no items are skipped as well.
                    if (userList != null && userList.getItems() != null
                            && profile.getSiteGuid().equals(userList.getSiteGuid())) {
                        for (ListItemEntry entry : userList.getItems()) {
                            entries.put(entry.getId(), new PlaybackPosition(entry.getId(), entry.getOrderNum()));
                        }
                    }
                }
                WishlistListener listener = new WishlistListener(request);
                if (entries.isEmpty()) {
                    request.finishOrContinue();
                } else {
                    request.new RetryingRequest(true, new WishlistRefreshCallback(request, entries, listener)).run();
                }
            }
        } else {
            WishlistItemsRequest request = wishlistTask.request;
            request.logError(request.buildEmptyResult(), new InvalidResponseException());
        }
    }
}
