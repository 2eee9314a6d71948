/*
 * Login response payload that Gson fills with a user and a login session. Because the class has a
 * no-arg constructor, each getter returns null when its key is missing from the JSON.
 */
package e.h.d.k.d.e.response;

import com.google.gson.annotations.SerializedName;

import api.model.Response;

/**
 * Wrapper for login response payload object(s).
 */
public class LoginData extends Response.ResponseBase {

    @SerializedName("user")
    private User user;

    @SerializedName("loginSession")
    private LoginSession loginSession;

    public LoginData() {
        // Default Constructor
    }

    public LoginSession getLoginSession() {
        return loginSession;
    }

    public User getUser() {
        return user;
    }

}
