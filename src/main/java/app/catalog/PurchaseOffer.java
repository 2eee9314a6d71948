/*
 * Purchasable offer with an id, name, description, external id, date range, price details id, the
 * channels it includes and a purchase type.
 */
package app.catalog;

import java.util.List;

public class PurchaseOffer extends BaseModel {
    private SubscriptionType purchaseType;
    /**
     * Null until setKalturaChannels is called; the list is stored as passed, not copied.
     */
    private List<KalturaChannel> kalturaChannels;
    private long startDate;
    private long endDate;
    private String externalId;
    /**
     * The id is a String here, unlike the int id of KalturaChannel.
     */
    private String id;
    private String name;
    private String description;
    private int priceDetailsId;

    /**
     * Defaults the purchase type to RENTAL, so an offer built without setPurchaseType reports a
     * rental.
     */
    public PurchaseOffer() {
        this.purchaseType = SubscriptionType.RENTAL;
    }

    public String getId() {
        return this.id;
    }

    public SubscriptionType getPurchaseType() {
        return this.purchaseType;
    }

    public List<KalturaChannel> getKalturaChannels() {
        return this.kalturaChannels;
    }

    public void setPurchaseType(SubscriptionType purchaseType) {
        this.purchaseType = purchaseType;
    }

    public void setKalturaChannels(List<KalturaChannel> kalturaChannels) {
        this.kalturaChannels = kalturaChannels;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPriceDetailsId(int priceDetailsId) {
        this.priceDetailsId = priceDetailsId;
    }
}
