/*
 * The session context an InitObjRequest carries under initObj: API user and pass, device UDID,
 * domain id, site GUID, user id, platform, locale and token, each under its capitalized JSON key.
 * Callers fill it through the setters, then attach it with InitObjRequest.setInitObj before the
 * request is serialized.
 */
package app.session.model;

import com.google.gson.annotations.SerializedName;

public class GatewayInitObj {

    @SerializedName("ApiUser")
    private String apiUser;

    @SerializedName("UDID")
    private String udid;

    @SerializedName("ApiPass")
    private String apiPass;

    /**
     * Primitive int, so a domain that was never set goes out as 0.
     */
    @SerializedName("DomainID")
    private int domainId;

    @SerializedName("SiteGuid")
    private String siteGuid;

    @SerializedName("UserID")
    private String userId;

    @SerializedName("Platform")
    private String platform;

    /**
     * Nested locale object; InitObjLocale's constructor fills its strings with empty values and
     * its state with UNKNOWN.
     */
    @SerializedName("Locale")
    private InitObjLocale locale;

    @SerializedName("Token")
    private String token;

    public String getToken() {
        return token;
    }

    public String getApiPass() {
        return apiPass;
    }

    public String getApiUser() {
        return apiUser;
    }

    public int getDomainId() {
        return domainId;
    }

    public InitObjLocale getLocale() {
        return locale;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSiteGuid() {
        return siteGuid;
    }

    public String getUdid() {
        return udid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setApiPass(String apiPass) {
        this.apiPass = apiPass;
    }

    public void setApiUser(String apiUser) {
        this.apiUser = apiUser;
    }

    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    public void setLocale(InitObjLocale locale) {
        this.locale = locale;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSiteGuid(String siteGuid) {
        this.siteGuid = siteGuid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    @Override
    public String toString() {
        // Prints only siteGuid, domainId and token, labelling the token accessToken, e.g.
        // InitObj{siteGuid='g', domainId=5, accessToken='t'}.
        return "InitObj{" +
                "siteGuid='" + siteGuid + '\'' +
                ", domainId=" + domainId +
                ", accessToken='" + token + '\'' +
                '}';
    }
}
