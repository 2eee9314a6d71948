/*
 * Gson model for asset search results, shaped like AssetListResponse without a request ID but with
 * setters, so code can also build one.
 */
package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AssetSearchResponse {
  @SerializedName("status")
  private BaseResponse status;

  @SerializedName("total_items")
  private int totalItems;

  @SerializedName("assets")
  private List<MediaAsset> assets;

  /**
   * Starts empty so a reply without "assets" reads as an empty list.
   */
  public AssetSearchResponse() {
    assets = new ArrayList<>();
  }

  public List<MediaAsset> getAssets() {
    return assets;
  }

  public BaseResponse getStatus() {
    return status;
  }

  public int getTotalItems() {
    return totalItems;
  }

  /**
   * Replaces the list reference outright, so passing null makes getAssets return null.
   */
  public void setAssets(List<MediaAsset> assets) {
    this.assets = assets;
  }

  public void setStatus(BaseResponse status) {
    this.status = status;
  }

  public void setTotalItems(int totalItems) {
    this.totalItems = totalItems;
  }
}
