/*
 * Sort spec for recording searches, pairing a RecordingOrderField with a SortDirection.
 * RecordingSearchRequest sends it under "recordedEPGOrderObj".
 */
package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

public class RecordedEpgOrder {
  @SerializedName("m_eOrderBy")
  private RecordingOrderField orderBy;

  @SerializedName("m_eOrderDir")
  private SortDirection orderDir;

  public void setOrderBy(RecordingOrderField orderBy) {
    this.orderBy = orderBy;
  }

  public void setOrderDir(SortDirection orderDir) {
    this.orderDir = orderDir;
  }

  /**
   * Both enums print by constant name, and unset ones print "null".
   */
  @Override public String toString() {
    final StringBuilder sb = new StringBuilder("RecordedEPGOrderObj{");
    sb.append("orderBy=").append(orderBy);
    sb.append(", orderDir=").append(orderDir);
    sb.append('}');
    return sb.toString();
  }
}
