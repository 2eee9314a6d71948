/*
 * Gson-mapped configuration for one app: identifiers, store and schema links, notice and behavior
 * flags, required data lists and a map of localized names. getLocalizedName picks one entry from
 * localizedName through SettingsUtils.findFirstMatchingKey. It returns an empty string when the
 * map is null or empty, or when no key is found, so callers never get null from that path.
 */
package app.catalog;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.settings.SettingsUtils;

public class AppConfig extends BaseModel {

    @SerializedName("appid")
    public String appId;

    @SerializedName("app.bundle")
    public String appBundle;

    @SerializedName("profile")
    public String profile;

    @SerializedName("app.playstore")
    public String appPlaystore;

    @SerializedName("app.schema")
    public String appSchema;

    /**
     * Typed as Object, so any JSON shape under "name" is kept as is; getLocalizedName reads
     * localizedName instead of this field.
     */
    @SerializedName("name")
    public Object rawName;

    public Map<String, String> localizedName = new HashMap<>();

    @SerializedName("consentNotice")
    public boolean consentNotice;

    @SerializedName("privacyNotice")
    public boolean privacyNotice;

    public ConsentFile privacyNoticeGDPR;

    @SerializedName("deeplinkOpen")
    public boolean deeplinkOpen;

    @SerializedName("refreshOnClose")
    public boolean refreshOnClose;

    public List<ProfileDefinition.DataKey> requiredLocalData;

    public List<String> requiredBEData;


    @SerializedName("parentalRating")
    public String parentalRating;

    @SerializedName("tokenAudience")
    public String tokenAudience;

    @SerializedName("weblink")
    public String weblink;


    public String getLocalizedName() {
        if (localizedName == null || localizedName.size() == 0)
            return "";

        // The true flag is passed straight through to findFirstMatchingKey; a null or empty key
        // falls back to "".
        String key = SettingsUtils.findFirstMatchingKey(localizedName, true);
        if (!TextUtils.isEmpty(key))
            return localizedName.get(key);
        return "";
    }
}
