/*
 * Request body filled in through setters only; with no getters, its values are read back only when
 * Gson serializes it under the snake_case names in the annotations.
 */
package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

import app.session.model.InitObjRequest;

/**
 * Body of a purchase: who buys which product at which price. Fields left null are left out of
 * the JSON.
 */
public class PurchaseData extends InitObjRequest {

    @SerializedName("user_id")
    private String userId;

    /**
     * price is a primitive double, so unlike the string fields it is never null, and an unset
     * price still goes out as 0.0.
     */
    @SerializedName("price")
    private double price;

    @SerializedName("currency")
    private String currency;

    @SerializedName("content_id")
    private String contentId;

    @SerializedName("product_id")
    private String productId;

    @SerializedName("product_type")
    private String productType;

    /**
     * Nothing here records which setters ran, so a body can be serialized with any of these fields
     * never set.
     */
    @SerializedName("coupon")
    private String coupon;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }
}
