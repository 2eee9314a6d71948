package app.session.model;

import com.google.gson.annotations.SerializedName;

import app.api.model.LoginStatusCode;
import app.api.model.UserData;

/**
 * Uses the same m_-prefixed keys as LoginResponse, but maps the user to UserData instead of
 * UserProfile.
 */
public class SessionResponse {

    @SerializedName("m_user")
    private UserData user;

    @SerializedName("m_userInstanceID")
    private String userInstanceId;

    @SerializedName("m_RespStatus")
    private LoginStatusCode status;

    public LoginStatusCode getStatus() {
        return status;
    }

    public UserData getUser() {
        return user;
    }
}
