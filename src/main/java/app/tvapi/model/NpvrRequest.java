/*
 * Request body that sends an NPVRID string together with media id, media type, file id and
 * location, on top of InitObjRequest.
 */
package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

import app.session.model.InitObjRequest;

public class NpvrRequest extends InitObjRequest {

    /**
     * Only this id is a String; the other fields are ints that default to 0 and, being primitives,
     * are always written.
     */
    @SerializedName("NPVRID")
    private String npvrId;

    @SerializedName("mediaType")
    private int mediaType;

    @SerializedName("iMediaID")
    private int mediaId;

    @SerializedName("iLocation")
    private int location;

    @SerializedName("iFileID")
    private int fileId;

    public NpvrRequest() {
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
