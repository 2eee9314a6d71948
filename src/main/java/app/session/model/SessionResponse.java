package app.session.model;

import com.google.gson.annotations.SerializedName;

import app.api.model.LoginStatusCode;
import app.api.model.UserInfo2;

/**
 * Uses the same m_-prefixed keys as LoginResponse, but maps the user to UserInfo2 instead of
 * UserProfile.
 */
public class SessionResponse {

    @SerializedName("m_user")
    private UserInfo2 user;

    @SerializedName("m_userInstanceID")
    private String userInstanceId;

    @SerializedName("m_RespStatus")
    private LoginStatusCode status;

    public LoginStatusCode getStatus() {
        return status;
    }

    public UserInfo2 getUser() {
        return user;
    }
}
