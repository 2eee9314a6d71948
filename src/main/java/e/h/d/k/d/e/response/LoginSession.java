/*
 * Holds the session values returned by login: the ks string, a refresh token and an expiry. All
 * three are filled only by Gson, since there are no setters.
 */
package e.h.d.k.d.e.response;

import com.google.gson.annotations.SerializedName;

import api.model.Response;

/**
 * Login session.
 */
public class LoginSession extends Response.ResponseBase {

    @SerializedName("ks")
    private String ks;

    @SerializedName("refreshToken")
    private String refreshToken;

    /**
     * Starts at -1 so a response without an expiry key can be told apart from a real value. Gson
     * keeps this initializer because the no-arg constructor runs first.
     */
    @SerializedName("expiry")
    private long expiry = -1;

    public LoginSession() {
        // Default Constructor
    }

    public long getExpiry() {
        return expiry;
    }

    public String getKs() {
        return ks;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public String toString() {
        // Builds text such as KalturaLoginSession{ks='a', refreshToken='b', expiry=-1}; null
        // strings print as null.
        final StringBuilder sb = new StringBuilder("KalturaLoginSession{ks='");
        sb.append(ks).append('\'').append(", refreshToken='");
        sb.append(refreshToken).append('\'').append(", expiry=");
        sb.append(expiry);
        sb.append('}');
        return sb.toString();
    }
}
