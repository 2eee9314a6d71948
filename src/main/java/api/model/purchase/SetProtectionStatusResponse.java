/*
 * Reply to a protection change, holding a status code and a message, both readable and writable
 * through getters and setters.
 */
package api.model.purchase;

import com.google.gson.annotations.SerializedName;

public class SetProtectionStatusResponse {

    @SerializedName("status")
    private StatusCode status;

    @SerializedName("msg")
    private String message;

    public SetProtectionStatusResponse() {
    }

    public String getMessage() {
        return message;
    }

    public StatusCode getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(StatusCode status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Produces for example SetAssetProtectionStatusResponseEntity{status=OK, msg='done'}; a
        // null message prints as msg='null'.
        return "SetAssetProtectionStatusResponseEntity{" +
                "status=" + status +
                ", msg='" + message + '\'' +
                '}';
    }
}
