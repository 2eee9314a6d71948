/*
 * Request body carrying one EPG id next to the inherited initObj session envelope.
 */
package api.model.purchase;

import com.google.gson.annotations.SerializedName;

import app.session.model.InitObjRequest;

public class EpgRequest extends InitObjRequest {

    @SerializedName("epgId")
    private String epgId;

    public void setEpgId(String epgId) {
        this.epgId = epgId;
    }
}
