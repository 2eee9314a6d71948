/*
 * Gson model for one picture entry holding a URL plus width and height; Programme keeps a list of
 * these.
 */
package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

public class PictureInfo {

    /**
     * Width and height are strings as they come in the JSON, so callers must parse them before
     * using them as numbers.
     */
    @SerializedName("PicHeight")
    private String picHeight;

    @SerializedName("PicWidth")
    private String picWidth;

    @SerializedName("Url")
    private String url;

    public String getPicHeight() {
        return picHeight;
    }

    public String getPicWidth() {
        return picWidth;
    }

    public String getUrl() {
        return url;
    }

    public void setPicHeight(String picHeight) {
        this.picHeight = picHeight;
    }

    public void setPicWidth(String picWidth) {
        this.picWidth = picWidth;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
