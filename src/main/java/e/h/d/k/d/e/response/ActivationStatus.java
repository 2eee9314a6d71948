/*
 * Lists the three activation states, which Gson maps to and from JSON strings spelled the same as
 * the constant names.
 */
package e.h.d.k.d.e.response;

import com.google.gson.annotations.SerializedName;

/**
 * Activation status.
 */
public enum ActivationStatus {

    @SerializedName("PENDING") PENDING,
    @SerializedName("ACTIVATED") ACTIVATED,
    @SerializedName("NOT_ACTIVATED") NOT_ACTIVATED
}
