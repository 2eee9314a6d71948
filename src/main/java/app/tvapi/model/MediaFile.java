/*
 * Gson model for one file of a media item, with its id, format, duration and URL under capitalized
 * JSON keys.
 */
package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

public class MediaFile {

    @SerializedName("CoGuid")
    private String coGuid;

    /**
     * A missing key leaves the int fields at 0 and the string fields null.
     */
    @SerializedName("Duration")
    private int duration;

    @SerializedName("FileID")
    private int fileId;

    @SerializedName("Format")
    private String format;

    @SerializedName("URL")
    private String url;

    /**
     * The no-arg constructor lets Gson create the object and then fill its fields by reflection.
     */
    public MediaFile() {
    }

    public String getCoGuid() {
        return coGuid;
    }

    public int getDuration() {
        return duration;
    }

    public int getFileId() {
        return fileId;
    }

    public String getFormat() {
        return format;
    }

    public String getUrl() {
        return url;
    }

    public void setCoGuid(String coGuid) {
        this.coGuid = coGuid;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
