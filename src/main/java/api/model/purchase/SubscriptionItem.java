/*
 * Holds one subscription's price, code and price reason, read from m_-prefixed JSON keys. It has
 * getters and no setters.
 */
package api.model.purchase;

import com.google.gson.annotations.SerializedName;

public class SubscriptionItem {

    @SerializedName("m_oPrice")
    private Price price;

    @SerializedName("m_sSubscriptionCode")
    private String subscriptionCode;

    @SerializedName("m_PriceReason")
    private PurchaseStatus priceReason;


    public Price getPrice() {
        return price;
    }

    public PurchaseStatus getPriceReason() {
        return priceReason;
    }

    public String getSubscriptionCode() {
        return subscriptionCode;
    }
}
