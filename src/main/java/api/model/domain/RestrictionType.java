/*
 * Restriction levels, read from JSON by their lowercase annotated names into Domain.restriction.
 */
package api.model.domain;

import com.google.gson.annotations.SerializedName;

public enum RestrictionType {
    @SerializedName("not_restricted")
    NOT_RESTRICTED,
    @SerializedName("user_master_restricted")
    USER_MASTER_RESTRICTED,
    @SerializedName("device_master_restricted")
    DEVICE_MASTER_RESTRICTED,
    @SerializedName("device_user_master_restricted")
    DEVICE_USER_MASTER_RESTRICTED
}
