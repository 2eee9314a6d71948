/*
 * Adds the media-specific JSON fields to the inherited asset fields, each with a plain getter and
 * setter that do no checking.
 */
package kaltura.asset;

import com.google.gson.annotations.SerializedName;

/**
 * A VOD media asset.
 */
public class KalturaMediaAsset extends KalturaBaseAsset {
    /**
     * A single string, not a list; KalturaLiveAsset returns it as its EPG channel id.
     */
    @SerializedName("externalIds")
    private String externalIds;
    @SerializedName("entryId")
    private String entryId;
    /**
     * The rule ids and status are boxed, so a missing key leaves them null instead of 0 or false,
     * and unboxing them without a null check throws.
     */
    @SerializedName("deviceRuleId")
    private Integer deviceRuleId;
    @SerializedName("geoBlockRuleId")
    private Integer geoBlockRuleId;
    @SerializedName("status")
    private Boolean status;

    public String getExternalIds() {
        return externalIds;
    }

    public String getEntryId() {
        return entryId;
    }

    public Integer getDeviceRuleId() {
        return deviceRuleId;
    }

    public Integer getGeoBlockRuleId() {
        return geoBlockRuleId;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setExternalIds(String externalIds) {
        this.externalIds = externalIds;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public void setDeviceRuleId(Integer deviceRuleId) {
        this.deviceRuleId = deviceRuleId;
    }

    public void setGeoBlockRuleId(Integer geoBlockRuleId) {
        this.geoBlockRuleId = geoBlockRuleId;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
