/*
 * Volley listener that receives the FAQ definition as raw JSON text and, when the text differs
 * from the previous copy, parses, installs and persists it. The text may be a JSON object or an
 * array whose first element is the object; in the array case, the object alone is stored. A
 * definition accepted by parseFaqsDefinition turns key_settings_ppe_feature_enable on, and a
 * rejected or failing one turns it off. If nothing parses or storing fails, the FAQ cache and
 * definition are cleared and the feature is turned off. finishIfReady is called in every case.
 */
package app.device.registration;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.android.volley.Response;
import app.access.control.ApiClient;
import app.settings.AppSettings;
import app.settings.ContentUtils;
import app.settings.ProgramUtils;
import app.settings.SettingsUtils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FaqsConfigListener implements Response.Listener {

    public final DeviceRegistrationRequest callback;

    public final String previousJson;

    public final String faqsUrl;

    public final long startTime;

    @Override
    public final void onResponse(Object response) {
        String json = (String) response;
        if (!TextUtils.isEmpty(json)) {
            // When previousJson equals the response, all parsing is skipped and the stored
            // definition and setting stay as they are.
            if (TextUtils.isEmpty(this.previousJson) || !this.previousJson.equals(json)) {
                boolean stored = false;
                JsonObject object = null;
                try {
                    // The text is parsed by org.json and then again by Gson, so the cast to
                    // JsonObject succeeds only for an object.
                    object = (JsonObject) JsonParser.parseString(new JSONObject(json).toString());
                } catch (Exception e) {
                    // The definition may also come as an array holding a single object
                    try {
                        object = (JsonObject) JsonParser.parseString(new JSONArray(json).getJSONObject(0).toString());
                        // The text to be stored is replaced by the single object, so the stored
                        // content holds the object form, not the array.
                        json = object.toString();
                    } catch (Exception e2) {
                        // Neither form could be parsed; the stored definition is cleared below
                    }
                }
                if (object != null) {
                    try {
                        ContentUtils.setFaqsDefinition(object);
                        try {
                            // A null result only turns the feature off; the definition itself is
                            // still installed and stored.
                            if (ProgramUtils.parseFaqsDefinition(object) != null) {
                                AppSettings.getInstance();
                                SettingsUtils.putBoolean("key_settings_ppe_feature_enable", true);
                            } else {
                                AppSettings.getInstance();
                                SettingsUtils.putBoolean("key_settings_ppe_feature_enable", false);
                            }
                        } catch (Exception e) {
                            AppSettings.getInstance();
                            SettingsUtils.putBoolean("key_settings_ppe_feature_enable", false);
                        }
                        HashMap<String, String> map = new HashMap<>();
                        map.put("faqs_definition_content_json", json);
                        map.put("faqs_definition_url", this.faqsUrl);
                        // The content and its URL are written together, and stored becomes true
                        // only after this call returns.
                        ApiClient.getInstance().putAllNonEmpty(map);
                        stored = true;
                    } catch (Exception e) {
                        // Storing failed; the stored definition is cleared below
                    }
                }
                if (!stored) {
                    ProgramUtils.clearFaqsCache();
                    ContentUtils.setFaqsDefinition(null);
                    AppSettings.getInstance();
                    SettingsUtils.putBoolean("key_settings_ppe_feature_enable", false);
                }
            }
        } else {
            // An empty response only clears the definition through setFaqsDefinition(null); the
            // FAQ cache and the feature setting are left unchanged.
            ContentUtils.setFaqsDefinition(null);
        }
        System.currentTimeMillis();
        this.callback.finishIfReady();
    }

    public FaqsConfigListener(DeviceRegistrationRequest request, String previousJson, String faqsUrl, long startTime) {
        this.callback = request;
        this.previousJson = previousJson;
        this.faqsUrl = faqsUrl;
        this.startTime = startTime;
    }
}
