/*
 * Holds a status code and message from a reply; getStatus is its only accessor.
 */
package api.model.purchase;

import com.google.gson.annotations.SerializedName;

public class StatusResult {

    @SerializedName("status")
    private StatusCode status;

    @SerializedName("msg")
    private String message;

    public StatusCode getStatus() {
        return status;
    }
}
