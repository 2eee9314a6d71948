/*
 * Keeps the user's selected country in the settings store and derives country-dependent state from
 * it. saveSelectedCountry stores the country and, when its code differs from the one metadata was
 * last loaded for, fills MetadataCache from the bundled metadata XML with the values for that
 * code. getSelectedCountry and getCountryCodeSuffix read the stored country back; the suffix comes
 * from currentCountryCode, which saveSelectedCountry updates last.
 */
package app.access.control;

import android.content.Context;
import android.text.TextUtils;

import app.analytics.manager2.AnalyticsManager;
import app.catalog.BackendEnvironment;
import app.json.JsonFieldReader;
import app.config.AppConfig;
import app.config.R;
import app.config.JsonUtils;
import app.config.util.MetadataCache;
import app.migration.RealmDataStore;
import app.init.RealmHelpers;

import java.io.InputStream;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class DeviceStateManager {

    /**
     * Country code behind getCountryCodeSuffix; null until first computed, empty if no country was
     * stored at that moment.
     */
    public static String currentCountryCode;

    public static BackendEnvironment getSelectedCountry() {
        HashMap<String, String> settings = (HashMap<String, String>) ApiClient.getStore().selectSettings2("key_app_selected_country");
        // Missing, null or empty settings and JSON that fails to parse all end in null.
        if (!settings.isEmpty() && settings.get("key_app_selected_country") != null &&
                !TextUtils.isEmpty(settings.get("key_app_selected_country"))) {
            try {
                return JsonUtils.fromJson(settings.get("key_app_selected_country"), BackendEnvironment.class);
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /**
     * The operating company of the selected country: its country code, the code the per-country
     * metadata is keyed by; null while no country is selected.
     */
    public static String getOpcoName() {
        BackendEnvironment country = getSelectedCountry();
        return country == null ? null : country.countryCode;
    }

    public static String getCountryCodeSuffix() {
        if (currentCountryCode == null) {
            BackendEnvironment e = getSelectedCountry();
            currentCountryCode = e == null ? "" : e.countryCode;
        }
        // For code de the suffix is _de; with no country selected it is just _, and it stays so
        // until saveSelectedCountry runs.
        return RealmHelpers.createBuilder("_").append(currentCountryCode).toString();
    }

    public static void saveSelectedCountry(BackendEnvironment country) {
        RealmDataStore store = ApiClient.getStore();
        store.saveSetting("key_app_selected_country", JsonUtils.toJson(country));
        store.deleteSettings("last_login");
        JsonFieldReader.getInstance();
        String code = country.countryCode;
        String loadedCode = AppConfig.loadedCountryCode;
        // Metadata is reparsed only when the code changed, so saving the same country again skips
        // the XML.
        if (loadedCode == null || !loadedCode.equals(code)) {
            Context context = AppConfig.context;
            if (context != null && context.getResources() != null) {
                InputStream stream = AppConfig.context.getResources().openRawResource(R.raw.metadata);
                try {
                    NodeList keys = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                            .parse(new InputSource(stream)).getElementsByTagName("key");
                    for (int i = 0; i < keys.getLength(); i++) {
                        Node key = keys.item(i);
                        // Each key element carries a name and opco entries holding per-country
                        // values.
                        String name = ((Element) key).getElementsByTagName("name").item(0).getTextContent();
                        NodeList opcos = ((Element) key).getElementsByTagName("opco");
                        // the "default" entry is used unless an entry for this country code exists
                        String value = null;
                        for (int j = 0; j < opcos.getLength(); j++) {
                            Element opco = (Element) opcos.item(j);
                            String opcoCode = opco.getAttribute("code");
                            if (value == null && opcoCode.equals("default")) {
                                value = opco.getTextContent();
                            }
                            if (opcoCode.equals(code)) {
                                value = opco.getTextContent();
                                break;
                            }
                        }
                        // A key with neither a matching nor a default entry is stored with a null
                        // value; e.g. entries default=A and de=B give B for de and A for fr.
                        MetadataCache.values.put(name, value);
                    }
                } catch (Exception ignored) {
                } finally {
                    try {
                        stream.close();
                    } catch (Exception ignored) {
                    }
                }
                // Set even when parsing stopped part-way, in which case the keys read so far stay
                // cached; without a context it is left unchanged, so the next save tries again.
                AppConfig.loadedCountryCode = code;
            }
        }
        // These steps run on every save, whether or not metadata was reloaded.
        ApiClient.getStore().saveSetting("key_property_recordings_notifications_enabled", Boolean.parseBoolean(AppConfig.getProperties().getProperty("n.e", null)));
        AnalyticsManager.syncSession();
        AppStrings instance = AppStrings.instance;
        if (instance != null) {
            instance.rebuildLocaleLists();
        }
        // Updated last so the suffix reflects the new country even if it had been cached as empty.
        currentCountryCode = country.countryCode;
    }
}
