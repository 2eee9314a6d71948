/*
 * Version info read from JSON: partner id, platform, app name, client version and a force-update
 * flag.
 */
package api.model.registration;

import com.google.gson.annotations.SerializedName;

/**
 * Application version info.
 *
 */
public class VersionInfo {

    @SerializedName("partnerid")
    private int partnerId;

    @SerializedName("platform")
    private int platform;

    @SerializedName("appname")
    private String appName;

    @SerializedName("clientversion")
    private String clientVersion;

    /**
     * A boxed Boolean, so a missing key leaves null, which is distinct from false. Callers that
     * unbox it must check for null first.
     */
    @SerializedName("isforceupdate")
    private Boolean forceUpdate;


    public String getAppName() {

        return appName;
    }

    public String getClientVersion() {

        return clientVersion;
    }

    public Boolean getForceUpdate() {

        return forceUpdate;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public int getPlatform() {
        return platform;
    }
}
