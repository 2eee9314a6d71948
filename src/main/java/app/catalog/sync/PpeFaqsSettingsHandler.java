/*
 * Applies a fetched FAQs definition, carried in the seriesName field, and returns TRUE when the
 * fetch succeeded and FALSE when it failed. New text is parsed as a JSON object, or else as the
 * first element of a JSON array. The PPE feature flag is set by whether parseFaqsDefinition yields
 * a value, the definition is installed in ContentUtils, and the text and URL are stored. A parse
 * or store failure, or a failed fetch, clears the FAQs cache, the definition and the flag.
 */
package app.catalog.sync;

import android.text.TextUtils;

import app.access.control.ApiClient;
import app.api.request.ProgramsFetcher;
import app.settings.AppSettings;
import app.settings.ContentUtils;
import app.settings.ProgramUtils;
import app.settings.SettingsUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import io.reactivex.functions.Function;

public final class PpeFaqsSettingsHandler implements Function {

    public final ThirdPartyAppsLoader settingsService;
    public final String lastSettingsJson;
    public final String faqsUrl;
    public final long timestamp;


    public PpeFaqsSettingsHandler(ThirdPartyAppsLoader settingsService, String lastSettingsJson, String faqsUrl, long timestamp) {
        this.settingsService = settingsService;
        this.lastSettingsJson = lastSettingsJson;
        this.faqsUrl = faqsUrl;
        this.timestamp = timestamp;
    }

    @Override
    public final Object apply(Object o) {
        ThirdPartyAppsLoader settingsService = this.settingsService;
        String lastSettingsJson = this.lastSettingsJson;
        String faqsUrl = this.faqsUrl;
        ProgramsFetcher.SeriesNameResult result = (ProgramsFetcher.SeriesNameResult) o;
        Objects.requireNonNull(settingsService);
        Boolean ret;
        if (result.success) {
            if (!TextUtils.isEmpty(result.seriesName)) {
                // Text identical to lastSettingsJson skips all parsing and saving, and the result
                // is still TRUE.
                if (TextUtils.isEmpty(lastSettingsJson) || !lastSettingsJson.equals(result.seriesName)) {
                    boolean applied = false;
                    JsonObject object = null;
                    String json = null;
                    try {
                        // The text goes through org.json first, then through Gson. For the object
                        // form, the original text is kept for saving.
                        object = (JsonObject) JsonParser.parseString(new JSONObject(result.seriesName).toString());
                        json = result.seriesName;
                    } catch (Exception e) {
                        // the definition may also come wrapped in an array
                        try {
                            object = (JsonObject) JsonParser.parseString(new JSONArray(result.seriesName).getJSONObject(0)
                                    .toString());
                            // For the array form, the saved JSON is only the extracted first
                            // object. For example, "[{a},{b}]" is stored as "{a}".
                            json = object.toString();
                        } catch (Exception ignored) {
                        }
                    }
                    if (object != null) {
                        try {
                            // If parseFaqsDefinition throws, only the flag is turned off; the
                            // definition is still installed and saved below.
                            try {
                                if (ProgramUtils.parseFaqsDefinition(object) != null) {
                                    SettingsUtils.saveBooleanPref("key_settings_ppe_feature_enable", true);
                                } else {
                                    SettingsUtils.saveBooleanPref("key_settings_ppe_feature_enable", false);
                                }
                            } catch (Exception e) {
                                SettingsUtils.saveBooleanPref("key_settings_ppe_feature_enable", false);
                            }
                            ContentUtils.setFaqsDefinition(object);
                            HashMap<String, String> map = new HashMap<>();
                            map.put("faqs_definition_content_json", json);
                            map.put("faqs_definition_url", faqsUrl);
                            ApiClient.getInstance().putAllNonEmpty(map);
                            applied = true;
                        } catch (Exception e) {
                            // handled by the reset below
                        }
                    }
                    // This is reached when neither parse produced an object, or when installing or
                    // saving threw. All three stores are reset, so nothing is left half applied.
                    if (!applied) {
                        ProgramUtils.clearFaqsCache();
                        ContentUtils.setFaqsDefinition(null);
                        SettingsUtils.saveBooleanPref("key_settings_ppe_feature_enable", false);
                    }
                }
            } else {
                // Empty text clears only the in-memory definition; the stored JSON, the cache and
                // the flag stay as they were.
                ContentUtils.setFaqsDefinition(null);
            }
            System.currentTimeMillis();
            ret = Boolean.TRUE;
        } else {
            System.currentTimeMillis();
            // A failed fetch resets the same three stores as a failed parse.
            ProgramUtils.clearFaqsCache();
            ContentUtils.setFaqsDefinition(null);
            SettingsUtils.saveBooleanPref("key_settings_ppe_feature_enable", false);
            ret = Boolean.FALSE;
        }
        return ret;
    }
}
