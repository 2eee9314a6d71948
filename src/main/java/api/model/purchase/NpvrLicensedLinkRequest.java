/*
 * Request body that names a recording and a media file, on top of the fields InitObjRequest
 * already carries. Gson writes each field under its @SerializedName key.
 */
package api.model.purchase;

import com.google.gson.annotations.SerializedName;

import app.session.model.InitObjRequest;
import api.model.PlaybackContextOptions;

public class NpvrLicensedLinkRequest extends InitObjRequest {

    @SerializedName("recordingId")
    private String recordingId;
    
    /**
     * The key is spelled mediaFileID. Because the field is an int, a request whose id was never
     * set sends 0.
     */
    @SerializedName("mediaFileID")
    private int mediaFileId;

    @SerializedName("contextType")
    private PlaybackContextOptions.Type contextType;

    @SerializedName("referrer")
    private String referrer;
    
    public void setMediaFileId(int mediaFileId) {
        
        this.mediaFileId = mediaFileId;
    }

    public void setRecordingId(String recordingId) {

        this.recordingId = recordingId;
    }

    public void setReferrer(String referrer) {

        this.referrer = referrer;
    }
}
