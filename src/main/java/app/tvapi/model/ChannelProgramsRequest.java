/*
 * Request body for fetching a channel's programmes by alias, adding paging, a UTC offset and an
 * extra free parameter to the fields InitObjRequest declares.
 */
package app.tvapi.model;

import app.session.model.InitObjRequest;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChannelProgramsRequest extends InitObjRequest{

  @SerializedName("alias")
  private String alias;

  /**
   * Stays null unless set.
   */
  @SerializedName("with")
  private List<String> with;

  @SerializedName("utc_offset")
  private int utcOffset;

  /**
   * Ints are always written, so unset paging values go out as 0.
   */
  @SerializedName("page_index")
  private int pageIndex;

  @SerializedName("page_size")
  private int pageSize;

  @SerializedName("free_param")
  private String freeParam;

  public void setAlias(String alias) {
    this.alias = alias;
  }

  public void setFreeParam(String freeParam) {
    this.freeParam = freeParam;
  }

  public void setPageIndex(int pageIndex) {
    this.pageIndex = pageIndex;
  }

  public void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }

  public void setUtcOffset(int utcOffset) {
    this.utcOffset = utcOffset;
  }

  public void setWith(List<String> with) {
    this.with = with;
  }
}
