package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one EPG channel's programme schedule: the channel ID, its Programme list and the
 * server's update date and record ID as text. toString gives a one-line dump for logs.
 */
public class ChannelProgrammes {

  @SerializedName("EPG_CHANNEL_ID") private int epgChannelId;

  @SerializedName("EPGChannelProgrammeObject") private List<Programme> programmes;

  @SerializedName("m_dUpdateDate") private String updateDate;
  @SerializedName("m_nID") private String id;

  public int getEpgChannelId() {
    return epgChannelId;
  }

  public List<Programme> getProgrammes() {
    return programmes;
  }

  /**
   * The programmes part uses the list's own toString, so each Programme prints through its
   * toString, and an absent list prints "null".
   */
  @Override public String toString() {
    final StringBuilder sb = new StringBuilder("ChannelProgramme{");
    sb.append("epgChannelId='").append(epgChannelId).append('\'');
    sb.append(", programmes=").append(programmes);
    sb.append(", updateDate='").append(updateDate).append('\'');
    sb.append(", id='").append(id).append('\'');
    sb.append('}');
    return sb.toString();
  }
}
