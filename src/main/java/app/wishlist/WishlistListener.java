/*
 * Holds a WishlistItemsRequest reference as an implementation of
 * WishlistBaseRequest.WishlistListener.
 */
package app.wishlist;

public class WishlistListener implements WishlistBaseRequest.WishlistListener {
    public final WishlistItemsRequest request;

    public WishlistListener(WishlistItemsRequest request) {
        this.request = request;
    }
}
