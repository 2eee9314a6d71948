/*
 * Subscription button for a folder asset whose title shows either the subscribed text or a
 * subscribe offer with the folder's price. Once the asset reports itself subscribed, the button
 * stops being available and always reads as selected.
 */
package app.programme.button;

import android.util.Pair;

import com.vodafone.vtv.atv.es.R;

import app.catalog.Folder;
import app.catalog.ItemPrice;
import app.catalog.Price;
import app.catalog.list.FolderAssetUI;
import app.image.loading.RailViewUtils;
import app.settings.ContentUtils;

public class SubscribeFolderButton extends ZalveLixButton {
    private final FolderAssetUI mFolderAsset;

    public SubscribeFolderButton(FolderAssetUI folderAsset) {
        super("SUBSCRIBE_FOLDER");
        mFolderAsset = folderAsset;
    }

    public String getTitle() {
        // The wrapped asset must be a Folder, or this cast throws ClassCastException; the branch
        // keys off isSubscriptionFree, not isSubscribed.
        if (!((Folder) mFolderAsset.mAsset).isSubscriptionFree()) {
            //Subscribed
            return RailViewUtils.getString(R.string.folder_button_subscribed);
        } else {
            //Unsubscribed
            ItemPrice itemPrice = ((Folder) mFolderAsset.mAsset).subscriptionPrice;
            // A missing price object or missing amount falls through to the subscribe pattern
            // filled with an empty string.
            Price price = itemPrice != null ? itemPrice.price : null;
            if (price != null) {
                Pair<Boolean, String> formattedPrice = ContentUtils.formatPrice(price);
                // The two patterns take their arguments in different order: the localized one gets
                // only the price text, the other gets currency name first, then price.
                if (formattedPrice.first) {
                    return RailViewUtils.getFormattedString(R.string.folder_button_subscribe_with_price_localized, formattedPrice.second);
                } else {
                    return RailViewUtils.getFormattedString(R.string.folder_button_subscribe_with_price, price.currency.currencyName, formattedPrice.second);
                }
            } else {
                return RailViewUtils.getFormattedString(R.string.folder_button_subscribe_with_price, "");
            }
        }
    }

    @Override
    public boolean isAvailable() {
        // A subscribed folder cannot be pressed, whatever the base flags say.
        return super.isAvailable() && !mFolderAsset.isSubscribed();
    }

    @Override
    public boolean isSelected() {
        // Selection is forced on while subscribed, so a subscribed folder shows as both selected
        // and unavailable.
        return super.isSelected() || mFolderAsset.isSubscribed();
    }

    public FolderAssetUI getFolderAsset() {
        return mFolderAsset;
    }
}
