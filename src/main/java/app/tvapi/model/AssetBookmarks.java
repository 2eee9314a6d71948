/*
 * Gson model for one asset's bookmarks, pairing the asset's numeric ID with per-user BookmarkEntry
 * records.
 */
package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AssetBookmarks {
  @SerializedName("AssetID")
  private long assetId;
  @SerializedName("Bookmarks")
  private List<BookmarkEntry> bookmarks;

  @SerializedName("AssetType")
  private String assetType;

  /**
   * Gson calls this constructor, so a response that omits "Bookmarks" leaves an empty list rather
   * than null.
   */
  public AssetBookmarks() {
    bookmarks = new ArrayList<>();
  }

  public List<BookmarkEntry> getBookmarks() {
    return bookmarks;
  }

  public long getAssetId() {
    return assetId;
  }
}
