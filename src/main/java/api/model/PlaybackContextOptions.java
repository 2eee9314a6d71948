/*
 * Options object nested in AssetRequest as contextDataParams. Gson writes objectType, fixed below,
 * plus whichever of context, urlType, adapterData and assetFileIds have been set.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public class PlaybackContextOptions {

    /**
     * Initialized at construction, so every instance built in code carries its type tag.
     */
    @SerializedName("objectType")
    private String objectType = "KalturaPlaybackContextOptions";

    @SerializedName("context")
    private String context;

    @SerializedName("urlType")
    private String urlType;

    @SerializedName("adapterData")
    private AdapterData adapterData;

    @SerializedName("assetFileIds")
    private String assetFileIds;

    public void setAdapterData(AdapterData adapterData) {
        this.adapterData = adapterData;
    }

    public void setAssetFileIds(String assetFileIds) {
        this.assetFileIds = assetFileIds;
    }

    /**
     * Stores the enum's name, e.g. Type.START_OVER becomes START_OVER; null leaves the previous
     * context in place.
     */
    public void setContext(Type contextType) {
        if (contextType != null) {
            this.context = contextType.toString();
        }
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }

    /**
     * Context kinds; each annotation matches the constant name, so the stored string equals the
     * JSON form.
     */
    public enum Type {
        @SerializedName("PLAYBACK")
        PLAYBACK,
        @SerializedName("TRAILER")
        TRAILER,
        @SerializedName("DOWNLOAD")
        DOWNLOAD,
        @SerializedName("CATCHUP")
        CATCHUP,
        @SerializedName("START_OVER")
        START_OVER
    }

    public enum PlaybackMode {
        @SerializedName("DIRECT")
        DIRECT,
        @SerializedName("PLAYMANIFEST")
        PLAYMANIFEST
    }
}
