/*
 * Gson model for a paged asset listing: the matched total, one page of MediaAsset entries, a
 * BaseResponse status block and a request ID.
 */
package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AssetListResponse {

  @SerializedName("total_items")
  private int totalItems;

  @SerializedName("assets")
  private List<MediaAsset> assets;

  @SerializedName("status")
  private BaseResponse status;

  @SerializedName("requestId")
  private String requestId;

  /**
   * Gson runs this constructor, so a reply lacking "assets" still yields an empty list.
   */
  public AssetListResponse() {
    assets = new ArrayList<>();
  }

  public List<MediaAsset> getAssets() {
    return assets;
  }

  public String getRequestId() {
    return requestId;
  }

  public BaseResponse getStatus() {
    return status;
  }

  public int getTotalItems() {
    return totalItems;
  }
}
