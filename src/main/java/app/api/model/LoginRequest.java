package app.api.model;

import com.google.gson.annotations.SerializedName;

import app.session.model.InitObjRequest;

/**
 * Credentials body. The key "providerID" differs in case from the field providerId.
 */
public class LoginRequest extends InitObjRequest {
    @SerializedName("userName")
    private String userName;
    @SerializedName("password")
    private String password;
    @SerializedName("providerID")
    private String providerId;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
