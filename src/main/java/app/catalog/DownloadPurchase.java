/*
 * Download record for a purchased item, adding the purchase's asset and file ids, use counts,
 * dates and subscription type to the inherited download data.
 */
package app.catalog;

public class DownloadPurchase extends DownloadVod {
    public int assetId;
    public int fileId;
    public int maxUses;
    public int currentUses;
    public long endDate;
    public long currentDate;
    public long purchaseDate;
    public SubscriptionType subscriptionType;

    /**
     * Tags the record as DOWNLOAD_PURCHASE before copying the purchase fields.
     */
    public DownloadPurchase(Purchase purchase) {
        super(InstanceType.DOWNLOAD_PURCHASE, purchase);
        this.assetId = purchase.assetId;
        this.fileId = purchase.fileId;
        this.maxUses = purchase.maxUses;
        this.currentUses = purchase.currentUses;
        this.endDate = purchase.endDate;
        this.currentDate = purchase.currentDate;
        this.purchaseDate = purchase.purchaseDate;
        this.subscriptionType = purchase.subscriptionType;
    }

    public DownloadPurchase() {
    }
}
