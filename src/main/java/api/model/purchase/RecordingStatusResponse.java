/*
 * Same JSON shape as RecordingStatus, but exposes only the parsed status code through a getter.
 */
package api.model.purchase;

import com.google.gson.annotations.SerializedName;

public class RecordingStatusResponse {

    @SerializedName("recordingID")
    private String recordingId;

    @SerializedName("status")
    private StatusCode status;

    @SerializedName("msg")
    private String message;

    public StatusCode getStatus() {
        return status;
    }
}
