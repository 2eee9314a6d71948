/*
 * Purchase status reply: id, state, failure reason, payment gateway reference and response ids and
 * creation time, with getters only for state and failure reason.
 */
package purchase;

import com.google.gson.annotations.SerializedName;

import api.model.Response;

public class PurchaseStatus extends Response.ResponseBase {
    @SerializedName("id")                        private String id;
    @SerializedName("state") /* enum */          private PurchaseState state;
    /**
     * Gson resolves this through PurchaseFailReason's numeric string codes; null when the key is
     * absent.
     */
    @SerializedName("failReasonCode") /* enum */ private PurchaseFailReason failReasonCode;
    @SerializedName("paymentGatewayReferenceId") private String paymentGatewayReferenceId;
    @SerializedName("paymentGatewayResponseId")  private String paymentGatewayResponseId;

    @SerializedName("createdAt")                 private long createdAt;

    public PurchaseFailReason getFailReasonCode() {
        return failReasonCode;
    }

    public PurchaseState getState() {
        return state;
    }
}
