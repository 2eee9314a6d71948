/*
 * Purchased VOD asset with ids, use counts, end, current and purchase dates, and subscription
 * type; DownloadPurchase copies these fields when one is downloaded.
 */
package app.catalog;

public class Purchase extends VodAsset {
    public int assetId;
    public int fileId;
    public int maxUses;
    public int currentUses;
    public long endDate;
    public long currentDate;
    public long purchaseDate;
    public SubscriptionType subscriptionType;
    /**
     * Always uses instance type PURCHASE; the caller picks the content type.
     */
    public Purchase(ContentItemType contentType) {
        super(InstanceType.PURCHASE, contentType);
    }

    /**
     * Prints only the purchase fields, none inherited from VodAsset.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Purchase{assetId=");
        builder.append(this.assetId);
        builder.append(", fileId=");
        builder.append(this.fileId);
        builder.append(", maxUses=");
        builder.append(this.maxUses);
        builder.append(", currentUses=");
        builder.append(this.currentUses);
        builder.append(", endDate=");
        builder.append(this.endDate);
        builder.append(", currentDate=");
        builder.append(this.currentDate);
        builder.append(", purchaseDate=");
        builder.append(this.purchaseDate);
        builder.append(", subscriptionType=");
        builder.append(this.subscriptionType);
        builder.append('}');
        return builder.toString();
    }
}
