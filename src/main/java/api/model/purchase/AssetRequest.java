/*
 * Request body that adds an asset id and a version, both strings, to the shared initObj envelope
 * inherited from InitObjRequest.
 */
package api.model.purchase;

import com.google.gson.annotations.SerializedName;

import app.session.model.InitObjRequest;

public class AssetRequest extends InitObjRequest {

    @SerializedName("assetId")
    private String assetId;

    @SerializedName("version")
    private String version;

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
