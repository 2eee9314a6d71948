/*
 * Price entry for one file of an item: subscription type, price type, module code, current price
 * and full price. The pricing constructor also works out a VOD discount percentage when the
 * feature is on and the item is for purchase; otherwise the field stays -1.
 */
package app.catalog;

import app.access.control.AccessControlManager;
import app.config.AppConfig;
import app.settings.AppUtils2;
import app.settings.FeatureToggles;
import app.settings.ProgramUtils;
import java.util.Objects;

public class ItemPrice extends BaseModel {
    public SubscriptionType type;
    public int fileId;
    public PriceType purchaseType;
    public String ppvModuleCode;
    public Price price;
    public Price fullPrice;
    /**
     * -1 means no discount was worked out; only the pricing constructor sets it.
     */
    public int vodDiscountPercentage = -1;
    public int purchaseFileId;

    public ItemPrice() {
    }

    /**
     * Compares every field; Objects.equals lets a null price or fullPrice match only null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            ItemPrice other = (ItemPrice) o;
            return this.fileId == other.fileId && this.purchaseFileId == other.purchaseFileId && this.vodDiscountPercentage == other.vodDiscountPercentage && Objects.equals(this.price, other.price) && Objects.equals(this.fullPrice, other.fullPrice) && this.purchaseType == other.purchaseType && Objects.equals(this.ppvModuleCode, other.ppvModuleCode) && this.type == other.type;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return String.format("ItemPrice [fileId=%s, purchaseType=%s, ppvModuleCode=%s, %s, %s, %s, %s]", this.fileId, this.purchaseType, this.ppvModuleCode, this.price, this.fullPrice, this.vodDiscountPercentage, this.purchaseFileId);
    }

    public ItemPrice(int fileId, Price price, Price fullPrice, PriceType purchaseType, String ppvModuleCode, int purchaseFileId) {
        double discountPrice;
        this.fileId = fileId;
        this.price = price;
        this.fullPrice = fullPrice;
        this.purchaseType = purchaseType;
        this.ppvModuleCode = ppvModuleCode;
        this.purchaseFileId = purchaseFileId;
        // A discount is computed only when VOD_DISCOUNTS is on, the type is FOR_PURCHASE, both
        // prices are present and the currencies match, where both currencies being null also
        // counts as a match.
        if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.VOD_DISCOUNTS) && PriceType.FOR_PURCHASE.equals(this.purchaseType) && this.price != null && this.fullPrice != null && (this.price.currency == null && this.fullPrice.currency == null || this.price.currency != null && this.price.currency.equals(this.fullPrice.currency))) {
            discountPrice = this.price.price;
            double fullPriceAmount = this.fullPrice.price;
            // Skips a zero or negative price and any price not below the full price, leaving -1.
            if (discountPrice > 0.0D && discountPrice < fullPriceAmount) {
                // The same multiplier scales both amounts, so it changes the ratio only through
                // the rounding that follows; for example, 8 and 10 with multiplier 1.2 become 9.6
                // and 12, still 0.8.
                if (FeatureToggles.hasVatGroups(AppConfig.getProperties())) {
                    // -1 means no multiplier is configured
                    double priceMultiplier = AppUtils2.getPriceMultiplier(-1.0D);
                    if (priceMultiplier != -1.0D) {
                        discountPrice *= priceMultiplier;
                        fullPriceAmount *= priceMultiplier;
                    }
                }

                discountPrice = ProgramUtils.roundToTwoDecimals(discountPrice);
                fullPriceAmount = ProgramUtils.roundToTwoDecimals(fullPriceAmount);
                double discountPercentage = ProgramUtils.roundToTwoDecimals(discountPrice / fullPriceAmount);
                // The result is rounded to the nearest whole percent. For example, a ratio of 0.75 gives 25.
                this.vodDiscountPercentage = (int) Math.round(100.0D - discountPercentage * 100.0D);
            }
        }

    }
}
