/*
 * Gson model for one picture of a media asset: a ratio label, pixel height and width, and the
 * image URL, each with a getter and setter.
 */
package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

public class AssetImage {

  /**
   * Kept as raw text; nothing here checks it against width and height.
   */
  @SerializedName("ratio")
  private String ratio;

  @SerializedName("height")
  private int height;

  @SerializedName("width")
  private int width;

  @SerializedName("url")
  private String url;

  public int getHeight() {
    return height;
  }

  public String getRatio() {
    return ratio;
  }

  public String getUrl() {
    return url;
  }

  public int getWidth() {
    return width;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public void setRatio(String ratio) {
    this.ratio = ratio;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public void setWidth(int width) {
    this.width = width;
  }
}
