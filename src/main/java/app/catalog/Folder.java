/*
 * A content item that is either a collection, sold as a bundle, or a subscription folder, along
 * with its pricing and purchase data. folderType decides which checks apply. Collection folders
 * count as movies and go through the bundle checks. Subscription folders go through the
 * subscription checks. Each purchase check combines the folder's own price objects with feature
 * switches from AccessControlManager and the price lookup in ContentUtils.
 */
package app.catalog;

import androidx.annotation.NonNull;

import app.access.control.AccessControlManager;
import app.settings.ContentUtils;

import java.util.List;

public class Folder extends ContentItem {
    public ContentMedia background;
    public String collectionId;
    public PurchaseOffer bundleData;
    public PurchaseProduct bundlePrice;
    public String subscriptionId;
    /**
     * Starts as UNKNOWN, which isSubscriptionPurchasable treats as not purchasable.
     */
    public SubscriptionType subscriptionType = SubscriptionType.UNKNOWN;
    public SubscriptionPurchase subscriptionPrice;
    public List<String> channels;
    public String disclaimerInfo;
    public FolderType folderType;

    public Folder(FolderType type) {
        super(InstanceType.FOLDER, ContentItemType.Folder);
        this.folderType = type;
    }

    /**
     * Copies the display fields, channels, subscription type and bundleData only; lists and maps
     * are shared by reference, while collectionId, prices, subscriptionId, disclaimerInfo and
     * folderType keep this folder's own values.
     */
    public void copyFrom(Folder folder) {
        this.id = folder.id;
        this.pictures = folder.pictures;
        this.description = folder.description;
        this.title = folder.title;
        this.channels = folder.channels;
        this.subscriptionType = folder.subscriptionType;
        this.ratings = folder.ratings;
        this.background = folder.background;
        this.streams = folder.streams;
        this.genres = folder.genres;
        this.bundleData = folder.bundleData;
    }

    /**
     * Only a collection folder counts as a movie, and every bundle check starts from this.
     */
    @Override
    public boolean isMovie() {
        return folderType != null && folderType == FolderType.Collection;
    }

    @Override
    public boolean isSeries() {
        return false;
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    /**
     * Needs a collection folder, both the PURCHASE and API_PHOENIX features enabled, and a bundle
     * price object; whether that price resolves to an actual price is checked by hasBundlePrice
     * instead.
     */
    public boolean isBundlePurchasable() {
        return isMovie() && AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.PURCHASE) &&
                AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX) && bundlePrice != null;
    }

    public boolean hasBundlePrice() {
        return isMovie() && bundlePrice != null && ContentUtils.findPrice(bundlePrice.purchaseType, bundlePrice.price) != null;
    }

    public boolean isSubscriptionPurchasable() {
        return isSubscriptionFolder() && subscriptionType != null && subscriptionType != SubscriptionType.UNKNOWN && AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.PURCHASE);
    }

    public boolean hasSubscriptionPrice() {
        return isSubscriptionFolder() && subscriptionPrice != null && ContentUtils.findPrice(subscriptionPrice.purchaseType, subscriptionPrice.price) != null;
    }

    /**
     * Free means purchasable, with a price object whose type and value find no price in
     * ContentUtils.
     */
    public boolean isSubscriptionFree() {
        return isSubscriptionPurchasable() && subscriptionPrice != null && ContentUtils.findPrice(subscriptionPrice.purchaseType, subscriptionPrice.price) == null;
    }

    /**
     * Subscribed means the subscription price is marked as already bought.
     */
    public boolean isSubscribed() {
        // A null subscriptionPrice means not subscribed; either purchased marker counts.
        return subscriptionPrice != null && (subscriptionPrice.purchaseType == PriceType.SUBSCRIPTION_PURCHASED
                || subscriptionPrice.purchaseType == PriceType.PURCHASED);
    }

    public boolean isSubscriptionFolder() {
        return folderType != null && folderType == FolderType.Subscription;
    }

    @Override
    @NonNull
    public String toString() {
        return "Folder{" +
                "folderType=" + folderType +
                ", channels=" + channels +
                ", background=" + background +
                ", collectionId='" + collectionId + '\'' +
                ", bundleData=" + bundleData +
                ", bundlePrice=" + bundlePrice +
                ", subscriptionId='" + subscriptionId + '\'' +
                ", subscriptionType=" + subscriptionType +
                ", subscriptionPrice=" + subscriptionPrice +
                '}';
    }

    public enum SubscriptionType {
        VOD,
        MIXED,
        LINEAR,
        UNKNOWN
    }

    public enum FolderType {
        Collection,
        Subscription,
        UNKNOWN
    }
}
