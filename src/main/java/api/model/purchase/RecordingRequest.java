/*
 * Request body identifying one recording by id under the key recordingId, beside the inherited
 * initObj.
 */
package api.model.purchase;

import com.google.gson.annotations.SerializedName;

import app.session.model.InitObjRequest;

public class RecordingRequest extends InitObjRequest {

    @SerializedName("recordingId")
    private String recordingId;

    public void setRecordingId(String recordingId) {
        this.recordingId = recordingId;
    }
}
