/*
 * Holds the fields the asset classes inherit, each bound to a Phoenix JSON key by SerializedName,
 * with a getter and setter that neither check nor convert. Gson fills the private fields directly.
 * Primitive fields read as 0 or false when a key is missing, while object fields stay null. The
 * tags field is read through the adapter attached to its type.
 */
package kaltura.asset;

import com.google.gson.annotations.SerializedName;
import com.tv.client.kaltura.api.model.asset.KalturaAssetMetas;

import java.util.List;

/**
 * Fields shared by every Phoenix asset type. Dates are in seconds since the epoch.
 */
public class KalturaBaseAsset extends KalturaAsset {
    /**
     * Boxed, so an absent id stays null and getId can return null.
     */
    @SerializedName("id")
    private Long id;
    /**
     * A plain int, so a missing type reads as 0.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("images")
    private List<KalturaMediaImage> images;
    @SerializedName("mediaFiles")
    private List<KalturaMediaFile> mediaFiles;
    @SerializedName("metas")
    private KalturaAssetMetas metas;
    /**
     * Parsed by KalturaAssetTags.Adapter; it is null when the JSON holds null or lacks the key.
     */
    @SerializedName("tags")
    private KalturaAssetTags tags;
    /**
     * Being seconds, the value must be multiplied by 1000 before comparing with millisecond clocks
     * such as System.currentTimeMillis.
     */
    @SerializedName("startDate")
    private long startDate;
    @SerializedName("endDate")
    private long endDate;
    /**
     * Each enable flag reads as false when its key is missing.
     */
    @SerializedName("enableCdvr")
    private boolean enableCdvr;
    @SerializedName("enableCatchUp")
    private boolean enableCatchUp;
    @SerializedName("enableStartOver")
    private boolean enableStartOver;
    @SerializedName("enableTrickPlay")
    private boolean enableTrickPlay;

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this asset.
     */
    public List<KalturaMediaImage> getImages() {
        return images;
    }

    public List<KalturaMediaFile> getMediaFiles() {
        return mediaFiles;
    }

    public KalturaAssetMetas getMetas() {
        return metas;
    }

    /**
     * Returns the stored map itself, so changes made through it alter this asset.
     */
    public KalturaAssetTags getTags() {
        return tags;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public boolean isEnableCdvr() {
        return enableCdvr;
    }

    public boolean isEnableCatchUp() {
        return enableCatchUp;
    }

    public boolean isEnableStartOver() {
        return enableStartOver;
    }

    public boolean isEnableTrickPlay() {
        return enableTrickPlay;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImages(List<KalturaMediaImage> images) {
        this.images = images;
    }

    public void setMediaFiles(List<KalturaMediaFile> mediaFiles) {
        this.mediaFiles = mediaFiles;
    }

    public void setMetas(KalturaAssetMetas metas) {
        this.metas = metas;
    }

    public void setTags(KalturaAssetTags tags) {
        this.tags = tags;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setEnableCdvr(boolean enableCdvr) {
        this.enableCdvr = enableCdvr;
    }

    public void setEnableCatchUp(boolean enableCatchUp) {
        this.enableCatchUp = enableCatchUp;
    }

    public void setEnableStartOver(boolean enableStartOver) {
        this.enableStartOver = enableStartOver;
    }

    public void setEnableTrickPlay(boolean enableTrickPlay) {
        this.enableTrickPlay = enableTrickPlay;
    }
}
