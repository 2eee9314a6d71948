/*
 * Request body for a generic purchase: user, content and product IDs, product type, coupon,
 * currency and price, on top of InitObjRequest's fields. IDs are strings here, unlike
 * PpvPurchaseRequest's int file ID.
 */
package app.tvapi.model;

import app.session.model.InitObjRequest;
import com.google.gson.annotations.SerializedName;

public class PurchaseRequest extends InitObjRequest{

  @SerializedName("user_id")
  private String userId;

  @SerializedName("content_id")
  private String contentId;

  @SerializedName("product_id")
  private String productId;

  @SerializedName("product_type")
  private String productType;

  @SerializedName("coupon")
  private String coupon;

  @SerializedName("currency")
  private String currency;

  /**
   * Always serialized; 0.0 if never set.
   */
  @SerializedName("price")
  private double price;

  public void setContentId(String contentId) {
    this.contentId = contentId;
  }

  public void setCoupon(String coupon) {
    this.coupon = coupon;
  }

  public void setCurrency(String currency) {
    this.currency = currency;
  }

  public void setPrice(double price) {
    this.price = price;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public void setProductType(String productType) {
    this.productType = productType;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }
}
