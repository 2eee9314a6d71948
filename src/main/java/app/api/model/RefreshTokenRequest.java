/*
 * Request body carrying one refresh token string under the JSON key refreshToken, plus any fields
 * inherited from InitObjRequest.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import app.session.model.InitObjRequest;

public class RefreshTokenRequest extends InitObjRequest {

    @SerializedName("refreshToken")
    private String refreshToken;

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

}
