/*
 * Holds one file entry of an asset as plain fields bound to JSON keys by SerializedName, with
 * accessors that neither check nor convert values.
 */
package kaltura.asset;

import com.google.gson.annotations.SerializedName;

/**
 * A playable file of a media asset. Read and written by KalturaMediaFile$TypeAdapter.
 */
public class KalturaMediaFile {
    /**
     * id and assetId are int, unlike the Long asset id, so they hold values only up to 2147483647.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("assetId")
    private int assetId;
    @SerializedName("type")
    private String type;
    @SerializedName("url")
    private String url;
    /**
     * Primitive, so a missing duration reads as 0; this class sets no unit for it.
     */
    @SerializedName("duration")
    private long duration;
    @SerializedName("externalId")
    private String externalId;

    public int getId() {
        return id;
    }

    public int getAssetId() {
        return assetId;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public long getDuration() {
        return duration;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAssetId(int assetId) {
        this.assetId = assetId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }
}
