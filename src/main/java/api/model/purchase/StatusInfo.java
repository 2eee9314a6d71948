/*
 * Minimal status reply: a StatusCode and a message, of which only the status is readable.
 */
package api.model.purchase;

import com.google.gson.annotations.SerializedName;

public class StatusInfo {

    @SerializedName("status")
    private StatusCode status;

    @SerializedName("msg")
    private String message;

    public StatusCode getStatus() {
        return status;
    }
}
