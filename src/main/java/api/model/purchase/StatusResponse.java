/*
 * Status and msg reply object; callers can read only the parsed StatusCode.
 */
package api.model.purchase;

import com.google.gson.annotations.SerializedName;

public class StatusResponse {

    @SerializedName("status")
    private StatusCode status;

    @SerializedName("msg")
    private String message;

    public StatusCode getStatus() {
        return status;
    }
}
