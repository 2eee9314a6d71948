/*
 * Gson wrapper of a user reply: a BaseResponse status carrying a LoginErrorCode, and a UserResult
 * that nests the LoginResponse user.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import app.phoenix.model.RequestExtras;

public class UserResponse extends RequestExtras {
    @SerializedName("status")
    private BaseResponse status;
    @SerializedName("result")
    private UserResult result;

    public UserResult getResult() {
        return result;
    }

    public BaseResponse getStatus() {
        return status;
    }
}
