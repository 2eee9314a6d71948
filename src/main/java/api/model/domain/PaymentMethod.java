/*
 * One payment method entry of a PaymentMethodList, parsed by Gson; only id, gateway id and the
 * default flag have getters.
 */
package api.model.domain;

import com.google.gson.annotations.SerializedName;

public class PaymentMethod {
    @SerializedName("id")
    private int id;

    @SerializedName("externalId")
    private String externalId;

    @SerializedName("paymentGatewayId")
    private int paymentGatewayId;

    @SerializedName("details")
    private String details;

    /**
     * Read from the JSON key isDefault; false when that key is absent.
     */
    @SerializedName("isDefault")
    private boolean isDefault;

    @SerializedName("paymentMethodProfileId")
    private int paymentMethodProfileId;

    public int getId() {
        return id;
    }

    public int getPaymentGatewayId() {
        return paymentGatewayId;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
