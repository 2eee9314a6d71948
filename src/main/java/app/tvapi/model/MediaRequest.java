/*
 * Request body that adds one media id, sent under the key "mediaID", to InitObjRequest.
 */
package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

import app.session.model.InitObjRequest;

public class MediaRequest extends InitObjRequest {

    @SerializedName("mediaID")
    private int mediaId;

    public MediaRequest() {
    }

    public void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }
}
