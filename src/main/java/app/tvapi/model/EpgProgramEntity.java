/*
 * Gson model for one entry returned when EPG programmes are fetched by ID, wrapping a Programme
 * with its asset ID, update date and numeric asset type.
 */
package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

public class EpgProgramEntity {
  @SerializedName("AssetId")
  private String assetId;

  @SerializedName("m_dUpdateDate")
  private String updateDate;

  @SerializedName("m_oProgram")
  private Programme program;

  @SerializedName("AssetType")
  private int assetType;

  public Programme getProgram() {
    return program;
  }

  /**
   * The label is written as shown and does not match the class name, so search logs for that text.
   */
  @Override public String toString() {
    final StringBuilder sb = new StringBuilder("GetEPGProgramsByIdsResponseEntity{");
    sb.append("assetId='").append(assetId).append('\'');
    sb.append(", m_dUpdateDate='").append(updateDate).append('\'');
    sb.append(", m_oProgram=").append(program);
    sb.append(", assetType=").append(assetType);
    sb.append('}');
    return sb.toString();
  }
}
