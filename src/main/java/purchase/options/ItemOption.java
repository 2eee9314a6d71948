/*
 * Shared state for purchase and rental options: a subscription type, the wrapped base asset and a
 * price, all fixed at construction. A purchase asset can be set later. Getters read through to the
 * wrapped asset and price. Subclasses supply getAssets and their own texts, and the type is
 * Serializable.
 */
package purchase.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.catalog.AppConfig;
import app.catalog.Price;
import app.catalog.ContentItem;
import app.catalog.ItemPrice;
import app.catalog.SubscriptionType;
import app.catalog.list.ContentAssetUI;

import java.io.Serializable;
import java.util.List;

public abstract class ItemOption implements Serializable {
    @NonNull
    private final SubscriptionType mSubscriptionType;
    @NonNull
    private final ContentAssetUI mAsset;
    @NonNull
    private final ItemPrice mItemPrice;
    /**
     * Null until setPurchaseAsset runs; BundleOption.getAssets reads it.
     */
    private ContentAssetUI mPurchaseAsset;

    public ItemOption(@NonNull SubscriptionType offerType, @NonNull ContentAssetUI baseAsset, @NonNull ItemPrice price) {
        this.mSubscriptionType = offerType;
        this.mAsset = baseAsset;
        this.mItemPrice = price;
    }

    public ContentItem getAsset() {
        return mAsset.mAsset;
    }

    public String getAssetTitle() {
        return mAsset.getTitle();
    }

    public ContentAssetUI getAssetOption() {
        return mAsset;
    }

    @NonNull
    public String getCurrencyName() {
        // Returns "" when the price or its currency is absent, so title and description formatting
        // still gets a non-null currency argument.
        return mItemPrice.price != null && mItemPrice.price.currency != null ? mItemPrice.price.currency.currencyName : "";
    }

    @NonNull
    public ItemPrice getItemPrice() {
        return mItemPrice;
    }

    @Nullable
    public Price getPrice() {
        // May be null; the subclasses pass it straight to ContentUtils.formatPrice.
        return mItemPrice.price;
    }

    public ContentAssetUI getPurchaseAsset() {
        return mPurchaseAsset;
    }

    public void setPurchaseAsset(ContentItem purchaseAsset) {
        // Each call replaces the previous wrapper with a new one built by
        // ContentAssetUI.fromAsset, passing null as the second argument.
        this.mPurchaseAsset = ContentAssetUI.fromAsset(purchaseAsset, null);
    }

    public SubscriptionType getSubscriptionType() {
        return mSubscriptionType;
    }

    public AppConfig getThirdPartyOffer() {
        // A non-null result switches every subclass text to its third-party wording, and the price
        // is then ignored.
        return mAsset.getThirdPartyApp();
    }

    public abstract List<ContentItem> getAssets();
}
