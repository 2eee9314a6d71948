/*
 * One entitlement record read from the server, with dates as long numbers and a type enum; only
 * end date, product id, type and purchase date have getters.
 */
package app.entitlement.model;

import com.google.gson.annotations.SerializedName;

public class Entitlement {

    @SerializedName("endDate")
    private long endDate;

    /**
     * Reading accepts either productId or entitlementId for this field, while the JSON key id
     * fills the separate entitlementId field below.
     */
    @SerializedName(value = "productId", alternate = "entitlementId")
    private String productId;

    @SerializedName("mediaFileId")
    private int mediaFileId;

    @SerializedName("type")
    private EntitlementType entitlementType;

    @SerializedName("purchaseDate")
    private long purchaseDate;

    @SerializedName("id")
    private int entitlementId;

    @SerializedName("purchaseId")
    private int purchaseId;

    @SerializedName("mediaId")
    private int mediaId;

    public long getEndDate() {
        return endDate;
    }

    public String getProductId() {
        return productId;
    }

    public EntitlementType getEntitlementType() {
        return entitlementType;
    }

    public long getPurchaseDate() {
        return purchaseDate;
    }
}
