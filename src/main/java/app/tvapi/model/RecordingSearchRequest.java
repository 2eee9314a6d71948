package app.tvapi.model;

import app.session.model.InitObjRequest;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body for searching recordings. A RecordingSearchBy criterion comes with candidate
 * filters (channel, recording, series and program ID lists, status, start date), paging and a
 * RecordedEpgOrder, on top of InitObjRequest's fields. Enums serialize as constant names, and
 * every field is set only through its setter.
 */
public class RecordingSearchRequest extends InitObjRequest {

  @SerializedName("searchBy")
  private RecordingSearchBy searchBy;

  /**
   * Unset, this is sent as 0.
   */
  @SerializedName("epgChannelID")
  private int epgChannelId;

  @SerializedName("recordingIDs")
  private List<String> recordingIds;

  @SerializedName("seriesIDs")
  private List<String> seriesIds;

  @SerializedName("programIDs")
  private List<String> programIds;

  @SerializedName("recordingStatus")
  private RecordingStatus recordingStatus;

  /**
   * Stored as text; nothing here parses or checks its format.
   */
  @SerializedName("startDate")
  private String startDate;

  @SerializedName("pageIndex")
  private int pageIndex;

  /**
   * Setting 0 matches the int default, so an unset page size is sent as 0.
   */
  @SerializedName("pageSize")
  private int pageSize = 0;

  @SerializedName("recordedEPGOrderObj")
  private RecordedEpgOrder recordedEpgOrder;

  public void setEpgChannelId(int epgChannelId) {
    this.epgChannelId = epgChannelId;
  }

  public void setPageIndex(int pageIndex) {
    this.pageIndex = pageIndex;
  }

  public void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }

  public void setProgramIds(List<String> programIds) {
    this.programIds = programIds;
  }

  public void setRecordedEpgOrder(RecordedEpgOrder recordedEpgOrder) {
    this.recordedEpgOrder = recordedEpgOrder;
  }

  public void setRecordingIds(List<String> recordingIds) {
    this.recordingIds = recordingIds;
  }

  public void setRecordingStatus(RecordingStatus recordingStatus) {
    this.recordingStatus = recordingStatus;
  }

  public void setSearchBy(RecordingSearchBy searchBy) {
    this.searchBy = searchBy;
  }

  public void setSeriesIds(List<String> seriesIds) {
    this.seriesIds = seriesIds;
  }

  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }
}
