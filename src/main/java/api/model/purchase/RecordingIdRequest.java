/*
 * Request body that names a single recording by id, sent beside the inherited initObj envelope.
 */
package api.model.purchase;

import com.google.gson.annotations.SerializedName;

import app.session.model.InitObjRequest;

public class RecordingIdRequest extends InitObjRequest {

    @SerializedName("recordingId")
    private String recordingId;

    public void setRecordingId(String recordingId) {
        this.recordingId = recordingId;
    }
}
