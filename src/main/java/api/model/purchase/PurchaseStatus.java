/*
 * Purchase state of an item as reported by the server, mapped by Gson from numeric string codes
 * "0" through "12"; for example "3" reads as SubscriptionPurchased and "12" as UserSuspended.
 */
package api.model.purchase;

import com.google.gson.annotations.SerializedName;

public enum PurchaseStatus {

    @SerializedName("0")
    PPVPurchased,

    @SerializedName("1")
    Free,

    @SerializedName("2")
    ForPurchaseSubscriptionOnly,

    @SerializedName("3")
    SubscriptionPurchased,

    @SerializedName("4")
    ForPurchase,

    @SerializedName("5")
    UnKnown,

    @SerializedName("6")
    SubscriptionPurchasedWrongCurrency,

    @SerializedName("7")
    PrePaidPurchased,

    @SerializedName("8")
    GeoCommerceBlocked,

    @SerializedName("9")
    EntitledToPreviewModule,

    @SerializedName("10")
    FirstDeviceLimitation,

    @SerializedName("11")
    CollectionPurchased,

    @SerializedName("12")
    UserSuspended
}
