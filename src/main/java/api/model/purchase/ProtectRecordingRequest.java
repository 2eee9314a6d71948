/*
 * Request body to set or clear protection on one recording; the boolean is sent under isProtect
 * and stays false until setProtect is called.
 */
package api.model.purchase;

import com.google.gson.annotations.SerializedName;

import app.session.model.InitObjRequest;

public class ProtectRecordingRequest extends InitObjRequest {

    @SerializedName("recordingId")
    private String recordingId;

    @SerializedName("isProtect")
    private boolean protect;

    public void setProtect(boolean protect) {
        this.protect = protect;
    }

    public void setRecordingId(String recordingId) {
        this.recordingId = recordingId;
    }
}
