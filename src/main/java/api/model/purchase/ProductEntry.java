package api.model.purchase;

import com.google.gson.annotations.SerializedName;

/**
 * One subscription the user holds. Dates are strings in the form yyyy-MM-dd'T'HH:mm:ss.
 */
public class ProductEntry {

    @SerializedName("m_sSubscriptionCode")
    private String subscriptionCode;

    @SerializedName("m_dPurchaseDate")
    private String purchaseDate;

    @SerializedName("m_dEndDate")
    private String endDate;

    /**
     * The subscription code, which is also the id the catalogue's subscription folders carry.
     */
    public String getId() {
        return subscriptionCode;
    }

    public String getSubscriptionId() {
        return subscriptionCode;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
