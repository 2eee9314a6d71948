/*
 * Gson model for one media asset as returned in listing and search results: ID, numeric type,
 * name, description, start and end dates, text metas, multi-valued tags, images, files and extra
 * parameters. The getters and setters read and store the field references directly.
 */
package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class MediaAsset {

  /**
   * Boxed, so an asset without an "id" key reads as null, while a missing "type" reads as 0.
   */
  @SerializedName("id")
  private Integer id;

  @SerializedName("type")
  private int type;

  @SerializedName("name")
  private String name;

  @SerializedName("description")
  private String description;

  @SerializedName("start_date")
  private long startDate;

  @SerializedName("end_date")
  private long endDate;

  /**
   * Each meta key maps to a single string, whereas a tag key maps to a list of values.
   */
  @SerializedName("metas")
  private Map<String, String> metas;

  @SerializedName("tags")
  private Map<String, List<String>> tags;

  /**
   * No constructor fills these collections, so each getter returns null when the JSON omits its
   * key; check before iterating.
   */
  @SerializedName("images")
  private List<AssetImage> images;

  @SerializedName("files")
  private List<AssetFile> files;

  @SerializedName("extra_params")
  private Map<String, String> extraParams;

  public String getDescription() {
    return description;
  }

  /**
   * When the media/program ends.
   */
  public long getEndDate() {
    return endDate;
  }

  public Map<String, String> getExtraParams() {
    return extraParams;
  }

  public List<AssetFile> getFiles() {
    return files;
  }

  public Integer getId() {
    return id;
  }

  public List<AssetImage> getImages() {
    return images;
  }

  public Map<String, String> getMetas() {
    return metas;
  }

  public String getName() {
    return name;
  }

  public long getStartDate() {
    return startDate;
  }

  public Map<String, List<String>> getTags() {
    return tags;
  }

  public int getType() {
    return type;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setEndDate(long endDate) {
    this.endDate = endDate;
  }

  public void setExtraParams(
      Map<String, String> extraParams) {
    this.extraParams = extraParams;
  }

  public void setFiles(List<AssetFile> files) {
    this.files = files;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setImages(List<AssetImage> images) {
    this.images = images;
  }

  public void setMetas(Map<String, String> metas) {
    this.metas = metas;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setStartDate(long startDate) {
    this.startDate = startDate;
  }

  public void setTags(Map<String, List<String>> tags) {
    this.tags = tags;
  }

  public void setType(int type) {
    this.type = type;
  }
}
