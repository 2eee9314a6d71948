package api.model.registration;

import com.google.gson.annotations.SerializedName;

/**
 * Response status enumeration.
 * <p/>
 * Gson maps the values through @SerializedName(VALUE) instead of name().
 *
 */
public enum ResponseStatus {

    /**
     * An unmapped string becomes null, not Unknown, so callers may need to check both.
     */
    @SerializedName("unknown")
    Unknown,

    @SerializedName("success")
    Success,

    @SerializedName("versionnotfound")
    VersionNotFound,

    @SerializedName("versionerror")
    VersionError,

    @SerializedName("alreadyregistered")
    AlreadyRegistered,

    @SerializedName("error")
    Error,

    @SerializedName("illegalparams")
    IllegalParams;
}
