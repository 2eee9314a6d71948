/*
 * Login reply holding the user instance id, the user profile and a login status under m_-prefixed
 * keys; only the profile is readable.
 */
package app.session.model;

import com.google.gson.annotations.SerializedName;

import app.api.model.LoginStatusCode;
import app.api.model.UserProfile;

public class LoginResponse {

    @SerializedName("m_userInstanceID")
    private String userInstanceId;

    @SerializedName("m_user")
    private UserProfile user;

    @SerializedName("m_RespStatus")
    private LoginStatusCode status;

    public UserProfile getUser() {
        return user;
    }
}
