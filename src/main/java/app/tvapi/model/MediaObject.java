/*
 * Gson model of a media item: id, type id, name, description and catalog end date, its list of
 * files, and maps for metadata, tags, external ids and pictures. Getters return the stored list
 * and maps themselves, not copies, so a caller that modifies one changes this item. Setters
 * likewise keep the reference they are given.
 */
package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.session.model.StringMap;

public class MediaObject {

    /**
     * Kept as the raw JSON string; nothing here parses it as a date.
     */
    @SerializedName("CatalogEndDate")
    private String catalogEndDate;

    @SerializedName("Description")
    private String description;

    @SerializedName("ExternalIDs")
    private StringMap externalIds;

    /**
     * Null when the JSON has no "Files" key, otherwise one MediaFile per array entry.
     */
    @SerializedName("Files")
    private List<MediaFile> files;

    /**
     * Ints default to 0 when their key is absent.
     */
    @SerializedName("MediaID")
    private int mediaId;

    @SerializedName("MediaName")
    private String mediaName;

    @SerializedName("MediaTypeID")
    private int mediaTypeId;

    @SerializedName("Metas")
    private StringMap metas;

    /**
     * PictureMap maps strings to strings, so each picture is held as one string value per key,
     * unlike the URL, width and height objects of PictureInfo.
     */
    @SerializedName("Pictures")
    private PictureMap pictures;

    @SerializedName("Tags")
    private StringMap tags;

    public MediaObject() {
    }

    public String getCatalogEndDate() {
        return catalogEndDate;
    }

    public String getDescription() {
        return description;
    }

    public StringMap getExternalIds() {
        return externalIds;
    }

    public List<MediaFile> getFiles() {
        return files;
    }

    public int getMediaId() {
        return mediaId;
    }

    public String getMediaName() {
        return mediaName;
    }

    public int getMediaTypeId() {
        return mediaTypeId;
    }

    public StringMap getMetas() {
        return metas;
    }

    public PictureMap getPictures() {
        return pictures;
    }

    public StringMap getTags() {
        return tags;
    }

    public void setCatalogEndDate(String catalogEndDate) {
        this.catalogEndDate = catalogEndDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExternalIds(StringMap externalIds) {
        this.externalIds = externalIds;
    }

    public void setFiles(List<MediaFile> files) {
        this.files = files;
    }

    public void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setMediaTypeId(int mediaTypeId) {
        this.mediaTypeId = mediaTypeId;
    }

    public void setMetas(StringMap metas) {
        this.metas = metas;
    }

    public void setPictures(PictureMap pictures) {
        this.pictures = pictures;
    }

    public void setTags(StringMap tags) {
        this.tags = tags;
    }
}
