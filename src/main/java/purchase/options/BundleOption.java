/*
 * Base for options sold as a bundle over a folder asset. It records whether the option is a
 * folder, so subclass titles can choose the folder wording. It derives its asset list from the
 * purchase asset that ItemOption holds.
 */
package purchase.options;

import androidx.annotation.NonNull;

import app.catalog.ContentItem;
import app.catalog.ItemPrice;
import app.catalog.SubscriptionType;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.FolderAssetUI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BundleOption extends ItemOption {
    private final boolean mIsFolder;

    public BundleOption(@NonNull SubscriptionType offerType, @NonNull FolderAssetUI baseAsset, @NonNull ItemPrice price, boolean isFolder) {
        super(offerType, baseAsset, price);
        this.mIsFolder = isFolder;
    }

    public abstract String getTitle();

    @Override
    public List<ContentItem> getAssets() {
        // Relies on setPurchaseAsset having been called. Before that call, or when the wrapper
        // holds no item, the list is empty; otherwise it is an immutable one-element list.
        final ContentAssetUI purchaseAsset = getPurchaseAsset();
        if (purchaseAsset != null && purchaseAsset.mAsset != null) {
            return Collections.singletonList(purchaseAsset.mAsset);
        } else {
            return new ArrayList<>();
        }
    }

    public boolean isFolder() {
        return mIsFolder;
    }
}
