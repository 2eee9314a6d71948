/*
 * Login request body built through three setters, for username, password and device brand, which
 * Gson writes under the keys shown. No getters exist, so the values leave the object only through
 * serialization.
 */
package e.h.d.k.d.e.response;

import com.google.gson.annotations.SerializedName;

import app.session.model.devicebrand.DeviceBrand;

/**
 * User login credentials.
 */
public class UserCredentials {

    @SerializedName("username")
    private String username;

    @SerializedName("password")
    private String password;

    @SerializedName("deviceBrandId")
    private DeviceBrand deviceBrandId;

    public void setDeviceBrandId(DeviceBrand deviceBrandId1) {
        this.deviceBrandId = deviceBrandId1;
    }

    public void setPassword(String password1) {
        this.password = password1;
    }

    public void setUsername(String username1) {
        this.username = username1;
    }
}
