/*
 * Coupon check results, each bound by Gson to a numeric string code from "0" (Valid) to "5"
 * (NotActive).
 */
package api.model.purchase;

import com.google.gson.annotations.SerializedName;

public enum CouponStatus {

    @SerializedName("0")
    Valid,

    @SerializedName("1")
    NotExists,

    @SerializedName("2")
    AllreadyUsed,

    @SerializedName("3")
    IrrelevantCode,

    @SerializedName("4")
    Expired,

    @SerializedName("5")
    NotActive
}
