/*
 * Base product model extended by PpvProduct, SubscriptionProduct and ProductPurchase. It holds the
 * product id, entitlement type, current and full price, and purchase status, and each value can be
 * filled by Gson or set through a setter.
 */
package price;

import com.google.gson.annotations.SerializedName;

import api.model.purchase.KalturaPurchaseStatus;
import app.entitlement.model.EntitlementType;

public class Product {
    @SerializedName("productId")
    private String productId;
    /**
     * This has a setter but no getter, so code and Gson can set it, but it leaves the object only
     * through serialization.
     */
    @SerializedName("productType")
    private EntitlementType productType;
    /**
     * The price and fullPrice fields are separate PriceValue objects; a discounted item could
     * carry amount "5" here and "10" in fullPrice. Nothing here checks how the two relate, and
     * either may be null.
     */
    @SerializedName("price")
    private PriceValue price;
    @SerializedName("fullPrice")
    private PriceValue fullPrice;
    /**
     * This stays null when the JSON has no purchaseStatus key.
     */
    @SerializedName("purchaseStatus")
    private KalturaPurchaseStatus purchaseStatus;

    public Product () {
        // Default Constructor
    }

    public PriceValue getFullPrice() {
        return fullPrice;
    }

    public PriceValue getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public KalturaPurchaseStatus getPurchaseStatus() {
        return purchaseStatus;
    }

    public void setFullPrice(PriceValue fullPrice) {
        this.fullPrice = fullPrice;
    }

    public void setPrice(PriceValue price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductType(EntitlementType productType) {
        this.productType = productType;
    }

    public void setPurchaseStatus(KalturaPurchaseStatus purchaseStatus) {
        this.purchaseStatus = purchaseStatus;
    }
}
