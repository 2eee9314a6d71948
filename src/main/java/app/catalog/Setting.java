/*
 * A user setting with id, enabled, visible and value fields, read through Gson. Each id constant
 * is bound to a dotted JSON string.
 */
package app.catalog;

import com.google.gson.annotations.SerializedName;

public class Setting extends BaseModel {

    @SerializedName("id")
    public SettingId id;

    @SerializedName("enabled")
    public boolean enabled;

    @SerializedName("visible")
    public boolean visible;

    @SerializedName("value")
    public String value;

    /**
     * Gson matches these strings exactly; for example, "playback.cc" becomes
     * `PLAYBACK_CLOSED_CAPTIONS`.
     */
    public enum SettingId {
        @SerializedName("playback.subtitles")   PLAYBACK_SUBTITLES,
        @SerializedName("playback.ad")          PLAYBACK_AUDIO_DESCRIPTION,
        @SerializedName("playback.cc")          PLAYBACK_CLOSED_CAPTIONS,
        @SerializedName("parental.purchase")    PARENTAL_PURCHASE,
        @SerializedName("content.premium")      CONTENT_PREMIUM
    }
}
