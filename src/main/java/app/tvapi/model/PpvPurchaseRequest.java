/*
 * Request body for a pay-per-view purchase of one file under a PPV module. It carries the payment
 * method ID, price and currency, an optional coupon, extra parameters as one string and an
 * encrypted CVV, on top of InitObjRequest's fields.
 */
package app.tvapi.model;

import app.session.model.InitObjRequest;
import com.google.gson.annotations.SerializedName;

public class PpvPurchaseRequest extends InitObjRequest {

  @SerializedName("sPPVModuleCode")
  private String ppvModuleCode;

  /**
   * Ints and doubles are always written, so an unset file ID goes out as 0 and an unset price as
   * 0.0.
   */
  @SerializedName("iFileID")
  private int fileId;

  /**
   * Sent as a string, separate from the PaymentMethod enum.
   */
  @SerializedName("sPaymentMethodID")
  private String paymentMethodId;

  @SerializedName("sExtraParams")
  private String extraParams;

  @SerializedName("sCoupon")
  private String coupon;

  @SerializedName("sCurrency")
  private String currency;

  @SerializedName("sEncryptedCVV")
  private String encryptedCvv;

  /**
   * A double, so amounts such as 0.1 are not exact in binary.
   */
  @SerializedName("iPrice")
  private double price;

  public void setCoupon(String coupon) {
    this.coupon = coupon;
  }

  public void setCurrency(String currency) {
    this.currency = currency;
  }

  public void setEncryptedCvv(String encryptedCvv) {
    this.encryptedCvv = encryptedCvv;
  }

  public void setExtraParams(String extraParams) {
    this.extraParams = extraParams;
  }

  public void setFileId(int fileId) {
    this.fileId = fileId;
  }

  public void setPaymentMethodId(String paymentMethodId) {
    this.paymentMethodId = paymentMethodId;
  }

  public void setPrice(double price) {
    this.price = price;
  }

  public void setPpvModuleCode(String ppvModuleCode) {
    this.ppvModuleCode = ppvModuleCode;
  }
}
