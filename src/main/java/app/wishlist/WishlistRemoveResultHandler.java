/*
 * Handles the Boolean reply to a wishlist removal: true removes the task's wishlist items from the
 * profile's cache and logs success for its asset, and false or null enqueues an update, with flag
 * false, for those items converted to content items.
 */
package app.wishlist;

import com.android.volley.Response;
import e.h.d.l.f.u.playlist.RemoveItemRequest;
import app.session.model.GatewayInitObj;
import app.settings.ContentUtils;

public final class WishlistRemoveResultHandler implements Response.Listener<Boolean> {

    public final GatewayInitObj profile;
    public final RemoveItemCallback owner;

    public WishlistRemoveResultHandler(RemoveItemCallback owner, GatewayInitObj profile) {
        this.owner = owner;
        this.profile = profile;
    }

    @Override
    public final void onResponse(Boolean result) {
        if (result != null && result) {
            RemoveFromWishlistTask request = owner.task;
            request.removeCachedItems(profile, RemoveFromWishlistTask.getWishlistItems(request));
            request.logSuccess(new RemoveItemRequest(RemoveFromWishlistTask.getAsset(request), true));
        } else {
            RemoveFromWishlistTask request = owner.task;
            request.enqueueUpdate(ContentUtils.toContentItems(RemoveFromWishlistTask.getWishlistItems(request), false), false);
        }
    }
}
