/*
 * Request body naming one asset by id and type, plus optional playback context options; ks,
 * apiVersion and language come from BaseRequest. Fields are set through the setters and written by
 * Gson under the annotated names.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public class AssetRequest extends BaseRequest{

    @SerializedName("assetId")
    private String assetId;

    @SerializedName("assetType")
    private AssetType2 assetType;

    @SerializedName("contextDataParams")
    private PlaybackContextOptions contextDataParams;

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setAssetType(AssetType2 assetType) {
        this.assetType = assetType;
    }

    public void setContextDataParams(PlaybackContextOptions contextDataParams) {
        this.contextDataParams = contextDataParams;
    }

    /**
     * Asset kinds, written to JSON as the lowercase names in their annotations.
     */
    public enum AssetType2 {
        @SerializedName("epg")
        epg,
        @SerializedName("media")
        media,
        @SerializedName("recording")
        recording
    }
}
