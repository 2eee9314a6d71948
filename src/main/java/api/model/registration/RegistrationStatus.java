package api.model.registration;

import com.google.gson.annotations.SerializedName;

/**
 * Registration status enumeration.
 * <p/>
 * Gson maps the values through @SerializedName(VALUE) instead of name().
 *
 */
public enum RegistrationStatus {

    /**
     * An unmapped string becomes null rather than Unknown.
     */
    @SerializedName("unknown")
    Unknown,

    @SerializedName("registered")
    Registered,

    @SerializedName("unregistered")
    Unregistered,

    @SerializedName("forbidden")
    Forbidden,

    @SerializedName("error")
    Error,

    @SerializedName("illegalparams")
    IllegalParams
}
