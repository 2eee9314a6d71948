package app.api.model;

import com.google.gson.annotations.SerializedName;

import app.phoenix.model.RequestExtras;

public class UserLoginResponse extends RequestExtras {
    @SerializedName("SiteGuid")
    private String siteGuid;
    /**
     * Domain id is an int here, while UserData reads its own domain key as a String.
     */
    @SerializedName("DomainID")
    private int domainId;
    /**
     * Null when the status is missing or not listed in LoginStatusCode.
     */
    @SerializedName("LoginStatus")
    private LoginStatusCode loginStatus;
    @SerializedName("UserData")
    private UserData userData;

    public int getDomainId() {
        return domainId;
    }

    public LoginStatusCode getLoginStatus() {
        return loginStatus;
    }

    public String getSiteGuid() {
        return siteGuid;
    }

    public UserData getUserData() {
        return userData;
    }
}
