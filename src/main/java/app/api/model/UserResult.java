/*
 * Gson holder for the result object, which unwraps its user key into a LoginResponse.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import app.session.model.LoginResponse;

public class UserResult {
    @SerializedName("user")
    private LoginResponse user;

    public LoginResponse getUser() {
        return user;
    }
}
