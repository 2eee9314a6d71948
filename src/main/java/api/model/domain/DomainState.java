/*
 * Household states, read from JSON by their lowercase annotated names; an unmatched string leaves
 * Domain.state null.
 */
package api.model.domain;

import com.google.gson.annotations.SerializedName;

public enum DomainState {
    @SerializedName("ok")
    OK,
    @SerializedName("created_without_npvr_account")
    CREATED_WITHOUT_NPVR_ACCOUNT,
    @SerializedName("suspended")
    SUSPENDED,
    @SerializedName("no_users_in_household")
    NO_USERS_IN_HOUSEHOLD,
    @SerializedName("pending")
    PENDING
}
