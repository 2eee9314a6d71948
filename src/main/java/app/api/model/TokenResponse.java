/*
 * Gson model of a token reply that reads access_token and refresh_token on top of the
 * RequestExtras fields. It has no setters, so only parsing fills them.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import app.phoenix.model.RequestExtras;

public class TokenResponse extends RequestExtras {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("refresh_token")
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
