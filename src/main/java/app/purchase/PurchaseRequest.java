/*
 * Purchase description that toRequest turns into an AssetFile. The media fields go to the
 * AssetFile constructor, the format is set afterwards, and each purchase item becomes an ItemPrice
 * added to the file.
 */
package app.purchase;

import app.catalog.AssetFile;
import app.catalog.BaseModel;
import app.catalog.ItemPrice;
import app.catalog.VideoQuality;

import java.util.List;

public class PurchaseRequest extends BaseModel
{
    public VideoQuality provider;
    public int mediaId;
    public String productId;
    public String format;
    public String productName;
    public int mediaType;
    private List<PurchaseItem> items;

    public AssetFile toRequest()
    {
        AssetFile req = new AssetFile(this.provider, this.mediaId, this.productId, this.mediaType, this.productName);
        req.providedFormat = this.format;

        // A null item list yields a file with no item prices, and null entries inside the list are
        // skipped.
        if (this.items != null)
        {
            for (PurchaseItem item : items)
            {
                if (item != null)
                {
                    ItemPrice price = new ItemPrice();
                    price.fileId = item.fileId;
                    price.purchaseFileId = item.purchaseFileId;
                    // Each price goes through toPriceModel only when present, so a missing price
                    // or full price is never assigned.
                    if (item.price != null)
                    {
                        price.price = item.price.toPriceModel();
                    }
                    if (item.fullPrice != null)
                    {
                        price.fullPrice = item.fullPrice.toPriceModel();
                    }
                    price.purchaseType = item.purchaseType;
                    price.ppvModuleCode = item.ppvModuleCode;
                    price.type = item.type;
                    price.vodDiscountPercentage = item.vodDiscountPercentage;
                    req.addItemPrice(price);
                }
            }
        }

        return req;
    }
}
