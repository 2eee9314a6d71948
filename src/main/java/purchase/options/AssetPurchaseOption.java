/*
 * Base for purchase options tied to a single asset file. It adds the file, a price type and a list
 * of content items to the shared ItemOption state. It also maps the file's video quality to a
 * localized format label, which the subclass descriptions insert into their texts.
 */
package purchase.options;

import androidx.annotation.NonNull;

import com.vodafone.vtv.atv.es.R;

import app.catalog.AssetFile;
import app.catalog.ContentItem;
import app.catalog.ItemPrice;
import app.catalog.SubscriptionType;
import app.catalog.PriceType;
import app.catalog.VideoQuality;
import app.catalog.list.ContentAssetUI;
import app.image.loading.RailViewUtils;

import java.util.List;

public abstract class AssetPurchaseOption extends ItemOption {
    private final AssetFile mAssetFile;
    private final PriceType mPurchaseType;
    /**
     * Stored as passed in; getAssets returns this same list reference.
     */
    private final List<ContentItem> mPurchases;

    public AssetPurchaseOption(@NonNull SubscriptionType offerType,
                               @NonNull ContentAssetUI baseAsset,
                               @NonNull AssetFile assetFile,
                               @NonNull ItemPrice price,
                               @NonNull PriceType purchaseType,
                               @NonNull List<ContentItem> purchases) {
        super(offerType, baseAsset, price);
        this.mPurchaseType = purchaseType;
        this.mAssetFile = assetFile;
        this.mPurchases = purchases;
    }

    public abstract String getDescription();

    public AssetFile getAssetFile() {
        return mAssetFile;
    }

    public VideoQuality getFormat() {
        // Guards against a null file even though the constructor marks it non-null, so getFormat
        // and getFormatName return null rather than throwing.
        return mAssetFile != null ? mAssetFile.format : null;
    }

    public String getFormatName() {
        final VideoQuality format = getFormat();
        if (format != null) {
            // The label depends on the VideoQuality declaration order: ordinal 0 gives
            // file_format_sd, 1 gives file_format_hd and 2 gives file_format_uhd. Any other
            // ordinal, or a null format, falls through to null. Reordering the enum therefore
            // changes the labels.
            int ordinal = format.ordinal();
            if (ordinal == 0) {
                return RailViewUtils.getString(R.string.file_format_sd);
            }
            if (ordinal == 1) {
                return RailViewUtils.getString(R.string.file_format_hd);
            }
            if (ordinal == 2) {
                return RailViewUtils.getString(R.string.file_format_uhd);
            }
        }
        return null;
    }

    public int getAssetFileId() {
        // Returns -1 when there is no file.
        return mAssetFile != null ? mAssetFile.id : -1;
    }

    public PriceType getPurchaseType() {
        return mPurchaseType;
    }

    @Override
    public List<ContentItem> getAssets() {
        return mPurchases;
    }
}
