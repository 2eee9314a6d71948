package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

/**
 * One series recording of the user: the series it records and the channel it records from.
 */
public class ListItem {

  @SerializedName("recordingID")
  private String recordingId;

  @SerializedName("seriesId")
  private String seriesId;

  @SerializedName("seriesName")
  private String seriesName;

  @SerializedName("epgChannelId")
  private String epgChannelId;

  public String getRecordingId() {
    return recordingId;
  }

  public String getSeriesId() {
    return seriesId;
  }

  public String getSeriesName() {
    return seriesName;
  }

  public String getEpgChannelId() {
    return epgChannelId;
  }
}
