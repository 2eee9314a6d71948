// Stand-in for the companion-device SDK (com.calmetra.remotesdk), which is not served here.
package com.calmetra.remotesdk.chromecast.entity;

/** The session of the signed-in user, handed to a cast receiver so it can call the gateways. */
public class InitObj {
    private String apiUser;
    private String apiPass;
    private String platform;
    private Locale locale;
    private String udid;
    private String token;
    private int domainId;
    private String siteGuid;

    public void setApiUser(String apiUser) {
        this.apiUser = apiUser;
    }

    public void setApiPass(String apiPass) {
        this.apiPass = apiPass;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public String getUdid() {
        return udid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setDomainId(int domainId) {
        this.domainId = domainId;
    }

    public void setSiteGuid(String siteGuid) {
        this.siteGuid = siteGuid;
    }
}
