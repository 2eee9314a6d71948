package app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import app.phoenix.model.RequestExtras;

/**
 * Answer of a gateway sign-in: the login status and the signed-in user. The access and refresh
 * tokens travel as response headers, in the extras map.
 */
public class LoginResponse extends RequestExtras {

    @SerializedName("m_RespStatus")
    private LoginStatusCode loginStatus;

    @SerializedName("m_user")
    private UserProfile userData;

    @SerializedName("m_userInstanceID")
    private String userInstanceId;

    /**
     * The response headers, among them access_token and refresh_token.
     */
    public transient Map<String, String> tokens = extras;

    public LoginStatusCode getLoginStatus() {
        return loginStatus;
    }

    public UserProfile getUserData() {
        return userData;
    }

    /**
     * The signed-in user's site guid, null without user data.
     */
    public String getSiteGuid() {
        return userData != null ? userData.getSiteGuid() : null;
    }

    /**
     * The signed-in user's household id, 0 without user data.
     */
    public int getDomainId() {
        return userData != null ? userData.getDomainId() : 0;
    }
}
