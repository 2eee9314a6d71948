/*
 * Scopes read from JSON by their lowercase annotated names into ScopedOption.selectedBy.
 */
package api.model.domain;

import com.google.gson.annotations.SerializedName;

public enum SelectionScope {
    @SerializedName("none")
    NONE,
    @SerializedName("account")
    ACCOUNT,
    @SerializedName("household")
    HOUSEHOLD
}
