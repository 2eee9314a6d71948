/*
 * Entitlement kinds, read from the lowercase JSON strings ppv, subscription and collection.
 */
package app.entitlement.model;

import com.google.gson.annotations.SerializedName;

public enum EntitlementType {

    @SerializedName(value = "ppv")
    ppv,

    @SerializedName(value = "subscription")
    subscription,

    @SerializedName(value = "collection")
    collection
}
