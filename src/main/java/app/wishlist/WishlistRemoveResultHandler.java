package app.wishlist;

import app.network.ResponseHandler;
import e.h.d.l.f.u.playlist.RemoveItemRequest;
import app.session.model.InitObj2;
import app.settings.ContentUtils;

public final class WishlistRemoveResultHandler implements ResponseHandler.ResponseListener<Boolean> {

    public final InitObj2 profile;
    public final RemoveItemCallback owner;

    public WishlistRemoveResultHandler(RemoveItemCallback owner, InitObj2 profile) {
        this.owner = owner;
        this.profile = profile;
    }

    @Override
    public final void onResponse(Boolean result) {
        // A null result counts as failure. On success the assets leave the profile cache before
        // success is reported.
        if (result != null && result) {
            RemoveFromWishlistRequest request = owner.request;
            request.removeCachedItems(profile, RemoveFromWishlistRequest.getAssets(request));
            request.logSuccess(new RemoveItemRequest(RemoveFromWishlistRequest.getAsset(request), true));
        } else {
            RemoveFromWishlistRequest request = owner.request;
            // On failure the filtered assets are passed to enqueueUpdate with false, where the add
            // path passes true.
            request.enqueueUpdate(ContentUtils.filterItems(RemoveFromWishlistRequest.getAssets(request), false), false);
        }
    }
}
