/*
 * Gson-mapped error body with a code and a message, exposing only getters; toString prints both
 * values in quotes, so a missing one shows as 'null'.
 */
package app.phoenix.model;

import com.google.gson.annotations.SerializedName;

public class PhoenixErrorResponse {

    @SerializedName("code")
    private String code;
    public String getCode() { return code; }

    @SerializedName("message")
    private String message;
    public String getMessage() { return message; }

    @Override
    public String toString() {
        return "PhoenixErrorResponse{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
