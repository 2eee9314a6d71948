/*
 * Request body for a filtered, paged media search with sort order, filter types and a list for
 * "with", added to InitObjRequest's fields.
 */
package app.tvapi.model;

import app.session.model.InitObjRequest;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MediaSearchRequest extends InitObjRequest {

  /**
   * MediaSortOrder has no serialized names, so Gson writes the constant name, for example newest
   * as "newest".
   */
  @SerializedName("order_by")
  private MediaSortOrder orderBy;

  @SerializedName("filter")
  private String filter;

  @SerializedName("page_index")
  private int pageIndex;

  /**
   * Unset ints go out as 0.
   */
  @SerializedName("page_size")
  private int pageSize;

  @SerializedName("filter_types")
  private List<Integer> filterTypes;

  @SerializedName("with")
  private List<String> with;


  public void setFilter(String filter) {
    this.filter = filter;
  }

  public void setFilterTypes(List<Integer> filterTypes) {
    this.filterTypes = filterTypes;
  }

  public void setOrderBy(MediaSortOrder orderBy) {
    this.orderBy = orderBy;
  }

  public void setPageIndex(int pageIndex) {
    this.pageIndex = pageIndex;
  }

  public void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }

  public void setWith(List<String> with) {
    this.with = with;
  }
}
