/*
 * Purchase request body: price, currency, payment method and gateway ids and a coupon, on top of
 * the content and product fields of PurchaseRequestBase.
 */
package purchase;

import com.google.gson.annotations.SerializedName;

public class PurchaseRequest extends PurchaseRequestBase {
    @SerializedName("price")            private double price;
    @SerializedName("currency")         private String currency;
    /**
     * Boxed so these stay null until set, while price is a primitive that reads 0.0 until setPrice
     * is called.
     */
    @SerializedName("paymentMethodId")  private Integer paymentMethodId;
    @SerializedName("paymentGatewayId") private Integer paymentGatewayId;
    @SerializedName("coupon")           private String coupon;

    public PurchaseRequest() {
        super("KalturaPurchase");
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setPaymentGatewayId(Integer paymentGatewayId) {
        this.paymentGatewayId = paymentGatewayId;
    }

    public void setPaymentMethodId(Integer paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
