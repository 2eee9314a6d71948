/*
 * Holds one image entry of an asset as plain fields bound to JSON keys by SerializedName, with
 * accessors that neither check nor convert values.
 */
package kaltura.asset;

import com.google.gson.annotations.SerializedName;

/**
 * An image of an asset in one aspect ratio. Read and written by KalturaMediaImage$TypeAdapter.
 */
public class KalturaMediaImage {
    /**
     * The id is text here, unlike the numeric ids of assets and files.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("ratio")
    private String ratio;
    /**
     * width and height read as 0 when their keys are missing.
     */
    @SerializedName("width")
    private int width;
    @SerializedName("height")
    private int height;
    @SerializedName("url")
    private String url;
    @SerializedName("version")
    private String version;
    /**
     * The JSON key is isDefault, while the accessors are isDefault() and setDefault, so renaming
     * either side must keep the SerializedName value.
     */
    @SerializedName("isDefault")
    private boolean isDefault;

    public String getId() {
        return id;
    }

    public String getRatio() {
        return ratio;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
