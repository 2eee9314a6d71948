/*
 * The server's registration result read from JSON: status, udid, access token, the config params
 * and version info. The object has getters only, so its values come from deserialization.
 */
package api.model.registration;

import com.google.gson.annotations.SerializedName;

public class RegistrationInfo {

    @SerializedName("status")
    private RegistrationStatus status;

    @SerializedName("udid")
    private String udid;

    @SerializedName("token")
    private AccessToken token;

    @SerializedName("params")
    private RegistrationParams params;

    @SerializedName("version")
    private VersionInfo version;


    public RegistrationParams getParams() {

        return params;
    }

    public RegistrationStatus getStatus() {

        return status;
    }

    public AccessToken getToken() {

        return token;
    }

    public String getUdid() {

        return udid;
    }

    public VersionInfo getVersion() {

        return version;
    }
}
