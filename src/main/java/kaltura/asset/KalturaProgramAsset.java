/*
 * Adds EPG programme fields to the inherited asset fields. getExternalId is a second name for the
 * epgId value, so both getters return the same string and setEpgId changes what both return.
 */
package kaltura.asset;

import com.google.gson.annotations.SerializedName;

/**
 * An EPG programme of a linear channel.
 */
public class KalturaProgramAsset extends KalturaBaseAsset {
    /**
     * A numeric channel id, while epgId is text.
     */
    @SerializedName("epgChannelId")
    private long epgChannelId;
    @SerializedName("epgId")
    private String epgId;
    /**
     * Reads as 0 when the key is missing.
     */
    @SerializedName("relatedMediaId")
    private int relatedMediaId;
    @SerializedName("crid")
    private String crid;

    public long getEpgChannelId() {
        return epgChannelId;
    }

    public String getEpgId() {
        return epgId;
    }

    /**
     * The programme's id in the EPG source.
     */
    public String getExternalId() {
        return epgId;
    }

    public int getRelatedMediaId() {
        return relatedMediaId;
    }

    public String getCrid() {
        return crid;
    }

    public void setEpgChannelId(long epgChannelId) {
        this.epgChannelId = epgChannelId;
    }

    public void setEpgId(String epgId) {
        this.epgId = epgId;
    }

    public void setRelatedMediaId(int relatedMediaId) {
        this.relatedMediaId = relatedMediaId;
    }

    public void setCrid(String crid) {
        this.crid = crid;
    }
}
