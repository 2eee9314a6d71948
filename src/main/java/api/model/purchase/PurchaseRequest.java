/*
 * Purchase request body: subscription id, coupon, price, currency, payment method, encrypted CVV
 * and free-form extra parameters, all sent beside the inherited initObj under keys such as
 * sSubscriptionID and iPrice.
 */
package api.model.purchase;

import com.google.gson.annotations.SerializedName;

import app.session.model.InitObjRequest;

public class PurchaseRequest extends InitObjRequest {

    @SerializedName("sSubscriptionID")
    private String subscriptionId;

    @SerializedName("sCouponCode")
    private String couponCode;

    /**
     * Primitive double, so a price that was never set goes out as 0.0 rather than being left out.
     */
    @SerializedName("iPrice")
    private double price;

    @SerializedName("sExtraParameters")
    private String extraParameters;

    /**
     * Holds the CVV only in the encrypted form the caller supplies; nothing in this class encrypts
     * or checks it.
     */
    @SerializedName("sEncryptedCVV")
    private String encryptedCvv;

    @SerializedName("sPaymentMethodID")
    private String paymentMethodId;

    @SerializedName("sCurrency")
    private String currency;

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setEncryptedCvv(String encryptedCvv) {
        this.encryptedCvv = encryptedCvv;
    }

    public void setExtraParameters(String extraParameters) {
        this.extraParameters = extraParameters;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }
}
