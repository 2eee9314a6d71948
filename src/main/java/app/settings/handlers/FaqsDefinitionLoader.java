/*
 * Reads the FAQ definition JSON from the API client's settings and parses it into a help index. It
 * first tries the content as a JSON object and, failing that, as an array whose first element is
 * the object. If the content is empty or neither attempt parses, an empty HelpIndex is returned in
 * place of null.
 */
package app.settings.handlers;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.access.control.ApiClient;
import app.catalog.HelpIndex;
import app.settings.ProgramUtils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FaqsDefinitionLoader implements io.reactivex.functions.Function {
    public static final FaqsDefinitionLoader INSTANCE = new FaqsDefinitionLoader();

    @Override
    public final Object apply(Object o) {
        Boolean bool = (Boolean) o;
        String str = (String) ((HashMap) ApiClient.getInstance().selectSettings("faqs_definition_content_json")).get("faqs_definition_content_json");
        boolean empty = TextUtils.isEmpty(str);
        HelpIndex helpIndex = null;
        if (!empty) {
            try {
                helpIndex = ProgramUtils.parseFaqsPage((JsonObject) JsonParser.parseString(new JSONObject(str).toString()));
            } catch (Exception unused) {
                // The content may also come as an array holding the object
                try {
                    // Only JSONException is caught here, so any other exception from this second
                    // attempt reaches the caller.
                    helpIndex = ProgramUtils.parseFaqsPage((JsonObject) JsonParser.parseString(new JSONArray(str).getJSONObject(0).toString()));
                } catch (JSONException unused2) {
                }
            }
        }
        return helpIndex == null ? new HelpIndex() : helpIndex;
    }
}
