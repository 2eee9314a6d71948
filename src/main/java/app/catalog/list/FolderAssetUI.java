/*
 * Wraps a Folder; every folder accessor casts the wrapped item to Folder, so the wrapper needs a
 * Folder, which the constructor requires. selectBundleData picks the offer whose id matches the
 * collection id and stores it on the Folder itself. getBundleData and getKalturaChannels read that
 * stored offer. Subscription state is read from the Folder, and setSubscriptionPrice writes the
 * price back onto it.
 */
package app.catalog.list;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.catalog.ContentItem;
import app.catalog.Folder;
import app.catalog.ImageType;
import app.catalog.KalturaChannel;
import app.catalog.PurchaseOffer;
import app.catalog.SubscriptionPurchase;
import app.settings.AppUtils2;
import app.settings.FeatureToggles;

import java.util.ArrayList;
import java.util.List;

public class FolderAssetUI extends ContentAssetUI {
    /**
     * Transient list that starts empty; in this class it is only printed by toString.
     */
    public transient List<ContentItem> contents = new ArrayList<>();

    public FolderAssetUI(@NonNull Folder asset, @Nullable Category category) {
        super(asset, category, ImageType.FOLDER);
    }

    @Nullable
    public static FolderAssetUI create(@Nullable Folder folder, @Nullable Category category) {
        // Returns null for a null folder instead of failing in the constructor.
        return folder != null ? new FolderAssetUI(folder, category) : null;
    }

    @NonNull
    @Override
    public ContentType getAssetType() {
        return ContentType.FOLDER;
    }

    public PurchaseOffer getBundleData() {
        return ((Folder) mAsset).bundleData;
    }

    public String getCollectionId()
    {
        return ((Folder) mAsset).collectionId;
    }

    @NonNull
    public List<KalturaChannel> getKalturaChannels() {
        PurchaseOffer bundleData = getBundleData();
        // Falls back to an empty list when no bundle offer is stored.
        return bundleData != null ? bundleData.getKalturaChannels() : new ArrayList<>();
    }

    @Override
    public List<FeatureToggles.PlaybackAllowance> getPlaybackAllowances() {
        // A folder with a bundle price reports no allowances; otherwise the base NOT_ALLOWED entry
        // applies.
        return hasBundlePrice() ? new ArrayList<>() : super.getPlaybackAllowances();
    }

    public String getSubscriptionId()
    {
        return ((Folder) mAsset).subscriptionId;
    }

    @Override
    public boolean isSubscribable()
    {
        // MIXED and LINEAR subscription types are excluded, and the folder's subscription must
        // also be purchasable.
        return ((Folder) mAsset).subscriptionType != Folder.SubscriptionType.MIXED && ((Folder) mAsset).subscriptionType != Folder.SubscriptionType.LINEAR && ((Folder) mAsset).isSubscriptionPurchasable();
    }

    public boolean isSubscriptionPurchasable()
    {
        return ((Folder) mAsset).isSubscriptionPurchasable();
    }

    public boolean isSubscribed()
    {
        return ((Folder) mAsset).isSubscribed();
    }

    public boolean hasBundlePrice()
    {
        return ((Folder) mAsset).hasBundlePrice();
    }

    public boolean hasSubscriptionPrice()
    {
        return ((Folder) mAsset).hasSubscriptionPrice();
    }

    public boolean isSubscriptionFolder()
    {
        return ((Folder) mAsset).isSubscriptionFolder();
    }

    @NonNull
    @Override
    public String toString()
    {
        return "FolderAssetUI{" +
                "mAsset=" + mAsset +
                ", mListOfContents=" + contents +
                '}';
    }

    public void selectBundleData(List<PurchaseOffer> bundles) {
        // The first offer whose id equals the collection id is stored; when nothing matches, or
        // the list is empty, the stored offer is left as it was. The collection id must be
        // non-null.
        if (!AppUtils2.isEmpty(bundles)) {
            for (PurchaseOffer bundle : bundles) {
                if (getCollectionId().equals(bundle.getId())) {
                    ((Folder) mAsset).bundleData = bundle;
                    break;
                }
            }
        }
    }

    public void setSubscriptionPrice(SubscriptionPurchase purchase)
    {
        ((Folder) mAsset).subscriptionPrice = purchase;
    }
}
