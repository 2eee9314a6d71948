/*
 * Server reply for one recording: its id, a StatusCode parsed from the status string, and a
 * message; only id and status have getters.
 */
package api.model.purchase;

import com.google.gson.annotations.SerializedName;

public class RecordingStatus {

    @SerializedName("recordingID")
    private String recordingId;

    @SerializedName("status")
    private StatusCode status;

    @SerializedName("msg")
    private String message;

    public String getRecordingId() {
        return recordingId;
    }

    public StatusCode getStatus() {
        return status;
    }
}
