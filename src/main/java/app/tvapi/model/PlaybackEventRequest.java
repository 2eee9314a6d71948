/*
 * Request body reporting one playback action with its media id and type, file id, position and
 * NPVRID, on top of InitObjRequest.
 */
package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

import app.session.model.InitObjRequest;

public class PlaybackEventRequest extends InitObjRequest {

    /**
     * Gson writes this by enum constant name, such as "first_play", not through
     * PlaybackAction.toString.
     */
    @SerializedName("Action")
    private PlaybackAction action;

    /**
     * Uses the same "iLocation", "iFileID", "iMediaID", "mediaType" and "NPVRID" keys as
     * NpvrRequest.
     */
    @SerializedName("iLocation")
    private int location;

    @SerializedName("iFileID")
    private int fileId;

    @SerializedName("iMediaID")
    private int mediaId;

    @SerializedName("mediaType")
    private int mediaType;

    @SerializedName("NPVRID")
    private String npvrId;

    public PlaybackEventRequest() {
    }

    public void setAction(PlaybackAction action) {
        this.action = action;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setNpvrId(String npvrId) {
        this.npvrId = npvrId;
    }
}
