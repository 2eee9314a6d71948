/*
 * Per-file price entry that PurchaseRequest.toRequest copies field by field into an ItemPrice.
 */
package app.purchase;

import app.catalog.BaseModel;
import app.catalog.SubscriptionType;
import app.catalog.PriceType;

public class PurchaseItem extends BaseModel
{
    public int fileId;
    public int purchaseFileId;

    public PriceInfo price;
    public PriceInfo fullPrice;
    public PriceType purchaseType;
    public String ppvModuleCode;
    public SubscriptionType type;
    /**
     * Defaults to -1 and is copied unchanged into the ItemPrice.
     */
    public int vodDiscountPercentage = -1;
}
