/*
 * Result codes used by the status replies in this package, each bound to a JSON string equal to
 * its constant name, so "QuotaExceeded" reads as QuotaExceeded. Gson reads a string that matches
 * none of them as null, not as Unknown.
 */
package api.model.purchase;

import com.google.gson.annotations.SerializedName;

public enum StatusCode {

    @SerializedName("Unknown")
    Unknown,

    @SerializedName("OK")
    OK,

    @SerializedName("Error")
    Error,

    @SerializedName("BadRequest")
    BadRequest,

    @SerializedName("InvalidUser")
    InvalidUser,

    @SerializedName("InvalidAssetID")
    InvalidAssetID,

    @SerializedName("AssetAlreadyScheduled")
    AssetAlreadyScheduled,

    @SerializedName("AssetAlreadyCanceled")
    AssetAlreadyCanceled,

    @SerializedName("AssetDoesNotExist")
    AssetDoesNotExist,

    @SerializedName("AssetAlreadyRecorded")
    AssetAlreadyRecorded,

    @SerializedName("QuotaExceeded")
    QuotaExceeded,

    @SerializedName("Suspended")
    Suspended,

    @SerializedName("ServiceNotAllowed")
    ServiceNotAllowed,

    @SerializedName("NotPurchased")
    NotPurchased
}
