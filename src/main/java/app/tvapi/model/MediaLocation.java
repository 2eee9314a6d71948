/*
 * Gson model for a saved playback location of one media item on one device. Only the offset in
 * seconds has a getter.
 */
package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

public class MediaLocation {
  @SerializedName("nGroupID")
  private int groupId;

  @SerializedName("sSiteGUID")
  private String siteGuid;

  @SerializedName("nMediaID")
  private int mediaId;

  @SerializedName("nLocationSec")
  private int locationSec;

  @SerializedName("eStatus")
  private int status;

  @SerializedName("sDeviceID")
  private String deviceId;

  @SerializedName("sDeviceName")
  private String deviceName;

  public int getLocationSec() {
    return locationSec;
  }
}
