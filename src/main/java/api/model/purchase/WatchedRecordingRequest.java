/*
 * Request body marking a recording's watched state; alreadyWatched is sent as an int, not a
 * boolean, and is 0 until set.
 */
package api.model.purchase;

import com.google.gson.annotations.SerializedName;

import app.session.model.InitObjRequest;

public class WatchedRecordingRequest extends InitObjRequest {

    @SerializedName("recordingId")
    private String recordingId;

    @SerializedName("alreadyWatched")
    private int alreadyWatched;

    public void setAlreadyWatched(int alreadyWatched) {
        this.alreadyWatched = alreadyWatched;
    }

    public void setRecordingId(String recordingId) {
        this.recordingId = recordingId;
    }
}
