/*
 * Another status and msg holder; only getStatus is exposed to callers.
 */
package api.model.purchase;

import com.google.gson.annotations.SerializedName;

public class StatusOnlyResponse {

    @SerializedName("status")
    private StatusCode status;

    @SerializedName("msg")
    private String message;

    public StatusCode getStatus() {
        return status;
    }
}
