/*
 * Request body that adds an "assets" list of asset keys to InitObjRequest, for Gson to write as
 * JSON.
 */
package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.session.model.InitObjRequest;

public class AssetsRequest extends InitObjRequest {

    @SerializedName("assets")
    private List<AssetKey> assets;

    public void setAssets(List<AssetKey> assets) {
        this.assets = assets;
    }
}
