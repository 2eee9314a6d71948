/*
 * Bundle option fixed to SubscriptionType.RENTAL. Its title is chosen exactly as in
 * PurchaseBundleOption, but from the rent strings.
 */
package purchase.options;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.vodafone.vtv.atv.es.R;

import app.catalog.AppConfig;
import app.catalog.ItemPrice;
import app.catalog.SubscriptionType;
import app.catalog.list.FolderAssetUI;
import app.image.loading.RailViewUtils;
import app.settings.ContentUtils;

public class RentalBundleOption extends BundleOption {

    public RentalBundleOption(@NonNull FolderAssetUI baseAsset, @NonNull ItemPrice price, boolean isFolder) {
        super(SubscriptionType.RENTAL, baseAsset, price, isFolder);
    }

    @Override
    public String getTitle() {
        // A third-party offer overrides any price and puts the asset title and the app name into
        // the title.
        AppConfig thirdPartyOffer = getThirdPartyOffer();
        if (thirdPartyOffer != null) {
            return RailViewUtils.getFormattedString(R.string.programme_information_button_bundle_rent_third_party, getAssetTitle(), thirdPartyOffer.getLocalizedName());
        } else {
            // When pair.first is true, only pair.second is inserted; otherwise the currency name
            // precedes it. Example: a non-folder option with first true uses bundle_rent_localized
            // with second alone.
            final Pair<Boolean, String> pair = ContentUtils.formatPrice(getPrice());
            if (pair.first) {
                return isFolder() ?
                        RailViewUtils.getFormattedString(R.string.programme_information_button_bundle_rent_localized_in_folder, pair.second) :
                        RailViewUtils.getFormattedString(R.string.programme_information_button_bundle_rent_localized, pair.second);
            } else {
                return isFolder() ?
                        RailViewUtils.getFormattedString(R.string.programme_information_button_bundle_rent_in_folder, getCurrencyName(), pair.second) :
                        RailViewUtils.getFormattedString(R.string.programme_information_button_bundle_rent, getCurrencyName(), pair.second);
            }
        }
    }
}
