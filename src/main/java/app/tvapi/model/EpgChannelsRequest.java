/*
 * Request body for EPG programmes on a set of channels within a window given by from and to
 * offsets in a DurationUnit, plus a UTC offset and picture size, on top of InitObjRequest's
 * fields.
 */
package app.tvapi.model;

import app.session.model.InitObjRequest;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EpgChannelsRequest extends InitObjRequest {
  @SerializedName("sEPGChannelID")
  private List<Integer> channelIds;

  /**
   * Unset offsets serialize as 0, because primitives are always written.
   */
  @SerializedName("iFromOffset")
  private int fromOffset;

  @SerializedName("iToOffset")
  private int toOffset;

  @SerializedName("iUTCOffSet")
  private int utcOffset;

  @SerializedName("sPicSize")
  private String picSize;

  /**
   * Gives the unit in which fromOffset and toOffset are counted.
   */
  @SerializedName("oUnit")
  private DurationUnit unit;

  public void setChannelIds(List<Integer> channelIds) {
    this.channelIds = channelIds;
  }

  public void setFromOffset(int fromOffset) {
    this.fromOffset = fromOffset;
  }

  public void setPicSize(String picSize) {
    this.picSize = picSize;
  }

  public void setToOffset(int toOffset) {
    this.toOffset = toOffset;
  }

  public void setUnit(DurationUnit unit) {
    this.unit = unit;
  }

  public void setUtcOffset(int utcOffset) {
    this.utcOffset = utcOffset;
  }
}
