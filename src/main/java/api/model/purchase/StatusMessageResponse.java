/*
 * Status reply using the same status and msg keys as StatusInfo; only the code has a getter.
 */
package api.model.purchase;

import com.google.gson.annotations.SerializedName;

public class StatusMessageResponse {

    @SerializedName("status")
    private StatusCode status;

    @SerializedName("msg")
    private String message;

    public StatusCode getStatus() {
        return status;
    }
}
