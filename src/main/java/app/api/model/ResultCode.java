/*
 * Result codes for charge replies, mapped by Gson through the annotation strings. Unlisted codes
 * become null, and no int value is stored on the constants.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public enum ResultCode {
    @SerializedName("0")
    OK,
    @SerializedName("1")
    Error,
    @SerializedName("1006")
    DomainDoesNotExist,
    @SerializedName("6008")
    PaymentGatewayDoesNotExist,
   @SerializedName("6016")
    ExternalIdentifierIsRequired,
    @SerializedName("6026")
    ChargeIdNotSetToHousehold
}
