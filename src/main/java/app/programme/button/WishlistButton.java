/*
 * Wishlist toggle that holds an asset wrapper and a mutable wishlisted flag. The title offers
 * removal while the flag is set and adding otherwise, following setWishlisted on the next call.
 */
package app.programme.button;

import com.vodafone.vtv.atv.es.R;

import app.catalog.ContentItem;
import app.catalog.list.ContentAssetUI;
import app.image.loading.RailViewUtils;

public class WishlistButton extends ZalveLixButton {
    private boolean mIsWhishlisted;
    private final ContentAssetUI mAsset;

    public WishlistButton(ContentAssetUI asset, boolean isWishlisted) {
        super("WISHLIST");
        mIsWhishlisted = isWishlisted;
        mAsset = asset;
    }

    public String getTitle() {
        return mIsWhishlisted ?
                RailViewUtils.getString(R.string.programme_information_button_remove_wishlist) :
                RailViewUtils.getString(R.string.programme_information_button_add_wishlist);
    }

    public boolean isWishlisted() {
        return mIsWhishlisted;
    }

    public void setWishlisted(boolean isWishlisted) {
        mIsWhishlisted = isWishlisted;
    }

    public ContentItem getAsset() {
        // A missing wrapper gives a null asset rather than throwing.
        return mAsset != null ? mAsset.mAsset : null;
    }

    public ContentAssetUI getAssetHolder() {
        return mAsset;
    }
}
