/*
 * Consent kinds, which Gson reads from the JSON strings notice and consent.
 */
package app.config2;

import com.google.gson.annotations.SerializedName;

public enum ConsentType {
    @SerializedName("notice")
    NOTICE,
    @SerializedName("consent")
    CONSENT
}
