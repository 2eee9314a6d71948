/*
 * A Programme with recording details added: recording ID, channel name, record source and a
 * protected flag. Gson also fills the Programme fields it inherits from the same JSON object.
 */
package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

public class RecordedProgram extends Programme {

  @SerializedName("RecordingID")
  private String recordingId;

  @SerializedName("ChannelName")
  private String channelName;


  @SerializedName("RecordSource")
  private String recordSource;

  /**
   * False when the key is absent.
   */
  @SerializedName("IsAssetProtected")
  private boolean assetProtected;

  public String getChannelName() {
    return channelName;
  }

  public String getRecordSource() {
    return recordSource;
  }

  public String getRecordingId() {
    return recordingId;
  }

  public boolean isAssetProtected() {
    return assetProtected;
  }

  public void setChannelName(String channelName) {
    this.channelName = channelName;
  }

  public void setAssetProtected(boolean assetProtected) {
    this.assetProtected = assetProtected;
  }

  public void setRecordSource(String recordSource) {
    this.recordSource = recordSource;
  }

  public void setRecordingId(String recordingId) {
    this.recordingId = recordingId;
  }
}
