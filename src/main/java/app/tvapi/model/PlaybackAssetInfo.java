/*
 * Request body reporting playback of one asset file, with the asset and file IDs as strings, the
 * asset type and a PlaybackReport of player data, on top of InitObjRequest's fields.
 */
package app.tvapi.model;

import app.session.model.InitObjRequest;
import com.google.gson.annotations.SerializedName;

public class PlaybackAssetInfo extends InitObjRequest {

  @SerializedName("assetID")
  private String assetId;

  @SerializedName("assetType")
  private String assetType;

  @SerializedName("fileID")
  private String fileId;

  /**
   * Null unless setPlayerAssetData is called.
   */
  @SerializedName("PlayerAssetData")
  private PlaybackReport playerAssetData;

  public void setFileId(String fileId) {
    this.fileId = fileId;
  }

  public void setAssetId(String assetId) {
    this.assetId = assetId;
  }

  public void setPlayerAssetData(
      PlaybackReport playerAssetData) {
    this.playerAssetData = playerAssetData;
  }

  public void setAssetType(String assetType) {
    this.assetType = assetType;
  }
}
