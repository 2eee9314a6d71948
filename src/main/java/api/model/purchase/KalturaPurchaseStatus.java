package api.model.purchase;

import com.google.gson.annotations.SerializedName;

/**
 * Purchase state of a product price as the Phoenix API sends it. The order matters: the product
 * mapper reads the ordinals (0 bought, 1 free, 2 subscription only, 3 bought by subscription,
 * 4 for sale, 10 bought as a collection). An unlisted string decodes to null.
 */
public enum KalturaPurchaseStatus {

    @SerializedName("ppv_purchased")
    ppv_purchased,

    @SerializedName("free")
    free,

    @SerializedName(value = "for_purchase_subscription_only", alternate = {"subscription_only"})
    for_purchase_subscription_only,

    @SerializedName("subscription_purchased")
    subscription_purchased,

    @SerializedName("for_purchase")
    for_purchase,

    @SerializedName("unknown")
    unknown,

    @SerializedName("subscription_purchased_wrong_currency")
    subscription_purchased_wrong_currency,

    @SerializedName("pre_paid_purchased")
    pre_paid_purchased,

    @SerializedName("geo_commerce_blocked")
    geo_commerce_blocked,

    @SerializedName("entitled_to_preview_module")
    entitled_to_preview_module,

    @SerializedName("collection_purchased")
    collection_purchased,

    @SerializedName("first_device_limitation")
    first_device_limitation,

    @SerializedName("user_suspended")
    user_suspended,

    @SerializedName("not_for_purchase")
    not_for_purchase,

    @SerializedName("pending_entitlement")
    pending_entitlement
}
