/*
 * Request body asking for pictures of several media at one picture size and media type, on top of
 * InitObjRequest's fields.
 */
package app.tvapi.model;

import app.session.model.InitObjRequest;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MediaPicturesRequest extends InitObjRequest {

  @SerializedName("MediaID")
  private List<Integer> mediaIds;

  @SerializedName("picSize")
  private String picSize;

  @SerializedName("mediaType")
  private int mediaType;

  /**
   * Has no setter, so every request sends false.
   */
  @Deprecated
  @SerializedName("withDynamic")
  private boolean withDynamic = false;


  public void setMediaIds(List<Integer> mediaIds) {
    this.mediaIds = mediaIds;
  }

  public void setMediaType(int mediaType) {
    this.mediaType = mediaType;
  }

  public void setPicSize(String picSize) {
    this.picSize = picSize;
  }
}
