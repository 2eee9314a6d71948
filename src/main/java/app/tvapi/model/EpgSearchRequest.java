/*
 * Request body for an EPG text search with paging, filter types, picture size and UTC offset, on
 * top of InitObjRequest's fields.
 */
package app.tvapi.model;

import app.session.model.InitObjRequest;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EpgSearchRequest extends InitObjRequest {

  @SerializedName("query")
  private String query;

  @SerializedName("filter_types")
  private List<Integer> filterTypes;

  /**
   * Key casing varies here ("With", "pageIndex", "UTC-offset") unlike the snake_case keys of the
   * other requests. The server matches these exact strings, so keep each annotation as written.
   */
  @SerializedName("With")
  private List<String> with;

  @SerializedName("pageIndex")
  private int pageIndex;

  @SerializedName("pageSize")
  private int pageSize;

  @SerializedName("picSize")
  private String picSize;

  /**
   * Written as 0 when never set.
   */
  @SerializedName("UTC-offset")
  private int utcOffset;

  public void setFilterTypes(List<Integer> filterTypes) {
    this.filterTypes = filterTypes;
  }

  public void setPageIndex(int pageIndex) {
    this.pageIndex = pageIndex;
  }

  public void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }

  public void setPicSize(String picSize) {
    this.picSize = picSize;
  }

  public void setQuery(String query) {
    this.query = query;
  }

  public void setUtcOffset(int utcOffset) {
    this.utcOffset = utcOffset;
  }

  public void setWith(List<String> with) {
    this.with = with;
  }
}
