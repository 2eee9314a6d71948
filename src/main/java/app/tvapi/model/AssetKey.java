/*
 * Identifies an asset by ID and type, both strings; the two-argument constructor builds one to
 * send, and the empty one lets Gson fill it.
 */
package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

public class AssetKey {
  @SerializedName("AssetID")
  private String assetId;

  @SerializedName("AssetType")
  private String assetType;

  public AssetKey(String id, String type) {
    this.assetId = id;
    this.assetType = type;
  }

  public AssetKey() {
  }

  public String getAssetId() {
    return assetId;
  }

  public String getAssetType() {
    return assetType;
  }
}
