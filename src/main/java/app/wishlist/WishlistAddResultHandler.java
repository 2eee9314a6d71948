/*
 * Handles the gateway's Boolean reply to AddItemToList: true saves the asset locally with the
 * order number chosen before the request, and false or null enqueues an update for that single
 * asset.
 */
package app.wishlist;

import com.android.volley.Response;

import java.util.Collections;

public final class WishlistAddResultHandler implements Response.Listener<Boolean> {

    public final AddItemRequestTask wishlistTask;

    public WishlistAddResultHandler(AddItemRequestTask wishlistTask) {
        this.wishlistTask = wishlistTask;
    }

    @Override
    public final void onResponse(Boolean result) {
        if (result != null && result) {
            AddToWishlistRequest request = wishlistTask.request;
            request.addWithOrder(AddToWishlistRequest.getOrderNum(request));
        } else {
            AddToWishlistRequest request = wishlistTask.request;
            request.enqueueUpdate(Collections.singletonList(AddToWishlistRequest.getAsset(request)), true);
        }
    }
}
