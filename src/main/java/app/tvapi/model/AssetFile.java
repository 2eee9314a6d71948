/*
 * Gson model for one playable file of a media asset: its ID, type text, URL and the owning asset's
 * ID, with plain getters and setters that store values unchanged.
 */
package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

public class AssetFile {

  @SerializedName("id")
  private int id;

  @SerializedName("type")
  private String type;

  @SerializedName("url")
  private String url;

  /**
   * Holds an int, while AssetBookmarks keeps its asset ID as a long and AssetKey keeps it as a
   * string.
   */
  @SerializedName("asset_id")
  private int assetId;

  public int getAssetId() {
    return assetId;
  }

  public int getId() {
    return id;
  }

  public String getType() {
    return type;
  }

  public String getUrl() {
    return url;
  }

  public void setAssetId(int assetId) {
    this.assetId = assetId;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setUrl(String url) {
    this.url = url;
  }
}
