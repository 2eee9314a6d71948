/*
 * Gson-mapped status pair of a LoginErrorCode and a message text. It has no setters, so only
 * deserialization fills its fields.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {
    @SerializedName("code")
    private LoginErrorCode code;
    @SerializedName("message")
    private String message;

    public LoginErrorCode getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
