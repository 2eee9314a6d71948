/*
 * Purchase option over one asset file, fixed to SubscriptionType.PURCHASE. Its description
 * combines the format label with either a third-party app name or a formatted price. Price types
 * with ordinal 1 or 2 get the owned wording instead.
 */
package purchase.options;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.vodafone.vtv.atv.es.R;

import app.catalog.AppConfig;
import app.catalog.AssetFile;
import app.catalog.ContentItem;
import app.catalog.ItemPrice;
import app.catalog.SubscriptionType;
import app.catalog.PriceType;
import app.catalog.list.ContentAssetUI;
import app.image.loading.RailViewUtils;
import app.settings.ContentUtils;

import java.util.List;

public class PurchaseOption extends AssetPurchaseOption {

    public PurchaseOption(@NonNull ContentAssetUI asset, @NonNull AssetFile assetFile, @NonNull ItemPrice offerInfo, @NonNull PriceType purchaseType, @NonNull List<ContentItem> purchases) {
        super(SubscriptionType.PURCHASE, asset, assetFile, offerInfo, purchaseType, purchases);
    }

    @Override
    public String getDescription() {
        AppConfig offer = getThirdPartyOffer();
        // The ordinal depends on the PriceType declaration order, so reordering that enum changes
        // which text is shown.
        int ordinal = getPurchaseType().ordinal();
        // purchase types 1 and 2 show the already-owned text
        if (ordinal != 1 && ordinal != 2) {
            // For the other price types, the third-party offer takes precedence over the price.
            if (offer != null) {
                return RailViewUtils.getFormattedString(R.string.purchase_own_third_party_text, getFormatName(), offer.getLocalizedName());
            } else {
                final Pair<Boolean, String> pair = ContentUtils.formatPrice(getPrice());
                if (pair.first) {
                    // A localized price is inserted alone; the other branch adds the currency
                    // name. Example: ordinal 0, no offer and first false give purchase_own_text
                    // with (format, currency, amount).
                    return RailViewUtils.getFormattedString(R.string.purchase_own_localized_text, getFormatName(), pair.second);
                } else {
                    return RailViewUtils.getFormattedString(R.string.purchase_own_text, getFormatName(), getCurrencyName(), pair.second);
                }
            }
        }
        // Reached only for ordinals 1 and 2; these texts carry no price, just the format and, when
        // present, the app name.
        return offer != null ?
                RailViewUtils.getFormattedString(R.string.purchase_owned_third_party_text, getFormatName(), offer.getLocalizedName()) :
                RailViewUtils.getFormattedString(R.string.purchase_owned_text, getFormatName());
    }
}
