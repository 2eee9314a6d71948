/*
 * Purchase failure reasons, each bound by Gson to a numeric string code.
 */
package purchase;

import com.google.gson.annotations.SerializedName;

public enum PurchaseFailReason {
    /**
     * A code not listed here decodes to null under Gson's default enum handling.
     */
    @SerializedName("20") InsufficientFunds,
    @SerializedName("21") InvalidAccount,
    @SerializedName("22") UserUnknown,
    @SerializedName("23") ReasonUnknown,
    @SerializedName("24") UnknownPaymentGateway,
    @SerializedName("25") NoResponseFromPaymentGateway,
    @SerializedName("26") ExceededRetryLimit,
    @SerializedName("27") IllegalClientRequest,
    @SerializedName("28") Expired,
}
