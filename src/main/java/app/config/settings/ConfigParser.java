/*
 * Turns a backend registration response into a ConfigProperties object and side settings, in two
 * passes that each report a missing required part by setting mandatoryParameter instead of marking
 * the result loaded. buildConfig creates a new object: it strips ignored keys from the incoming
 * properties, then copies version, token, gateway, login, feature-table and header values, and
 * stops early when gateways, login data or a required public key are absent. populateConfig adds
 * to a ConfigProperties passed in: parental ratings, badging, CDN rules, playback, EPG, cache and
 * recommendation values. Many of these also go to the store from ApiClient.getStore(), to
 * SettingsUtils preferences or to static CacheConfig fields. Both passes use one shared parser
 * chosen from the device type, whose abstract hooks are called at fixed points. buildMenuEntries
 * separately checks a menu section for the two menu names held in app properties.
 */
package app.config.settings;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import api.model.registration.RegistrationInfo;
import api.model.registration.RegistrationParams;
import api.model.registration.VersionInfo;
import app.access.control.ApiClient;
import app.access.control.NtpClock;
import app.access.control.AccessControlManager;
import app.api.model.MenuItem;
import app.api.model.MenuSection;
import app.catalog.AudienceType;
import app.catalog.ConfigProperties;
import app.catalog.ConfigStrings;
import app.catalog.ContentTriple;
import app.catalog.FeedbackDialogParams;
import app.catalog.NetworkGeneration;
import app.catalog.FilterState;
import app.catalog.ParentalOption;
import app.catalog.ParentalValue;
import app.catalog.Quality;
import app.catalog.StartTime;
import app.catalog.ChannelPair;
import app.config.AppConfig;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.config.JsonUtils;
import app.config.NumberParser;
import app.migration.RealmDataStore;
import app.settings.AppSettings;
import app.settings.CacheConfig;
import app.settings.ContentUtils;
import app.settings.DateTimeUtils;
import app.settings.SettingsUtils;
import app.settings.parsers.KidsConfigMapper;
import app.settings.parsers.TvConfigMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.joda.time.Period;

/**
 * This class is responsible to parse the configuration received from backend.
 */
public abstract class ConfigParser {

    /**
     * Shared parser filled lazily by getInstance; because it is public and not final, a value
     * assigned here replaces the choice getInstance would make from the device type.
     */
    public static ConfigParser instance;

    /**
     * Reason a build stopped; the builders store one in mandatoryParameter and return without
     * setting loaded to true.
     */
    public enum MandatoryParam {
        /**
         * Initialization object couldn't be constructed from basic info
         */
        INITOBJ,

        /**
         * Active gateways are not defined properly
         */
        GATEWAYS_JSONGW,

        /**
         * Main menu is not received
         */
        MAINMENUID,

        /**
         * Public key for the authentication certificate is not present
         */
        RIMPUBLICKEY,

        /**
         * Main menu doesn't contain the films entry
         */
        FILMS,

        RECOMMENDATION,

        RECOMMENDATION_WATCH_NEXT,

        RECOMMENDATION_SEARCH,

        /**
         * TvGuide is missing in Main Menu
         */
        TVGUIDE
    }

    /**
     * Retrieves the configuration and they are used for mapping into the keys and values into the app config.
     *
     * @param gameResponse         properties from which the ignored config keys are removed
     * @param registrationResponse Register response containing the necessary data to create the basic configuration
     * @return configuration object that will be saved into the app config
     */
    public static ConfigProperties buildConfig(final Properties gameResponse,
                                               final RegistrationInfo registrationResponse) {
        // The device-specific parser supplies getIgnoredConfigKeys and the hooks that buildConfig
        // calls further down.
        final ConfigParser parser = getInstance();
        System.currentTimeMillis();
        try {
            final ConfigProperties properties = new ConfigProperties();

            // Make sure to remove IDs that shouldn't be present in the gameResponse
            gameResponse.keySet().removeAll(parser.getIgnoredConfigKeys());

            // Clean not translated URLs before parsing
            ApiClient.getStore().deleteSettings("settings.url.password_forgot",
                    "first_time_user_config",
                    "third_party_apps_url_config");

            // Version fields are copied only when a version block exists; name and client version
            // are skipped when null, while platform and partner id are always written as text
            // through string concatenation.
            VersionInfo versionInfo = registrationResponse.getVersion();
            if (versionInfo != null) {
                if (versionInfo.getAppName() != null) {
                    properties.put("config.version.appname", versionInfo.getAppName());
                }
                if (versionInfo.getClientVersion() != null) {
                    properties.put("config.version.client.version", versionInfo.getClientVersion());
                }
                properties.put("config.version.platform", "" + versionInfo.getPlatform());
                properties.put("config.version.partnerid", "" + versionInfo.getPartnerId());
            }
            // The token is stored only when it has a key, and its validity is stored next to it as
            // text.
            if (registrationResponse.getToken() != null && registrationResponse.getToken().getKey() != null) {
                properties.put("token.key", registrationResponse.getToken().getKey());
                properties.put("token.valid", "" + registrationResponse.getToken().getValid());
            }
            // The device id is stored lower-cased, so ABC1 and abc1 give the same stored value.
            if (registrationResponse.getUdid() != null) {
                properties.put("config.udid", registrationResponse.getUdid().toLowerCase());
            }
            // A missing params block becomes an empty object, so the field checks below run on an
            // object instead of a null reference.
            RegistrationParams params = registrationResponse.getParams();
            if (params == null) {
                params = new RegistrationParams();
            }

            // Gateways
            if (params.listThree != null
                    && !params.listThree.isEmpty()) {
                // Inside one map the first present key among JsonGW, EPGGW and AuthGW wins and the
                // rest of that map is ignored; e.g. {JsonGW: a, AuthGW: b} stores only JsonGW. A
                // later map with the same key overwrites the earlier value.
                for (Map<Object, Object> map : params.listThree) {
                    Object value = map.get("JsonGW");
                    if (value != null) {
                        properties.put("JsonGW", value);
                        continue;
                    }
                    value = map.get("EPGGW");
                    if (value != null) {
                        properties.put("EPGGW", value);
                        continue;
                    }
                    value = map.get("AuthGW");
                    if (value != null) {
                        properties.put("AuthGW", value);
                    }
                }

                // Language lists sit inside the listThree check, so they are read only when a
                // gateway list exists.
                if (params.listFourteen != null
                        && !params.listFourteen.isEmpty()) {
                    for (Map<Object, Object> map : params.listFourteen) {
                        // Only UILangList, AudioLangList and SubtitlesLangList are copied, and
                        // only when the key is a non-empty string and the value is a List; other
                        // keys fall through the empty default.
                        for (Map.Entry<Object, Object> entry : map.entrySet()) {
                            // Inserting the language lists
                            if (entry.getKey() instanceof String
                                    && !TextUtils.isEmpty(((String) entry.getKey()))
                                    && entry.getValue() instanceof List<?>) {
                                try {
                                    String key = (String) entry.getKey();
                                    List<?> values = (List<?>) entry.getValue();
                                    switch (key) {
                                        case "UILangList":
                                        case "AudioLangList":
                                        case "SubtitlesLangList":
                                            properties.put(key, values);
                                            break;

                                        default:
                                    }
                                } catch (Exception ignored) {
                                    // ignored
                                }
                            }
                        }
                    }
                }

                // Same first-key-wins scan as the main gateways, but stored under separate key
                // names so these values never overwrite JsonGW or AuthGW.
                if (params.listFour != null) {
                    for (Map<Object, Object> map : params.listFour) {
                        Object value = map.get("JsonGW");
                        if (value != null) {
                            properties.put("PhoenixJsonGW", value);
                            continue;
                        }
                        value = map.get("AuthGW");
                        if (value != null) {
                            properties.put("PhoenixAuthGW", value);
                        }
                    }
                }

                // Each map in listFive contributes only JsonGW, and a later map replaces an
                // earlier one.
                if (params.listFive != null) {
                    for (Map<Object, Object> map : params.listFive) {
                        Object value = map.get("JsonGW");
                        if (value != null) {
                            // VtvApi configuration is optional
                            properties.put("VtvApiJsonGW", value);
                        }
                    }
                }

                // EPGGW falls back to JsonGW, so a response with only JsonGW=x also gets EPGGW=x.
                if (properties.get("EPGGW") == null
                        && properties.get("JsonGW") != null) {
                    properties.put("EPGGW", properties.get("JsonGW"));
                }
                // JsonGW is always required. When AccessControlManager.isApiVersionEnabled reports true,
                // PhoenixJsonGW is also required, and PhoenixAuthGW is required whenever AuthGW
                // was given. With JsonGW, PhoenixJsonGW and AuthGW but no PhoenixAuthGW, the
                // session counts as invalid. This check runs before the headers are read below, so
                // an apiVersion header is not yet in properties when the predicate is evaluated.
                boolean jsonSessionValid = true;
                if (properties.get("JsonGW") == null) {
                    jsonSessionValid = false;
                } else if (AccessControlManager.isApiVersionEnabled(properties, null)) {
                    jsonSessionValid = properties.get("PhoenixJsonGW") != null
                            && (properties.get("AuthGW") == null
                            || properties.get("PhoenixAuthGW") != null);
                }
                // Returning here leaves the gateway keys already copied in the result, but nothing
                // from listOne or the headers.
                if (!jsonSessionValid) {
                    properties.mandatoryParameter = MandatoryParam.GATEWAYS_JSONGW;
                    return properties;
                }

                // Registration parameters
                if (params.listOne == null
                        || params.listOne.isEmpty()) {
                    // Without listOne there is no login data, which is reported as INITOBJ.
                    properties.mandatoryParameter = MandatoryParam.INITOBJ;
                    return properties;
                }
                // Each map supplies its first present key in the order ApiUser, ApiPass, Platform,
                // Locale; a map holding both ApiUser and ApiPass yields only ApiUser.
                for (Map<Object, Object> map : params.listOne) {
                    Object value = map.get("ApiUser");
                    if (value != null) {
                        properties.put("ApiUser", value);
                        continue;
                    }
                    value = map.get("ApiPass");
                    if (value != null) {
                        properties.put("ApiPass", value);
                        continue;
                    }
                    value = map.get("Platform");
                    if (value != null) {
                        properties.put("Platform", value);
                        continue;
                    }
                    value = map.get("Locale");
                    if (value != null) {
                        // The Locale value is cast to a list of maps, and no handler in this
                        // method catches a failed cast.
                        for (Map<?, ?> locale : (List<Map<?, ?>>) value) {
                            // value is reused per locale map; each map stores its first present
                            // key in the order device, country, language, user state.
                            value = locale.get("LocaleDevice");
                            if (value != null) {
                                properties.put("LocaleDevice", value);
                                continue;
                            }
                            value = locale.get("LocaleCountry");
                            if (value != null) {
                                properties.put("LocaleCountry", value);
                                continue;
                            }
                            value = locale.get("LocaleLanguage");
                            if (value != null) {
                                properties.put("LocaleLanguage", value);
                                continue;
                            }
                            value = locale.get("LocaleUserState");
                            if (value != null) {
                                properties.put("LocaleUserState", value);
                            }
                        }

                    }
                }

                // When listNine is an ArrayList, all its maps are merged into one ordered map,
                // later maps overwriting earlier keys, then wrapped in a one-element list; e.g.
                // [{a:1},{a:2,b:3}] becomes [{a:2,b:3}]. Other List types are skipped.
                if (params.listNine != null) {
                    try {
                        if (params.listNine instanceof ArrayList) {
                            Map<Object, Object> values = new LinkedHashMap<>();
                            for (Map<Object, Object> value : params.listNine) {
                                values.putAll(value);
                            }
                            ArrayList<Map<Object, Object>> result = new ArrayList<>();
                            result.add(values);
                            properties.put("ClientDisabledFeatureTable", result);
                        }
                    } catch (Exception ignored) {
                        // ignored
                    }
                }

                // Same merge as the client table: listTen becomes a single merged map inside a
                // one-element list.
                if (params.listTen != null) {
                    try {
                        if (params.listTen instanceof ArrayList) {
                            Map<Object, Object> values = new LinkedHashMap<>();
                            for (Map<Object, Object> value : params.listTen) {
                                values.putAll(value);
                            }
                            ArrayList<Map<Object, Object>> result = new ArrayList<>();
                            result.add(values);
                            properties.put("STBDisabledFeatureTable", result);
                        }
                    } catch (Exception ignored) {
                        // ignored
                    }
                }

                // settings collects store entries from the headers so they can be written to the
                // store in one call at the end of this block.
                Map<String, String> headers;
                Map<String, String> settings = new HashMap<>();
                if (params.headers != null) {
                    headers = params.headers;
                    // Each of these headers is copied into properties only when present; missing
                    // ones leave no key at all.
                    String value = headers.get("RIMPublicKey");
                    if (value != null) {
                        properties.put("RIMPublicKey", value);
                    }
                    value = headers.get("faqDefinitionURL");
                    if (value != null) {
                        properties.put("faqDefinitionURL", value);
                    }
                    value = headers.get("UserDataToDMS");
                    if (value != null) {
                        properties.put("UserDataToDMS", value);
                    }
                    value = headers.get("NextDMSHop");
                    if (value != null) {
                        properties.put("NextDMSHop", value);
                    }
                    value = headers.get("NextDMSHopV2");
                    if (value != null) {
                        properties.put("NextDMSHopV2", value);
                    }
                    value = headers.get("PairingType");
                    if (value != null) {
                        properties.put("PairingType", value);
                    }
                    value = headers.get("apiVersion");
                    if (value != null) {
                        properties.put("apiVersion", value);
                    }
                    value = headers.get("PhoenixByFeature");
                    if (value != null) {
                        properties.put("PhoenixByFeature", value);
                    }
                    // Unlike the headers above, both URL keys always get an entry, holding the
                    // empty string when the header is missing.
                    value = headers.get("RecoverPasswordURL");
                    if (value != null) {
                        settings.put("settings.url.password_forgot", value);
                    } else {
                        settings.put("settings.url.password_forgot", "");
                    }
                    value = headers.get("ServiceInfoLink");
                    if (value != null) {
                        settings.put("settings.url.sign_in_terms_and_conditions_url", value);
                    } else {
                        settings.put("settings.url.sign_in_terms_and_conditions_url", "");
                    }

                    // The subclass hook runs after the two URL entries exist, so it can read or
                    // replace them before they reach the store.
                    parser.applyUrlSettings(headers, settings);

                    // These two settings are added only when their headers exist.
                    value = headers.get("RotationVodTLM");
                    if (value != null) {
                        settings.put("tlm_vod_rotation", value);
                    }
                    value = headers.get("AppsListURL");
                    if (value != null) {
                        settings.put("third_party_apps_url_config", value);
                    }
                    value = headers.get("seamlessRegisterMode");
                    if (value != null) {
                        properties.put("seamlessRegisterMode", value);
                    }
                    // Header settings reach the store in a single putAllNonEmpty call.
                    if (!settings.isEmpty()) {
                        ApiClient.getStore().putAllNonEmpty(settings);
                    }
                }

                // auth turns false only when certificate checking is switched on and no public key
                // header came back.
                boolean auth = true;
                RealmDataStore store = ApiClient.getStore();
                // The app property c.e switches certificate checking: when it parses as true a
                // RIMPublicKey header is saved as the certificate URL, or, if missing, stored
                // certificate data is cleared and auth fails. When c.e is absent or not true,
                // stored certificate data is always cleared.
                if (Boolean.parseBoolean(AppConfig.getProperties().getProperty("c.e", null))) {
                    String authUrl = properties.getProperty("RIMPublicKey");
                    if (!TextUtils.isEmpty(authUrl)) {
                        store.saveSetting("key_authentication_certificate_url", authUrl);
                    } else {
                        auth = false;
                        store.deleteSettings(
                                "key_authentication_current_certificate_url",
                                "key_authentication_certificate");
                    }
                } else {
                    store.deleteSettings(
                            "key_authentication_current_certificate_url",
                            "key_authentication_certificate");
                }

                // A missing key under c.e gives RIMPUBLICKEY; otherwise the subclass auth hook
                // runs first, so loaded becomes true only after it returns.
                if (!auth) {
                    properties.mandatoryParameter = MandatoryParam.RIMPUBLICKEY;
                } else {
                    parser.applyAuthConfig(properties, params);
                    properties.loaded = true;
                }
            } else {
                // Reached when listThree is null or empty, so having no gateway list at all also
                // reports GATEWAYS_JSONGW.
                properties.mandatoryParameter = MandatoryParam.GATEWAYS_JSONGW;
            }
            return properties;
        } finally {
            System.currentTimeMillis();
        }
    }

    /**
     * Populates the configuration with data from the registration response.
     *
     * @param personalizationResponse not read by this method
     * @param registrationResponse    Register response containing the necessary data to create the basic configuration
     * @param properties              partially built configuration
     * @return configuration object that will be saved into the app config
     */
    public static ConfigProperties populateConfig(final Properties personalizationResponse,
            final RegistrationInfo registrationResponse,
            final ConfigProperties properties) {
        // The same shared parser as buildConfig provides the hooks called below.
        final ConfigParser parser = getInstance();
        System.currentTimeMillis();
        try {
            VersionInfo versionInfo = registrationResponse.getVersion();
            // version
            if (versionInfo != null
                    && versionInfo.getForceUpdate() != null) {
                // The force-update flag is stored as returned, without conversion to text.
                properties.put("config.version.isforceupdate", versionInfo.getForceUpdate());
            }
            // A null params ends in INITOBJ, but the force-update flag above is still written.
            RegistrationParams params = registrationResponse.getParams();
            if (params != null) {
                System.currentTimeMillis();
                // listTwo is stored as the list object under FilesFormat.
                if (params.listTwo != null) {
                    properties.put("FilesFormat", params.listTwo);
                }

                if (params.headers != null
                        && params.headers.get("SSP-DRM File Types") != null) {
                    properties.put("SSP-DRM File Types",
                            params.headers.get("SSP-DRM File Types"));
                }

                System.currentTimeMillis();
                // Feature flags go straight to SettingsUtils preferences and put nothing into
                // properties.
                parser.applyFeatureFlags(params);
                System.currentTimeMillis();

                // create new parental ratings
                if (parser.setParentalRatings(params, properties)) {
                    // setParentalRatings returns true only when parentalRatings is non-empty, in
                    // which case it has already written Parental.
                    properties.put("newParentalActivated", Boolean.TRUE);
                } else {
                    if (params.headers != null) {
                        // The legacy path reads params.headers directly, so it runs only when
                        // headers exist; without them Parental is not written here.
                        parser.setLegacyParental(params, properties);
                    }
                    properties.put("newParentalActivated", Boolean.FALSE);
                }
                // Advisories read the Parental list written just above, so parental ratings must
                // be set first.
                System.currentTimeMillis();

                // parental advisory values
                parser.setParentalAdvisories(params, properties);
                System.currentTimeMillis();

                // companion keys
                parser.setCompanionKeys(params, properties);
                System.currentTimeMillis();

                // Badge settings, CDN rules, look-ahead, prefetched audiences and reporting values
                // below each read their own params list and need no MainMenuID.
                parser.setBadgingDisabled(params, properties);
                System.currentTimeMillis();

                parser.setVideoCdnRegexMap(params, properties);
                System.currentTimeMillis();

                parser.setLookAheadConfig(params, properties);
                System.currentTimeMillis();

                parser.setPrefetchedAudiences(params, properties);
                System.currentTimeMillis();

                parser.setNpawConfig(params, properties);
                System.currentTimeMillis();

                // map device types into the configuration
                if (params.listSix != null) {
                    // Each entry maps an id to a type name, and the id is stored under that name:
                    // {"2": "Movie"} gives Movie=2. Two ids with the same type name leave the last
                    // one seen; unknown type names are ignored.
                    for (Map<Object, Object> values : params.listSix) {
                        for (Map.Entry<Object, Object> entry : values.entrySet()) {
                            switch (entry.getValue().toString()) {
                                case "Episode":
                                    properties.put("Episode",
                                            entry.getKey().toString());
                                    break;

                                case "Linear":
                                    properties.put("Linear",
                                            entry.getKey().toString());
                                    break;

                                case "Movie":
                                    properties.put("Movie",
                                            entry.getKey().toString());
                                    break;

                                case "Package":
                                    properties.put("Package",
                                            entry.getKey().toString());
                                    break;

                                case "Series":
                                    properties.put("Series",
                                            entry.getKey().toString());
                                    break;

                                case "XXX":
                                    properties.put("XXX",
                                            entry.getKey().toString());
                                    break;

                                case "Folder":
                                    properties.put("Folder",
                                            entry.getKey().toString());
                                    break;

                                case "Promotion":
                                    properties.put("Promotion",
                                            entry.getKey().toString());
                                    break;

                                default:
                                    break;
                            }
                        }
                    }
                }
                System.currentTimeMillis();

                // Everything below needs a non-empty MainMenuID header; without it the result is
                // MAINMENUID, and none of the cache, URL, EPG or recommendation values are set.
                if (params.headers != null
                        && !TextUtils.isEmpty(params.headers.get("MainMenuID"))) {

                    // Check if rating popup is enable
                    parser.setRatingPopUp(params, properties);
                    System.currentTimeMillis();

                    // setting CachingRefresh, vodCache, EPGUpdatesFreqHours and entitlementUpdate
                    parser.setCacheDurations(params, properties);
                    System.currentTimeMillis();

                    // Headers are merged after setCacheDurations has converted cachingRefresh,
                    // vodCache and EPGUpdatesFreqHours to seconds and removed them from headers,
                    // so the raw minutes or hours never replace the stored seconds.
                    properties.putAll(params.headers);
                    RealmDataStore store = ApiClient.getStore();
                    Map<String, String> settings = new HashMap<>();

                    // The visual hook gets the empty settings map first; entries it adds are
                    // stored with the rest below, unless a later put in this method uses the same
                    // key.
                    parser.applyVisualSettings(properties, settings);

                    // The version decides the scrubber preference: above 1 turns it off, exactly 1
                    // turns it on, while 0, negatives, unparseable text or no value defer to
                    // applyScrubberConfig, which enables it only when ScrubberBasePath is set.
                    final String configVisualScrubberFeature = properties.getProperty("visualScrubberVersion");
                    if (!TextUtils.isEmpty(configVisualScrubberFeature)) {
                        Integer configVisualScrubberFeatureValue = null;
                        try {
                            configVisualScrubberFeatureValue = Integer.parseInt(configVisualScrubberFeature);
                        } catch (NumberFormatException ex) {
                            // ignored
                        }
                        // An unparseable version such as abc is recorded as an empty string, the
                        // same as a missing one.
                        settings.put("visual_scrubber_version", configVisualScrubberFeatureValue != null
                                ? "" + configVisualScrubberFeatureValue : "");
                        if (configVisualScrubberFeatureValue != null) {
                            if (configVisualScrubberFeatureValue > 1) {
                                SettingsUtils.saveBooleanPref(
                                        "key_settings_visual_scrubber_feature_enable", false);
                            } else if (configVisualScrubberFeatureValue == 1) {
                                SettingsUtils.saveBooleanPref(
                                        "key_settings_visual_scrubber_feature_enable", true);
                            } else {
                                applyScrubberConfig(properties, settings);
                            }
                        } else {
                            applyScrubberConfig(properties, settings);
                        }
                    } else {
                        settings.put("visual_scrubber_version", "");
                        applyScrubberConfig(properties, settings);
                    }

                    // A missing region setup deletes the stored value right away instead of
                    // leaving an earlier one in place.
                    String configValue = properties.getProperty("ClientRegionSetup");
                    if (configValue != null) {
                        settings.put("key_app_region_enabled", configValue);
                    } else {
                        store.deleteSettings("key_app_region_enabled");
                    }

                    // GID is added only when present; an earlier stored value is not deleted when
                    // it is missing.
                    configValue = properties.getProperty("GID");
                    if (configValue != null) {
                        settings.put("key_gid", configValue);
                    }

                    // Each playback ping value falls back to an app property and then to a
                    // literal; e.g. with no linearMediaHit and no app.mh.lhi the interval is 45.
                    configValue = properties.getProperty("linearMediaHit");
                    if (configValue != null) {
                        settings.put("key-playback_live_ping_interval", configValue);
                    } else {
                        settings.put("key-playback_live_ping_interval",
                                SettingsUtils.getConfigOrDefault("app.mh.lhi", "45"));
                    }

                    configValue = properties.getProperty("linearMediaMark");
                    if (configValue != null) {
                        settings.put("key-playback_live_firstplay_offset", configValue);
                    } else {
                        settings.put("key-playback_live_firstplay_offset",
                                SettingsUtils.getConfigOrDefault("app.mm.lmo", "5"));
                    }

                    configValue = properties.getProperty("vodMediaHit");
                    if (configValue != null) {
                        settings.put("key-playback_vod_ping_interval", configValue);
                    } else {
                        settings.put("key-playback_vod_ping_interval",
                                SettingsUtils.getConfigOrDefault("app.mh.nlhi", "30"));
                    }

                    configValue = properties.getProperty("vodMediaMark");
                    if (configValue != null) {
                        settings.put("key-playback_vod_firstplay_offset", configValue);
                    } else {
                        settings.put("key-playback_vod_firstplay_offset",
                                SettingsUtils.getConfigOrDefault("app.mm.nlmo", "61"));
                    }

                    // Check the Live stats config
                    configValue = properties.getProperty("statsOTT");
                    // Live statistics default to enabled when statsOTT is not configured.
                    if (configValue != null) {
                        settings.put("key-media_hit_mark_live_enabled", configValue);
                    } else {
                        settings.put("key-media_hit_mark_live_enabled", "true");
                    }

                    // on off-net
                    configValue = properties.getProperty("offnetValidationAtBoot");
                    // Without offnetValidationAtBoot the stored setting is deleted rather than
                    // kept from an earlier run.
                    if (configValue != null) {
                        settings.put("key_config_on_off_net_dummy_asset", configValue);
                    } else {
                        store.deleteSettings("key_config_on_off_net_dummy_asset");
                    }

                    // Various Internal and External Url changes
                    settings.put("settings.url.about",
                            properties.getProperty("AboutURL", ""));
                    settings.put("settings.url.support",
                            properties.getProperty("SupportURL", ""));
                    // password_reset takes the same RecoverPasswordURL header that buildConfig
                    // stored as password_forgot, now read from the merged headers.
                    settings.put("settings.url.password_reset",
                            properties.getProperty("RecoverPasswordURL", ""));
                    settings.put("settings.url.sign_in_terms_and_conditions_url",
                            properties.getProperty("ServiceInfoLink", ""));
                    settings.put("first_time_user_config",
                            properties.getProperty("FirstTimeUseConfig", ""));
                    settings.put("first_video_url",
                            properties.getProperty("FirstVideoURL", ""));
                    settings.put("tlm_vod_rotation",
                            properties.getProperty("RotationVodTLM", ""));
                    settings.put("settings.url.customer_care",
                            properties.getProperty("CustomerCareApp", ""));
                    // The data collection URL is added only when configured, unlike the URL
                    // entries above, which default to the empty string.
                    configValue = properties.getProperty("CollectDataConfig");
                    if (configValue != null) {
                        settings.put("collect_data_config_url", configValue);
                    }
                    // All entries collected since applyVisualSettings are written in this one
                    // call; the deletes above already went straight to the store.
                    store.putAllNonEmpty(settings);
                    System.currentTimeMillis();

                    // parse once
                    String days = properties.getProperty("RecExpirationBadge");
                    // Fallback is e.r days in seconds, with 10 days when e.r is absent or
                    // unparseable, e.g. 10 days gives 864000.
                    long recordingDefaultExpirationDays = TimeUnit.DAYS.toSeconds(NumberParser.parseInt(
                            properties.getProperty("e.r", "10"), 10));
                    // Empty text gives the fallback duration, 0 is stored as 0, and any other text
                    // is read as a period; an unparseable period also gives the fallback.
                    if (TextUtils.isEmpty(days)) {
                        properties.put("RecExpirationBadge", String.valueOf(recordingDefaultExpirationDays));
                    } else if (!days.equals("0")) {
                        // Parse the value as a period
                        Period p = DateTimeUtils.parsePeriod(days);
                        if (p == null) {
                            properties.put("RecExpirationBadge", String.valueOf(recordingDefaultExpirationDays));
                        } else {
                            // The expiration is aligned with the time offset kept by NtpClock
                            Calendar cal = DateTimeUtils.addPeriodToNow(p);
                            // Now plus the period is taken in epoch seconds and the clock offset
                            // subtracted; e.g. 1000000 with an offset of 5 stores 999995.
                            long alignedUtcTime = TimeUnit.MILLISECONDS.toSeconds(cal.getTimeInMillis())
                                    - NtpClock.getState().getOffsetSeconds();
                            properties.put("RecExpirationBadge",
                                    String.valueOf(alignedUtcTime));
                        }
                    } else {
                        properties.put("RecExpirationBadge", "0");
                    }

                    // maxProtectedRec replaces the static limit when it parses as an integer;
                    // otherwise the current static value is written back unchanged.
                    int protectedRecordings = CacheConfig.maxCacheItems;
                    String configValuePr = params.headers.get("maxProtectedRec");
                    if (!TextUtils.isEmpty(configValuePr)) {
                        try {
                            protectedRecordings = Integer.parseInt(configValuePr);
                        } catch (Exception ignored) {
                            // ignored
                        }
                    }
                    CacheConfig.maxCacheItems = protectedRecordings;

                    // new EPG information config
                    int backwardDays = -1;
                    // -1 marks a missing or unparseable backward-day count so the range check
                    // below replaces it.
                    if (!TextUtils.isEmpty(properties.getProperty("epgBckwdDays"))) {
                        try {
                            backwardDays = Integer.parseInt(properties.getProperty(
                                    "epgBckwdDays"));
                        } catch (NumberFormatException ignore) {
                            backwardDays = -1;
                        }
                    }
                    // Backward days are capped by CacheConfig.retryDelay: with retryDelay 7, a
                    // header of 3 stays 3, while 10, -2 or abc become 7 and are written back.
                    if (backwardDays < 0 || backwardDays > CacheConfig.retryDelay) {
                        // the requested quantity of backward days is greater than the default
                        // or not available then use the default
                        backwardDays = CacheConfig.retryDelay;
                        properties.put("epgBckwdDays", backwardDays);
                    }

                    // we want to include the current day
                    int startDay = 1;
                    // Forward days use the same -1 marker for missing or unparseable text.
                    int forwardDays = -1;
                    if (!TextUtils.isEmpty(properties.getProperty("epgFwdDays"))) {
                        try {
                            forwardDays = Integer.parseInt(properties.getProperty(
                                    "epgFwdDays"));
                        } catch (NumberFormatException ignore) {
                            forwardDays = -1;
                        }
                    }
                    // A valid count gets one day added for today, so with maxRetries 7 a header of
                    // 7 becomes 8; 9 or a missing value becomes 7 without the extra day.
                    if (forwardDays >= 0 && forwardDays <= CacheConfig.maxRetries) {
                        forwardDays += startDay;
                    } else {
                        // the requested quantity of forward days is greater than the default
                        // or not available then use the default
                        forwardDays = CacheConfig.maxRetries;
                    }
                    // The forward count is always written back as a number, whether configured or
                    // defaulted.
                    properties.put("epgFwdDays", forwardDays);

                    // setting the parsed values
                    CacheConfig.maxRetries = forwardDays;
                    // The static limits are replaced, so a later populateConfig compares against
                    // these results; e.g. maxRetries 7 and a header of 3 leave maxRetries 4 for
                    // the next run.
                    CacheConfig.retryDelay = backwardDays;
                    System.currentTimeMillis();

                    // -1 means not given or not a number, and only other values replace the
                    // CacheConfig fields, so a configured -1 is ignored too.
                    int categoryRailMax = -1;
                    int categoryRailSplit = -1;
                    int subCategoryRailSplit = -1;

                    if (!TextUtils.isEmpty(properties.getProperty("CategoryRailMax"))) {
                        try {
                            categoryRailMax = Integer.parseInt(properties.getProperty(
                                    "CategoryRailMax"));
                        } catch (NumberFormatException ignore) {
                            categoryRailMax = -1;
                        }
                    }

                    if (!TextUtils.isEmpty(properties.getProperty("CategoryRailSplit"))) {
                        try {
                            categoryRailSplit = Integer.parseInt(properties.getProperty(
                                    "CategoryRailSplit"));
                        } catch (NumberFormatException ignore) {
                            categoryRailSplit = -1;
                        }
                    }

                    if (!TextUtils.isEmpty(properties.getProperty("SubCategoryRailSplit"))) {
                        try {
                            subCategoryRailSplit = Integer.parseInt(properties.getProperty(
                                    "SubCategoryRailSplit"));
                        } catch (NumberFormatException ignore) {
                            subCategoryRailSplit = -1;
                        }
                    }

                    // Set parsed values
                    if (categoryRailMax != -1) {
                        CacheConfig.timeoutSeconds = categoryRailMax;
                    }
                    if (categoryRailSplit != -1) {
                        CacheConfig.refreshIntervalMinutes = categoryRailSplit;
                    }
                    if (subCategoryRailSplit != -1) {
                        CacheConfig.prefetchCount = subCategoryRailSplit;
                    }

                    // Adjacent limits read mapsEight and write only static CacheConfig fields.
                    parser.setAdjacentRecordingLimits(params);

                    // VAT Groups list
                    if (params.listTwenty != null) {
                        // This list and the three below are stored as given, without validation.
                        properties.put("VAT Groups", params.listTwenty);
                    }

                    // Content Portability Authorization list
                    if (params.listNineteen != null) {
                        properties.put("ContentPortabilityAuthorization", params.listNineteen);
                    }

                    // OTTFileToDeviceProfiles list
                    if (params.listThirteen != null) {
                        properties.put("OTTFileToDeviceProfiles", params.listThirteen);
                    }

                    // CustomerTypeAllowedDeviceProfiles list
                    if (params.listTwelve != null) {
                        properties.put("CustomerTypeAllowedDeviceProfiles", params.listTwelve);
                    }
                    System.currentTimeMillis();

                    // The threshold read here comes from npThresholdConfig, not the headers.
                    parser.setNpThreshold(properties, params);
                    // pg_ext_id is read from the merged properties after the headers were copied
                    // in.
                    AppSettings.clearChargeIdIfFirstPartDiffers(properties
                            .getProperty("pg_ext_id"));
                    System.currentTimeMillis();

                    // Up-next values run after the header merge, so setUpNextProperties clears
                    // product and applies defaults on top of whatever the headers supplied.
                    parser.setUpNextProperties(properties, params);
                    System.currentTimeMillis();

                    // Device, platform, playback and analytics hooks run in this fixed order
                    // between the shared steps.
                    parser.applyDeviceConfig(properties, params);
                    System.currentTimeMillis();

                    parser.applyPlatformConfig(params);
                    System.currentTimeMillis();

                    // Promotion refresh config
                    setPromotionRefresh(properties, params);

                    parser.applyPlaybackConfig(params, properties);
                    System.currentTimeMillis();

                    // Playback retry time window config
                    parser.setRetryTimeErrorWindow(properties, params);
                    // The padding flag is computed from the merged properties, so matchStart and
                    // matchEnd headers also count.
                    parser.setRegexPadding(params, properties);
                    System.currentTimeMillis();

                    // Analytics config
                    parser.applyAnalyticsConfig(params, properties);
                    System.currentTimeMillis();

                    // Skip and replay values
                    parser.setSkipReplayDelays(params, properties);
                    System.currentTimeMillis();

                    // Skip and replay must be set before this, since the seamless value is read
                    // from properties.
                    parser.setSeamlessRegisterMode(settings, properties);
                    System.currentTimeMillis();

                    // Default parental control runs last, after Parental and the watershed values
                    // are in properties.
                    AppSettings.getInstance().applyDefaultParentalControl(properties, false);
                    System.currentTimeMillis();
                    // loaded becomes true only when every step in the MainMenuID branch finished
                    // without throwing.
                    properties.loaded = true;
                } else {
                    // Reported when MainMenuID is missing or empty, even though the steps before
                    // the menu check already wrote their values.
                    properties.mandatoryParameter = MandatoryParam.MAINMENUID;
                }
            } else {
                // Only the force-update flag is written before this result.
                properties.mandatoryParameter = MandatoryParam.INITOBJ;
            }
            return properties;
        } finally {
            System.currentTimeMillis();
        }
    }

    /**
     * Enables the scrubber preference only when ScrubberBasePath is non-empty, queuing that path
     * in settings for the caller's later store write; otherwise the preference is turned off.
     */
    public static void applyScrubberConfig(final ConfigProperties properties, final Map<String, String> settings) {
        String configValue = properties.getProperty("ScrubberBasePath", "");
        if (configValue != null && !TextUtils.isEmpty(configValue)) {
            settings.put("scrubber_base_path_config", configValue);
            SettingsUtils.saveBooleanPref("key_settings_visual_scrubber_feature_enable", true);
        } else {
            SettingsUtils.saveBooleanPref("key_settings_visual_scrubber_feature_enable", false);
        }
    }

    /**
     * Clears product, copies recognised up-next and recommendation keys from listSeven, fills
     * defaults for any key still missing, then converts recommendationsRefresh from minutes to
     * seconds.
     */
    public final void setUpNextProperties(Properties properties, RegistrationParams params) {
        // product is cleared first so an earlier value does not survive when listSeven lacks it;
        // the default below is then the empty string.
        properties.put("product", "");

        // A null value is skipped, so that key keeps the default applied below.
        if (params.listSeven != null) {
            for (Map<Object, Object> map : params.listSeven) {
                for (Map.Entry<Object, Object> entry : map.entrySet()) {
                    String key = entry.getKey().toString();
                    String value = entry.getValue() == null ? null : entry.getValue()
                            .toString();
                    if (value == null) {
                        continue;
                    }

                    // Only product may be non-numeric; other keys are accepted only when they
                    // parse to an integer other than -1, so a configured -1 takes the default
                    // instead.
                    if ("product".equals(key)
                            || (NumberParser.parseInt(value, -1) != -1)) {
                        switch (key) {
                            case "upNextRecommendation":
                                properties.put("upNextRecommendation", value);
                                break;

                            case "topChannels":
                                properties.put("topChannels", value);
                                break;

                            case "search":
                                properties.put("search", value);
                                break;

                            case "upNextProgressOndemand":
                                properties.put("upNextProgressOndemand", value);
                                break;

                            case "product":
                                properties.put("product", value);
                                break;

                            case "watchNext":
                                properties.put("watchNext", value);
                                break;

                            case "myTVRecommendations":
                                properties.put("myTVRecommendations", value);
                                break;

                            case "upNextProgressDefault":
                                properties.put("upNextProgressDefault", value);
                                break;

                            case "onDemandRecommendation":
                                properties.put("onDemandRecommendation", value);
                                break;

                            case "related":
                                properties.put("related", value);
                                break;

                            case "upNextProgressCatchupRollingBuffer":
                                properties.put("upNextProgressCatchupRollingBuffer", value);
                                break;

                            case "upNextMaxTime":
                                properties.put("upNextMaxTime", value);
                                break;

                            case "upNextMinTime":
                                // The minimum up-next time is accepted only in 1..900; e.g. 0 or
                                // 1000 falls back to 30 below.
                                if (!TextUtils.isEmpty(value)) {
                                    int minTime = NumberParser.parseInt(value, 0);
                                    if (minTime > 0
                                            && minTime <= 900) {
                                        // it shall be a positive number up to 900
                                        properties.put("upNextMinTime", value);
                                    }
                                }
                                break;

                            case "upNextProgressRecordings":
                                properties.put("upNextProgressRecordings", value);
                                break;

                            case "recommendationsRefresh":
                                // The refresh is accepted only in 5..120 minutes; e.g. 3 or 200
                                // leaves the key unset, so the default of 10 applies.
                                if (!TextUtils.isEmpty(value)) {
                                    int refresh = NumberParser.parseInt(value, 0);
                                    if (refresh >= 5
                                            && refresh <= 120) {
                                        // it shall be between 5 and 120 minutes
                                        properties.put("recommendationsRefresh", value);
                                    }
                                }
                                break;

                            default:
                                break;
                        }
                    }
                }
            }
        }

        // apply default values
        if (!properties.containsKey("watchNext")) {
            // Defaults fill only keys neither listSeven nor the merged headers already set.
            properties.put("watchNext", "45");
        }
        if (!properties.containsKey("related")) {
            properties.put("related", "45");
        }
        if (!properties.containsKey("myTVRecommendations")) {
            properties.put("myTVRecommendations", "10");
        }
        if (!properties.containsKey("search")) {
            properties.put("search", "50");
        }

        if (!properties.containsKey("upNextRecommendation")) {
            properties.put("upNextRecommendation", "45");
        }

        if (!properties.containsKey("onDemandRecommendation")) {
            properties.put("onDemandRecommendation", "45");
        }

        if (!properties.containsKey("topChannels")) {
            properties.put("topChannels", "8");
        }

        // Default progress value : 95
        if (!properties.containsKey("upNextProgressDefault")) {
            properties.put("upNextProgressDefault", "95");
        }

        // The three progress keys without their own value copy upNextProgressDefault, configured
        // or 95.
        String defaultNextProgressValue = properties
                .getProperty("upNextProgressDefault");

        if (!properties.containsKey("upNextProgressRecordings")) {
            properties.put("upNextProgressRecordings", defaultNextProgressValue);
        }
        if (!properties.containsKey("upNextProgressCatchupRollingBuffer")) {
            properties.put("upNextProgressCatchupRollingBuffer", defaultNextProgressValue);
        }
        if (!properties.containsKey("upNextProgressOndemand")) {
            properties.put("upNextProgressOndemand", defaultNextProgressValue);
        }

        // Min and Max values
        if (!properties.containsKey("upNextMinTime")) {
            // Minimum and maximum default to 30 and 420 when unset or rejected above.
            properties.put("upNextMinTime", "30");
        }

        if (!properties.containsKey("upNextMaxTime")) {
            properties.put("upNextMaxTime", "420");
        }

        // Refresh rate
        String defaultRefreshRate = properties
                .getProperty("recommendationsRefresh");

        // A missing or empty refresh is treated as 10 minutes.
        if (TextUtils.isEmpty(defaultRefreshRate)) {
            defaultRefreshRate = "10";
        }

        // The stored refresh is in seconds: 10 becomes 600 and 30 becomes 1800; unparseable text
        // becomes 10 and so 600.
        int refreshRate = NumberParser.parseInt(defaultRefreshRate, 10);
        properties.put("recommendationsRefresh",
                String.valueOf(TimeUnit.MINUTES.toSeconds(refreshRate)));
    }

    /**
     * Copies companion remote-control flags only when the COMPANION feature is enabled: the five
     * boolean keys need Boolean values and channel_input_digits a Number, other values are
     * dropped. Only an ArrayList in mapsTen is read, and an exception during the scan keeps
     * whatever was copied up to that point.
     */
    public final void setCompanionKeys(RegistrationParams params, Properties properties) {
        // If the companion feature is not enabled we avoid parsing companion keys
        if (!AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.COMPANION)) {
            return;
        }

        if (params.mapsTen == null || params.mapsTen.isEmpty()) {
            return;
        }
        try {
            if (params.mapsTen instanceof ArrayList) {
                for (Map<Object, Object> map : params.mapsTen) {
                    for (Map.Entry<Object, Object> entry : map.entrySet()) {
                        if (entry.getKey() == null) {
                            continue;
                        }
                        if (entry.getValue() == null) {
                            continue;
                        }

                        String key = entry.getKey().toString();
                        switch (key) {
                            case "d_pad_lp":
                            case "volume_lp":
                            case "channel_lp":
                            case "search_mobile":
                            case "power":
                                if (entry.getValue() instanceof Boolean) {
                                    properties.put(key, entry.getValue());
                                }
                                break;

                            case "channel_input_digits":
                                if (entry.getValue() instanceof Number) {
                                    properties.put(key, entry.getValue());
                                }
                                break;

                            default:
                                break;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
            // ignored
        }

    }

    /**
     * Returns without touching CacheConfig when mapsEight is null; otherwise the two counts start
     * from the CacheConfig defaults.
     */
    public final void setAdjacentRecordingLimits(@NonNull RegistrationParams params) {
        if (params.mapsEight == null) {
            return;
        }
        // Only String keys with String values count, and an unparseable value keeps the count
        // reached so far.
        int adjacentContentCount = CacheConfig.defaultAdjacentContents;
        int adjacentRowCount = CacheConfig.defaultAdjacentRails;

        for (Map<Object, Object> map : params.mapsEight) {
            for (Map.Entry<Object, Object> entry : map.entrySet()) {
                if (entry != null) {
                    if (entry.getKey() instanceof String
                            && entry.getValue() instanceof String) {
                        String key = entry.getKey().toString();
                        String value = entry.getValue().toString();
                        if ("AdjacentContents".equals(key)) {
                            adjacentContentCount =
                                    SettingsUtils.parseIntOrDefault(value,
                                            adjacentContentCount);
                        } else if ("AdjacentRails".equals(key)) {
                            adjacentRowCount =
                                    SettingsUtils.parseIntOrDefault(value,
                                            adjacentRowCount);
                        }
                    }
                }
            }
        }
        // The statics are always set once mapsEight exists, so a list without either key resets
        // them to the defaults.
        CacheConfig.thumbnailScale = adjacentContentCount;
        CacheConfig.retryBackoff = adjacentRowCount;
    }

    /**
     * Stores the mode as a setting, using the empty string when appConfig has none.
     */
    public final void setSeamlessRegisterMode(Map<String, String> settings, Properties appConfig) {
        // Seamless Registration
        settings.put("seamlessRegisterMode",
                appConfig.getProperty("seamlessRegisterMode", ""));
    }

    /**
     * Defaults are 30 s skip and 10 s replay; a configured duration is clamped to PT2S..PT5M and
     * an unparseable one, where -1 is returned, takes its default.
     */
    public final void setSkipReplayDelays(RegistrationParams params, ConfigProperties properties) {
        // Obtaining default values
        int skipDelayInSeconds = DateTimeUtils
                .getPeriodSeconds("PT30S");
        int replayDelayInSeconds = DateTimeUtils
                .getPeriodSeconds("PT10S");

        // If the values are present...
        if (params.mapsFour != null) {
            for (Map<Object, Object> map : params.mapsFour) {
                for (Map.Entry<Object, Object> entry : map.entrySet()) {
                    if (entry.getKey() == null) {
                        continue;
                    }
                    if (entry.getValue() == null) {
                        continue;
                    }

                    // e.g. Skip PT1S becomes 2, PT10M becomes 300, PT45S stays 45; the value is
                    // written as soon as it is read.
                    switch (entry.getKey().toString()) {
                        case "Replay":
                            replayDelayInSeconds = DateTimeUtils
                                    .getPeriodSeconds(entry.getValue().toString());
                            // -1 means the duration could not be parsed, which gives the default
                            // instead of clamping.
                            if (replayDelayInSeconds == -1) {
                                replayDelayInSeconds = DateTimeUtils
                                        .getPeriodSeconds("PT10S");
                            } else {
                                // Checking whether if values must be set inside boundaries
                                int replayDelayMin = DateTimeUtils
                                        .getPeriodSeconds("PT2S");
                                int replayDelayMax = DateTimeUtils
                                        .getPeriodSeconds("PT5M");

                                if (replayDelayInSeconds < replayDelayMin) {
                                    replayDelayInSeconds = replayDelayMin;
                                } else if (replayDelayInSeconds > replayDelayMax) {
                                    replayDelayInSeconds = replayDelayMax;
                                }
                            }
                            properties.put("Replay",
                                    String.valueOf(replayDelayInSeconds));
                            break;

                        case "Skip":
                            skipDelayInSeconds = DateTimeUtils
                                    .getPeriodSeconds(entry.getValue().toString());
                            if (skipDelayInSeconds == -1) {
                                skipDelayInSeconds = DateTimeUtils
                                        .getPeriodSeconds("PT30S");
                            } else {
                                // Checking whether if values must be set inside boundaries
                                int skipDelayMin = DateTimeUtils
                                        .getPeriodSeconds("PT2S");
                                int skipDelayMax = DateTimeUtils
                                        .getPeriodSeconds("PT5M");

                                if (skipDelayInSeconds < skipDelayMin) {
                                    skipDelayInSeconds = skipDelayMin;
                                } else if (skipDelayInSeconds > skipDelayMax) {
                                    skipDelayInSeconds = skipDelayMax;
                                }
                            }
                            properties.put("Skip",
                                    String.valueOf(skipDelayInSeconds));
                            break;

                        default:
                    }
                }
            }
        }

        // ... otherwise set the defaults
        String value = String.valueOf(skipDelayInSeconds);
        // Defaults are added only when absent, so a Skip or Replay already in properties, for
        // instance from the merged headers, is kept when mapsFour lacks it.
        if (!properties.containsKey("Skip")) {
            properties.put("Skip", value);
        }
        value = String.valueOf(replayDelayInSeconds);
        if (!properties.containsKey("Replay")) {
            properties.put("Replay", value);
        }
    }

    /**
     * Builds a map from link to rules keyed by rule name, from listTwentyOne entries whose value
     * is an ArrayList; each rule map is parsed by parseVideoCdnRegex. Links with no valid rule are
     * dropped, and a link repeated in a later map replaces the earlier one.
     */
    public final void setVideoCdnRegexMap(
            RegistrationParams params,
            Properties properties) {
        try {
            // Nothing is stored when the list is null or empty.
            final List<Map<Object, Object>> videoCdnRegexList = params.listTwentyOne;
            if (videoCdnRegexList == null || videoCdnRegexList.isEmpty()) {
                return;
            }

            final Map<String, Map<String, ConfigStrings>> videoCdnRegexMap = new HashMap<>();
            for (Map<Object, Object> currentCdnRegexsMap : params.listTwentyOne) {
                for (Map.Entry<Object, Object> currentCdnRegexs : currentCdnRegexsMap.entrySet()) {
                    if (currentCdnRegexs == null
                            || !(currentCdnRegexs.getValue() instanceof ArrayList<?>)) {
                        continue;
                    }

                    final ArrayList values = (ArrayList) currentCdnRegexs.getValue();
                    final Map<String, ConfigStrings> cdnRegexs = new HashMap<>();
                    final String link = ContentUtils.asString(currentCdnRegexs.getKey());
                    for (final Object value : values) {
                        if (value instanceof Map) {
                            final Map<Object, Object> cdnRegexMap = (Map<Object, Object>) value;
                            final ConfigStrings configString = parseVideoCdnRegex(cdnRegexMap);
                            if (configString != null) {
                                cdnRegexs.put(configString.key, configString);
                            }
                        }
                    }
                    // A link is kept only when at least one rule parsed.
                    if (!cdnRegexs.isEmpty()) {
                        videoCdnRegexMap.put(link, cdnRegexs);
                    }
                }
            }
            // The map is stored only at the end, so an exception anywhere in the scan leaves
            // VideoCDNREGEXMap unset.
            properties.put("VideoCDNREGEXMap", videoCdnRegexMap);
        } catch (Exception exception) {
            // ignored
        }
    }

    /**
     * Fill the {@link Map} object with all the states of each scope values.
     *
     * @param scopeValues    The {@link Object} with the scope values to be analyzed.
     * @param badgesStates   The {@link Map} with the scope states to fill with.
     * @param type           The {@link BadgingType.BadgeScope} type to fill the {@link Map}.
     * @param allowedStrings A {@link List} with the allowed strings to filter.
     */
    public void setKeysForBadges(Object scopeValues,
                                 Map<BadgingType.BadgeScope, List<BadgingType.BadgeState>> badgesStates,
                                 BadgingType.BadgeScope type,
                                 List<String> allowedStrings) {
        // Only a non-empty String is parsed; other inputs return without touching badgesStates.
        if (!(scopeValues instanceof String)
                || ((String) scopeValues).isEmpty()) {
            return;
        }

        // The string must be a JSON array of strings, e.g. ["locked","catchup"]; invalid JSON
        // leaves null and returns.
        String[] epgValuesStrings = null;
        try {
            epgValuesStrings = JsonUtils.fromJson((String) scopeValues,
                    String[].class);
        } catch (Exception exception) {
            // Ignored
        }
        if (epgValuesStrings == null) {
            return;
        }

        final ArrayList<BadgingType.BadgeState> badgesStatesList = new ArrayList<>();
        // Names not in allowedStrings are skipped, and duplicates are added twice; e.g.
        // ["locked","foo","locked"] gives LOCKED, LOCKED.
        for (String value : epgValuesStrings) {
            if (TextUtils.isEmpty(value)
                    || !allowedStrings.contains(value)) {
                continue;
            }
            switch (value) {
                case "locked":
                    badgesStatesList.add(BadgingType.BadgeState.LOCKED);
                    break;

                case "wishlist":
                    badgesStatesList.add(BadgingType.BadgeState.WISHLIST);
                    break;

                case "recorded":
                    badgesStatesList.add(BadgingType.BadgeState.RECORDED);
                    break;

                case "seriesRecorded":
                    badgesStatesList.add(BadgingType.BadgeState.SERIES_RECORDED);
                    break;

                case "catchup":
                    badgesStatesList.add(BadgingType.BadgeState.CATCHUP);
                    break;

                case "protectedRecording":
                    badgesStatesList.add(BadgingType.BadgeState.PROTECTED_RECORDING);
                    break;

                case "recordable":
                    badgesStatesList.add(BadgingType.BadgeState.RECORDABLE);
                    break;

                case "restart":
                    badgesStatesList.add(BadgingType.BadgeState.RESTART);
                    break;

                default:
                    break;
            }
        }
        // put replaces any list stored earlier for the same scope, so across several calls the
        // last parsable value wins.
        badgesStates.put(type, badgesStatesList);
    }

    /**
     * Retrieves the npThreshold parameter and stores it in the properties object,
     * together with the PlayReset value when present.
     *
     * @param appConfig properties that receive the values
     * @param params    registration parameters to read from
     */
    public void setNpThreshold(Properties appConfig, RegistrationParams params) {
        // Threshold must lie in (0, 1]; absent, unparseable or out-of-range values become 0.98,
        // e.g. 0.9 stays and 1.5 or 0 becomes 0.98.
        List<Map<Object, Object>> thresholdConfig = params.npThresholdConfig;
        float threshold = -1.0F;
        if (thresholdConfig != null) {
            for (Map<Object, Object> map : thresholdConfig) {
                for (Map.Entry<Object, Object> entry : map.entrySet()) {
                    if (entry != null && entry.getKey() instanceof String && entry.getValue() instanceof String) {
                        if ("npThreshold".equals(entry.getKey())) {
                            String value = (String) entry.getValue();
                            // The threshold is reset on each npThreshold entry, so a later
                            // unparseable entry cancels an earlier valid one.
                            threshold = -1.0F;
                            try {
                                threshold = Float.parseFloat(value);
                            } catch (NumberFormatException ignored) {
                                // ignored
                            }
                        }
                        // PlayReset is copied as given, with no range check.
                        if ("PlayReset".equals(entry.getKey())) {
                            appConfig.put("PlayReset", entry.getValue());
                        }
                    }
                }
            }
        }
        appConfig.setProperty("npThreshold",
                String.valueOf(threshold <= 0.0F || threshold > 1.0F ? 0.98F : threshold));
    }

    /**
     * @param ratingValue             rating value reported by personalization service
     * @param label                   label reported by personalization service
     * @param logoName                name of the logo
     * @param description             title for the filter
     * @param aliases                 different aliases for this filter
     * @param selectable              flag that indicates if the rating can be selected
     * @param defaultRating           flag that indicates if the current rating is default or not
     * @param equivalentAge           Equivalent age of this rating
     * @param additionalDefaultConfig flag that indicates if the related options have a default setting
     * @param parentalOptions         parental options for this rating
     * @return parental rating object
     */
    public ParentalValue createParentalRating(
            Integer ratingValue,
            String label,
            String logoName,
            Map<String, String> description,
            List<String> aliases,
            Boolean selectable,
            boolean defaultRating,
            int equivalentAge,
            boolean additionalDefaultConfig,
            List<ParentalOption> parentalOptions) {
        // Not final, so a subclass can return its own ParentalValue; setParentalRatings builds
        // every rating through this method.
        return new ParentalValue(ratingValue, label, logoName, description, aliases, selectable, defaultRating,
                equivalentAge, additionalDefaultConfig, parentalOptions);
    }

    /**
     * Keys buildConfig strips from the incoming properties before building; all but
     * PhoenixSessionGateway are keys buildConfig itself writes from the registration response. A
     * new list is built per call, and the method can be overridden.
     */
    public Collection<Object> getIgnoredConfigKeys() {
        ArrayList<Object> list = new ArrayList<>();
        list.add("token.key");
        list.add("token.valid");
        list.add("config.udid");
        list.add("JsonGW");
        list.add("EPGGW");
        list.add("AuthGW");
        list.add("PhoenixJsonGW");
        list.add("PhoenixAuthGW");
        list.add("VtvApiJsonGW");
        list.add("PhoenixSessionGateway");
        list.add("RIMPublicKey");
        list.add("UserDataToDMS");
        list.add("NextDMSHop");
        list.add("NextDMSHopV2");
        list.add("PairingType");
        list.add("apiVersion");
        list.add("PhoenixByFeature");
        list.add("ApiUser");
        list.add("ApiPass");
        list.add("Platform");
        list.add("LocaleDevice");
        list.add("LocaleCountry");
        list.add("LocaleLanguage");
        list.add("LocaleUserState");
        list.add("ClientDisabledFeatureTable");
        list.add("STBDisabledFeatureTable");
        list.add("faqDefinitionURL");
        list.add("config.version.appname");
        list.add("config.version.client.version");
        list.add("config.version.platform");
        list.add("config.version.partnerid");
        list.add("UILangList");
        list.add("AudioLangList");
        list.add("SubtitlesLangList");
        return list;
    }

    /**
     * Merges a list of maps into one String map, keeping entries whose key and value are both
     * non-empty strings; later maps overwrite earlier keys. e.g. [{en:Hi},{de:Hallo,x:1}] gives
     * {en:Hi, de:Hallo}; non-list input gives an empty map.
     */
    public final Map<String, String> toStringMap(final Object data) {
        final HashMap<String, String> results = new HashMap<>();
        if (data instanceof List) {
            for (final Object dataValue : (List) data) {
                if (dataValue instanceof Map) {
                    final Map stringMap = (Map) dataValue;
                    if (!stringMap.isEmpty()) {
                        for (final Map.Entry value : (Set<Map.Entry>) stringMap.entrySet()) {
                            if (value.getKey() instanceof String && !TextUtils.isEmpty((String) value.getKey())
                                    && value.getValue() instanceof String
                                    && !TextUtils.isEmpty((String) value.getValue())) {
                                results.put((String) value.getKey(), (String) value.getValue());
                            }
                        }
                    }
                }
            }
        }
        return results;
    }

    /**
     * Uses the first entry whose value is an ArrayList: its key names the rule, and match and
     * replace come from the maps in that list, later maps overriding earlier ones. Returns null
     * when no entry holds a list, so setVideoCdnRegexMap skips the item.
     */
    public final ConfigStrings parseVideoCdnRegex(Map<Object, Object> cdnRegexMap) {
        for (Map.Entry<Object, Object> currentCdnRegexValueMap : cdnRegexMap.entrySet()) {
            //here we found the array.
            if (currentCdnRegexValueMap != null
                    && currentCdnRegexValueMap.getValue() instanceof ArrayList<?>) {
                //fill the config string from items.
                final ConfigStrings configStrings = new ConfigStrings();
                // The key is converted with ContentUtils.asString, so non-string keys are
                // accepted.
                configStrings.key = ContentUtils.asString(currentCdnRegexValueMap.getKey());

                final ArrayList cdnRegexValues = (ArrayList) currentCdnRegexValueMap.getValue();
                for (final Object cdnRegexValue : cdnRegexValues) {
                    if (cdnRegexValue instanceof Map) {
                        for (Map.Entry currentCdnRegexValue : (Set<Map.Entry>) ((Map) cdnRegexValue)
                                .entrySet()) {

                            if (currentCdnRegexValue.getKey().equals("match")) {
                                configStrings.match = ContentUtils.asString(
                                        currentCdnRegexValue.getValue());
                            } else if (currentCdnRegexValue.getKey()
                                    .equals("replace")) {
                                configStrings.replace = ContentUtils.asString(
                                        currentCdnRegexValue.getValue());
                            } else if (currentCdnRegexValue.getKey()
                                    .equals("new_file")) {
                                ContentUtils.asString(currentCdnRegexValue.getValue());
                            }
                        }
                    }

                }
                // Entries after the first list are never read.
                return configStrings;
            }
        }
        return null;
    }

    /**
     * Only the epg scope is read from each listTwentyFive map, filtered by the eight allowed state
     * names.
     */
    public void setBadgingDisabled(RegistrationParams params, Properties results) {
        if (params.listTwentyFive != null
                && !params.listTwentyFive.isEmpty()) {
            List<String> allowedStrings = Arrays.asList(
                    "recordable",
                    "recorded",
                    "protectedRecording",
                    "seriesRecorded",
                    "catchup",
                    "restart",
                    "wishlist",
                    "locked");
            Map<BadgingType.BadgeScope, List<BadgingType.BadgeState>> badgingValues =
                    new HashMap<>();
            final BadgingType.BadgeScope epgKey = BadgingType.BadgeScope.EPG;

            // Each map calls setKeysForBadges with the same scope, so the last map with a parsable
            // epg value decides the stored list.
            for (Map<Object, Object> values : params.listTwentyFive) {
                setKeysForBadges(values.get("epg"),
                        badgingValues,
                        epgKey,
                        allowedStrings);
            }
            // badgingDisabled is written whenever the list is non-empty, even if no map had a
            // parsable epg value and the map stays empty.
            results.put("badgingDisabled", badgingValues);
        }
    }

    /**
     * Stores prefetchedAudiences as a fresh list of strings; a later map with the same key
     * replaces the earlier list, and a value that converts to nothing stores an empty list.
     */
    public final void setPrefetchedAudiences(RegistrationParams params, ConfigProperties results) {
        if (results != null
                && params.mapsTwelve != null) {

            for (Map<Object, Object> map : params.mapsTwelve) {
                for (Map.Entry<Object, Object> entry : map.entrySet()) {
                    if (entry.getKey() == null
                            || entry.getValue() == null) {
                        continue;
                    }

                    switch (entry.getKey().toString()) {
                        case "prefetchedAudiences":
                            List<String> prefetchedAudiences =
                                    new ArrayList<>();
                            List<String> audiencesAsStringList =
                                    ContentUtils.toStringList(entry.getValue());

                            if (!audiencesAsStringList.isEmpty()) {
                                prefetchedAudiences.addAll(audiencesAsStringList);
                            }

                            results.put("prefetchedAudiences",
                                    prefetchedAudiences);
                            for (String audience : audiencesAsStringList) {
                            }
                            break;

                        default:
                    }
                }
            }
        }
    }

    /**
     * Converts the duration found under the given key into seconds and stores it in the properties.
     * The default is stored when the key is missing or its value is not valid.
     */
    public final long putDurationSeconds(Map<String, String> values, Properties properties, String key,
            long defaultSeconds, TimeUnit unit, boolean allowZero) {
        // Parses the value as a whole number of unit; positive values, or zero when allowZero, are
        // converted, otherwise the default is stored. e.g. cachingRefresh 15 in MINUTES gives 900,
        // and 0 or abc gives the default.
        if (values != null && values.containsKey(key)) {
            long duration = NumberParser.parseInt(values.get(key), -1);
            if (allowZero && duration >= 0L || duration > 0L) {
                defaultSeconds = unit.toSeconds(duration);
                properties.put(key, String.valueOf(defaultSeconds));
            } else {
                properties.put(key, String.valueOf(defaultSeconds));
            }
            // The key is removed so a later merge of the same map cannot overwrite the converted
            // seconds, which mutates the caller's map.
            values.remove(key);
        } else {
            properties.put(key, String.valueOf(defaultSeconds));
        }
        return defaultSeconds;
    }

    /**
     * Writes five durations as seconds; it reads and removes keys from configParams.headers, which
     * must not be null because putDurationSeconds reads it.
     */
    public final void setCacheDurations(final RegistrationParams configParams, Properties properties) {
        // The cachingRefresh result becomes the vodCache default, so with cachingRefresh 15 and no
        // vodCache both become 900.
        long cachingRefresh = putDurationSeconds(configParams.headers, properties, "cachingRefresh",
                CacheConfig.configTtl, TimeUnit.MINUTES, false);
        // vodCache itself is read in seconds, not minutes.
        putDurationSeconds(configParams.headers, properties, "vodCache", cachingRefresh, TimeUnit.SECONDS, false);
        // EPG update frequency is in hours, defaulting to 6 hours, which is 21600 s.
        putDurationSeconds(configParams.headers, properties, "EPGUpdatesFreqHours", TimeUnit.HOURS.toSeconds(6L),
                TimeUnit.HOURS, false);
        // The entitlement values come from entitlementConfig and are wrapped in a one-entry map so
        // putDurationSeconds can be reused; no value gives a null map and the 24-hour default of
        // 86400. Zero is allowed here.
        putDurationSeconds(configParams.findStringValue(configParams.entitlementConfig, "entitlementUpdate") != null
                ? new HashMap<String, String>() {
                    {
                        put("entitlementUpdate",
                                configParams.findStringValue(configParams.entitlementConfig, "entitlementUpdate"));
                    }
                } : null, properties, "entitlementUpdate", TimeUnit.HOURS.toSeconds(24L), TimeUnit.HOURS, true);
        // The maximum entitlement update defaults to 48 hours, 172800 s, and zero is rejected.
        putDurationSeconds(configParams.findStringValue(configParams.entitlementConfig, "maxEntitlementUpdate") != null
                ? new HashMap<String, String>() {
                    {
                        put("maxEntitlementUpdate",
                                configParams.findStringValue(configParams.entitlementConfig, "maxEntitlementUpdate"));
                    }
                } : null, properties, "maxEntitlementUpdate", TimeUnit.HOURS.toSeconds(48L), TimeUnit.HOURS, false);
    }

    /**
     * Builds time windows for known ratings: each key is a rating value and its list of maps is
     * merged to read startTime and endTime.
     */
    public void setClientRatingWindows(RegistrationParams params,
                                       Properties properties,
                                       List<ParentalValue> ratings) {
        List<Map<Object, Object>> ratingWindows = params.clientRatingWindows;
        // Empty ratings or windows skip everything; ratings must not be null.
        if (ratingWindows != null && !ratingWindows.isEmpty() && !ratings.isEmpty()) {
            ArrayList<ContentTriple> windows = new ArrayList<>();
            for (Map<Object, Object> windowMap : params.clientRatingWindows) {
                for (Map.Entry<Object, Object> entry : windowMap.entrySet()) {
                    HashMap<Object, Object> map = new HashMap<>();
                    if (entry != null && entry.getKey() instanceof String && entry.getValue() instanceof ArrayList) {
                        // A key that is not an integer, giving -1, is skipped.
                        int ratingValue = ContentUtils.toInt((String) entry.getKey(), -1);
                        if (ratingValue != -1) {
                            for (Object value : (ArrayList) entry.getValue()) {
                                if (value instanceof Map) {
                                    map.putAll((Map) value);
                                }
                            }
                            if (!map.isEmpty()) {
                                String startTime = SettingsUtils.getStringValue(map, "startTime");
                                String endTime = SettingsUtils.getStringValue(map, "endTime");
                                // A window is kept only when both times parse and a rating with
                                // that value exists; e.g. key "12" needs a rating whose value is
                                // 12.
                                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                                    StartTime start = DateTimeUtils.parseTimeOfDay(startTime);
                                    StartTime end = DateTimeUtils.parseTimeOfDay(endTime);
                                    if (start != null && end != null) {
                                        for (ParentalValue rating : ratings) {
                                            if (rating.getRatingValue().intValue() == ratingValue) {
                                                windows.add(new ContentTriple(rating, start, end));
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // ClientRatingWindow is written only when at least one window was built, so an earlier
            // value survives otherwise.
            if (!windows.isEmpty()) {
                properties.put("ClientRatingWindow", windows);
            }
        }
    }

    /**
     * Validates download settings from params.features and saves them to preferences only when
     * every DownloadSetting constant was validated; one missing or invalid setting saves nothing
     * except download_to_play false.
     */
    public void applyFeatureFlags(RegistrationParams params) {
        System.currentTimeMillis();
        List<Map<Object, Object>> features = params.features;
        if (features != null) {
            // pending starts with every constant; a constant leaves it only after passing
            // validation.
            ArrayList<AppSettings.DownloadSetting> pending =
                    new ArrayList<>(EnumSet.allOf(AppSettings.DownloadSetting.class));
            HashMap<String, String> stringValues = new HashMap<>();
            HashMap<String, Boolean> booleanValues = new HashMap<>();
            HashMap<Object, Object> featureValues = new HashMap<>();
            // Within one map only the first pending setting present as a non-empty list is
            // handled, so a map holding two settings leaves the second for a later map.
            for (Map<Object, Object> featureMap : features) {
                boolean valid = true;
                for (AppSettings.DownloadSetting setting : pending) {
                    Object featureConfig = featureMap.get(setting.getKey());
                    if (!(featureConfig instanceof List)) {
                        continue;
                    }
                    List featureConfigList = (List) featureConfig;
                    if (featureConfigList.isEmpty()) {
                        continue;
                    }
                    // featureValues is rebuilt from the maps in the list, later maps overwriting
                    // earlier keys.
                    featureValues.clear();
                    for (Object item : featureConfigList) {
                        if (item instanceof Map) {
                            featureValues.putAll((Map) item);
                        }
                    }
                    validation:
                    {
                        if (!featureValues.isEmpty()) {
                            // userVisible may be absent, but when present it must be boolean text,
                            // otherwise the setting stays pending.
                            Object userVisible = featureValues.get("userVisible");
                            if (userVisible != null && !(userVisible instanceof String
                                    && ContentUtils.isBooleanString((String) userVisible))) {
                                valid = false;
                                break validation;
                            }
                        }
                        Object defaultObject = featureValues.get("default");
                        Object defaultMaxObject = featureValues.get("defaultMax");
                        Object defaultMinObject = featureValues.get("defaultMin");
                        String value = defaultObject instanceof String ? (String) defaultObject : null;
                        String maxValue = defaultMaxObject instanceof String ? (String) defaultMaxObject : null;
                        String minValue = defaultMinObject instanceof String ? (String) defaultMinObject : null;
                        // TIME_LIMITED_BACKGROUND_DOWNLOAD needs defaultMax and defaultMin; every
                        // other setting needs default.
                        if (setting.equals(AppSettings.DownloadSetting.TIME_LIMITED_BACKGROUND_DOWNLOAD)) {
                            if (TextUtils.isEmpty(maxValue) || TextUtils.isEmpty(minValue)) {
                                setting.getKey();
                                valid = false;
                                break validation;
                            }
                        } else if (TextUtils.isEmpty(value)) {
                            setting.getKey();
                            valid = false;
                            break validation;
                        }
                        // Checks are chosen by ordinal, so reordering DownloadSetting changes the
                        // rule: 0, 7, 8 boolean text; 1 a Quality; 2 an integer 0..999999; 3 a
                        // positive period or literal 0; 4 a NetworkGeneration; 5 a positive
                        // period; 6 both time-of-day bounds; any other ordinal fails.
                        switch (setting.ordinal()) {
                            case 0:
                            case 7:
                            case 8:
                                if (!ContentUtils.isBooleanString(value)) {
                                    setting.getKey();
                                    valid = false;
                                }
                                break;
                            case 1:
                                if (Quality.fromValue(value) == null) {
                                    setting.getKey();
                                    valid = false;
                                }
                                break;
                            case 2:
                                int number = SettingsUtils.parseIntOrDefault(value, -1);
                                if (number < 0 || number > 999999) {
                                    setting.getKey();
                                    valid = false;
                                }
                                break;
                            case 3:
                                if (DateTimeUtils.getPeriodSeconds(value) <= 0 && SettingsUtils.parseIntOrDefault(value, -1) != 0) {
                                    setting.getKey();
                                    valid = false;
                                }
                                break;
                            case 4:
                                if (NetworkGeneration.fromValue(value) == null) {
                                    setting.getKey();
                                    valid = false;
                                }
                                break;
                            case 5:
                                if (DateTimeUtils.getPeriodSeconds(value) <= 0) {
                                    setting.getKey();
                                    valid = false;
                                }
                                break;
                            case 6:
                                if (DateTimeUtils.parseTimeOfDay(maxValue) == null
                                        || DateTimeUtils.parseTimeOfDay(minValue) == null) {
                                    setting.getKey();
                                    valid = false;
                                }
                                break;
                            default:
                                setting.getKey();
                                valid = false;
                                break;
                        }
                    }
                    if (valid) {
                        // A missing userVisible parses as false.
                        boolean userVisible = Boolean.parseBoolean((String) featureValues.get("userVisible"));
                        booleanValues.put(setting.getVisibilityKey(), userVisible);
                        Object defaultObject = featureValues.get("default");
                        Object defaultMaxObject = featureValues.get("defaultMax");
                        Object defaultMinObject = featureValues.get("defaultMin");
                        String value = defaultObject instanceof String ? (String) defaultObject : null;
                        String maxValue = defaultMaxObject instanceof String ? (String) defaultMaxObject : null;
                        String minValue = defaultMinObject instanceof String ? (String) defaultMinObject : null;
                        // Write rules follow the same ordinals as the validation switch above.
                        switch (setting.ordinal()) {
                            case 0:
                            case 7:
                            case 8:
                                if (!TextUtils.isEmpty(value)) {
                                    // The new default is always recorded; the current value is
                                    // kept when both current value and old default exist and
                                    // either they are equal or the old default already equals the
                                    // new one.
                                    Boolean currentValue = setting.containValue() ? setting.getValueBoolean() : null;
                                    Boolean defaultValue = setting.containDefaultValue()
                                            ? setting.getDefaultValueBoolean() : null;
                                    boolean parsedValue = Boolean.parseBoolean(value);
                                    booleanValues.put(setting.getDefaultValueKey(), parsedValue);
                                    // e.g. value true, old default true, new default false: only
                                    // the default changes and the value stays true.
                                    if (currentValue != null && defaultValue != null
                                            && (currentValue == defaultValue
                                            || defaultValue.booleanValue() == parsedValue)) {
                                        break;
                                    }
                                    booleanValues.put(setting.getValueKey(), parsedValue);
                                    break;
                                }
                                // falls through
                            case 2:
                                // A limit of 0 is stored as 999999, e.g. default 0 becomes 999999,
                                // and then follows the string path below.
                                if (!TextUtils.isEmpty(value) && SettingsUtils.parseIntOrDefault(value, -1) == 0) {
                                    value = "999999";
                                }
                                // falls through
                            case 1:
                            case 3:
                            case 4:
                            case 5:
                                if (!TextUtils.isEmpty(value)) {
                                    String valueString = setting.containValue() ? setting.getValueString() : null;
                                    String defaultValueString = setting.containDefaultValue()
                                            ? setting.getDefaultValueString() : null;
                                    stringValues.put(setting.getDefaultValueKey(), value);
                                    // The value key is always written for the three listed
                                    // settings; for the others it is written when no value or
                                    // default exists yet, the setting is hidden, or the value
                                    // differs from the old default while the old default differs
                                    // from the new one.
                                    if (setting.equals(AppSettings.DownloadSetting.MAX_STORAGE_PERIOD_ISO_8601)
                                            || setting.equals(AppSettings.DownloadSetting.RESTRICT_WWAN)
                                            || setting.equals(AppSettings.DownloadSetting.LICENCE_RENEWAL_PERIOD_ISO_8601)
                                            || TextUtils.isEmpty(valueString)
                                            || TextUtils.isEmpty(defaultValueString) || !userVisible
                                            || !valueString.equals(defaultValueString)
                                            && !defaultValueString.equals(value)) {
                                        stringValues.put(setting.getValueKey(), value);
                                    }
                                }
                                break;
                            case 6:
                                // Both the default and the current bounds are overwritten with the
                                // configured window.
                                if (!TextUtils.isEmpty(maxValue) && !TextUtils.isEmpty(minValue)) {
                                    stringValues.put(setting.getDefaultMaxValueKey(), maxValue);
                                    stringValues.put(setting.getDefaultMinValueKey(), minValue);
                                    stringValues.put(setting.getValueMaxKey(), maxValue);
                                    stringValues.put(setting.getValueMinKey(), minValue);
                                }
                                break;
                            default:
                                break;
                        }
                        // A setting that failed stays pending and can still be validated from a
                        // later map.
                        pending.remove(setting);
                    }
                    // Only the first configured setting of each map is handled
                    break;
                }
            }
            // Preferences are written only after the whole scan, so a partial configuration never
            // reaches them.
            if (pending.isEmpty()) {
                for (Map.Entry<String, Boolean> entry : booleanValues.entrySet()) {
                    SettingsUtils.saveBooleanPref(entry.getKey(), entry.getValue());
                }
                for (Map.Entry<String, String> entry : stringValues.entrySet()) {
                    SettingsUtils.saveStringPref(entry.getKey(), entry.getValue());
                }
                SettingsUtils.saveBooleanPref("key_settings_download_to_play_enabled", true);
            } else {
                SettingsUtils.saveBooleanPref("key_settings_download_to_play_enabled", false);
            }
        } else {
            // No feature list at all disables download to play and leaves earlier download
            // preferences as they were.
            SettingsUtils.saveBooleanPref("key_settings_download_to_play_enabled", false);
        }
        System.currentTimeMillis();
    }

    /**
     * Each popup value comes from ratingPopUpConfig, falling back to an app property and then a
     * literal: reset false, step 20, session length 60. store_url has no fallback and may be null.
     */
    public void setRatingPopUp(RegistrationParams params, Properties properties) {
        FeedbackDialogParams ratingPopUp = new FeedbackDialogParams();
        Properties appConfig = AppConfig.getProperties();
        List<Map<Object, Object>> popUpConfig = params.ratingPopUpConfig;
        String forceReset = null;
        String step = null;
        String sessionLength = null;
        String storeUrl = null;
        if (popUpConfig != null) {
            // Only String keys with String values count; a later map overrides an earlier value
            // for the same key.
            for (Map<Object, Object> map : popUpConfig) {
                for (Map.Entry<Object, Object> entry : map.entrySet()) {
                    if (entry != null && entry.getKey() instanceof String && entry.getValue() instanceof String) {
                        String key = entry.getKey().toString();
                        String value = entry.getValue().toString();
                        if ("force_reset".equals(key)) {
                            forceReset = value;
                        } else if ("step".equals(key)) {
                            step = value;
                        } else if ("session_length".equals(key)) {
                            sessionLength = value;
                        } else if ("store_url".equals(key)) {
                            storeUrl = value;
                        }
                    }
                }
            }
        }
        ratingPopUp.reset = SettingsUtils.parseBooleanOrDefault(forceReset,
                SettingsUtils.parseBooleanOrDefault(appConfig.getProperty("app.cm.d.r"), false));
        // e.g. with no step and no app.cm.d.s, step becomes 20; a non-numeric step falls back in
        // the same way.
        ratingPopUp.step = SettingsUtils.parseIntOrDefault(step,
                SettingsUtils.parseIntOrDefault(appConfig.getProperty("app.cm.d.s"), 20));
        // session_length is read as a duration in seconds, while its fallback app.cm.d.s.l is read
        // as a plain long.
        int sessionSeconds = DateTimeUtils.getPeriodSeconds(sessionLength);
        if (sessionSeconds != -1) {
            ratingPopUp.sessionLength = sessionSeconds;
        } else {
            ratingPopUp.sessionLength = SettingsUtils.parseLongOrDefault(appConfig.getProperty("app.cm.d.s.l"), 60L);
        }
        ratingPopUp.storeUrl = storeUrl;
        properties.put("RatingPopUp", ratingPopUp);
    }

    /**
     * reportInterval is stored in seconds from a duration, or -1 when it does not parse;
     * accountCode and endpoint are copied as given.
     */
    public final void setNpawConfig(RegistrationParams params, ConfigProperties results) {
        if (results != null) {
            if (params.mapsThirteen != null) {
                for (Map<Object, Object> map : params.mapsThirteen) {
                    for (Map.Entry<Object, Object> entry : map.entrySet()) {
                        if (entry.getKey() == null || entry.getValue() == null) {
                            continue;
                        }

                        String key = entry.getKey().toString();
                        switch (key) {
                            case "reportInterval":
                                results.put(key, String.valueOf(DateTimeUtils
                                        .getPeriodSeconds(entry.getValue().toString())));
                                break;

                            case "accountCode":
                            case "endpoint":
                                results.put(key, entry.getValue());
                                break;

                            default:
                        }
                    }
                }
            }
            // The enabled flag is true only when both accountCode and endpoint are in results,
            // including values placed there before this call, such as from merged headers.
            String npawEnabled = String.valueOf(results.containsKey("accountCode")
                    && results.containsKey("endpoint"));
            results.put("npaw_enabled", npawEnabled);
        }
    }

    /**
     * Only keys present in lookAheadConfig are written; an absent key gets no default here.
     */
    public final void setLookAheadConfig(RegistrationParams params, ConfigProperties config) {
        if (config != null) {
            List<Map<Object, Object>> lookAheadConfig = params.lookAheadConfig;
            if (lookAheadConfig != null) {
                for (Map<Object, Object> map : lookAheadConfig) {
                    for (Map.Entry<Object, Object> entry : map.entrySet()) {
                        if (entry.getKey() == null || entry.getValue() == null) {
                            continue;
                        }
                        String key = entry.getKey().toString();
                        String value = entry.getValue().toString();
                        switch (key) {
                            case "CDNBasePath":
                                // CDNBasePath is accepted only as an http or https URL ending in a
                                // slash; other values are dropped without a default.
                                Pattern pattern = Pattern.compile("((http|https)://)(www.)?[a-zA-Z0-9@:%._+~#?&/=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%._+~#?&/=]*)/");
                                if (!value.isEmpty() && pattern.matcher(value).matches()) {
                                    config.put(key, value);
                                }
                                break;

                            // Segment TTL is a duration in seconds, 600 when unparseable.
                            case "EPGSegmentTTL":
                                int segmentTtl = DateTimeUtils.getPeriodSeconds(value);
                                if (segmentTtl == -1) {
                                    segmentTtl = 600;
                                }
                                config.put(key, String.valueOf(segmentTtl));
                                break;

                            // LookAheadHours is also stored in seconds from a duration, 7200 when
                            // unparseable.
                            case "LookAheadHours":
                                int lookAheadSeconds = DateTimeUtils.getPeriodSeconds(value);
                                if (lookAheadSeconds == -1) {
                                    lookAheadSeconds = 7200;
                                }
                                config.put(key, String.valueOf(lookAheadSeconds));
                                break;

                            // Channels default to 3 when empty, and parseLong also falls back to 3
                            // for unparseable text.
                            case "LookAheadChannels":
                                int channels = 3;
                                if (!value.isEmpty()) {
                                    channels = (int) NumberParser.parseLong(value, 3);
                                }
                                config.put(key, String.valueOf(channels));
                                break;

                            default:
                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Set the regular expressions and paddings used for the recording padding
     *
     * @param params        registration parameters
     * @param configuration Configuration list
     */
    public final void setRegexPadding(RegistrationParams params, Properties configuration) {
        // matchStart and matchEnd are copied when non-empty; other keys in these maps are ignored.
        List<Map<Object, Object>> regexConfig = params.regexPaddingConfig;
        if (regexConfig != null) {
            for (Map<Object, Object> map : regexConfig) {
                for (Map.Entry<Object, Object> entry : map.entrySet()) {
                    if (entry.getKey() == null || entry.getValue() == null) {
                        continue;
                    }
                    String key = entry.getKey().toString();
                    if (!key.equals("matchEnd") && !key.equals("matchStart")) {
                        continue;
                    }
                    String value = entry.getValue().toString();
                    if (!TextUtils.isEmpty(value)) {
                        configuration.put(key, value);
                    }
                }
            }
        }
        // Regex padding is enabled only when both match keys exist, including ones taken from the
        // merged headers.
        configuration.put("CONFIG_REGEX_PADDING_ENABLED",
                String.valueOf(configuration.containsKey("matchStart") && configuration.containsKey("matchEnd")));
        // start_padding and end_padding are copied when non-empty and do not affect the enabled
        // flag.
        List<Map<Object, Object>> paddingConfig = params.paddingConfig;
        if (paddingConfig != null) {
            for (Map<Object, Object> map : paddingConfig) {
                for (Map.Entry<Object, Object> entry : map.entrySet()) {
                    if (entry.getKey() == null || entry.getValue() == null) {
                        continue;
                    }
                    String key = entry.getKey().toString();
                    if (!key.equals("end_padding") && !key.equals("start_padding")
                            || TextUtils.isEmpty(entry.getValue().toString())) {
                        continue;
                    }
                    configuration.put(entry.getKey().toString(), entry.getValue().toString());
                }
            }
        }
    }

    /**
     * Each key is an advisory value and its list of maps is merged; an advisory is kept when the
     * key is an integer other than -1 and a label exists.
     */
    public final void setParentalAdvisories(RegistrationParams params, Properties properties) {
        List<Map<Object, Object>> advisories = params.parentalAdvisories;
        if (advisories != null && !advisories.isEmpty()) {
            ArrayList<FilterState> advisoryValues = new ArrayList<>();
            // Parental must already be a List in properties, otherwise every FilterState gets null
            // ratings.
            List ratings = null;
            if (properties.get("Parental") instanceof List) {
                ratings = (List) properties.get("Parental");
            }
            for (Map<Object, Object> advisoryMap : params.parentalAdvisories) {
                for (Map.Entry<Object, Object> entry : advisoryMap.entrySet()) {
                    HashMap<Object, Object> map = new HashMap<>();
                    if (entry != null && entry.getValue() instanceof ArrayList) {
                        for (Object value : (ArrayList) entry.getValue()) {
                            if (value instanceof Map) {
                                map.putAll((Map) value);
                            }
                        }
                        if (!map.isEmpty()) {
                            int advisoryValue = SettingsUtils.parseIntOrDefault(
                                    ContentUtils.asString(entry.getKey()), -1);
                            String label = SettingsUtils.getStringValue(map, "label");
                            String equivalentRating = SettingsUtils.getStringValue(map, "equivalentRating");
                            String logoName = SettingsUtils.getStringValue(map, "logoName");
                            Map<String, String> description = toStringMap(map.get("desc"));
                            if (advisoryValue != -1 && !TextUtils.isEmpty(label)) {
                                advisoryValues.add(new FilterState(advisoryValue, label, logoName, description,
                                        equivalentRating, ratings));
                            }
                        }
                    }
                }
            }
            // ParentalAdvisoryValues is written whenever advisories exist, even if no entry
            // produced a value.
            properties.put("ParentalAdvisoryValues", advisoryValues);
        }
    }

    /**
     * Returns false only when parentalRatings is missing or empty; otherwise Parental is always
     * written, even if no entry produced a rating.
     */
    public final boolean setParentalRatings(RegistrationParams configParams, Properties appConfig) {
        List<Map<Object, Object>> ratingsConfig = configParams.parentalRatings;
        if (ratingsConfig == null || ratingsConfig.isEmpty()) {
            return false;
        }
        ArrayList<ParentalValue> ratings = new ArrayList<>();
        boolean hasDefault = false;
        for (Map<Object, Object> ratingMap : configParams.parentalRatings) {
            for (Map.Entry<Object, Object> entry : ratingMap.entrySet()) {
                HashMap<Object, Object> map = new HashMap<>();
                // Each entry's value must be a list of maps, merged into one map; empty or
                // non-list values are skipped.
                if (entry == null || !(entry.getValue() instanceof ArrayList)) {
                    continue;
                }
                for (Object value : (ArrayList) entry.getValue()) {
                    if (value instanceof Map) {
                        map.putAll((Map) value);
                    }
                }
                if (map.isEmpty()) {
                    continue;
                }
                // A key that is not an integer gives -1 and the rating is then dropped below.
                int ratingValue = SettingsUtils.parseIntOrDefault(ContentUtils.asString(entry.getKey()), -1);
                String label = SettingsUtils.getStringValue(map, "label");
                String logoName = SettingsUtils.getStringValue(map, "logoName");
                List<String> aliases = ContentUtils.toStringList(map.get("alias"));
                // selectable defaults to true; defaultRating and defaultSetting default to false.
                boolean selectable = NumberParser.parseBoolean(SettingsUtils.getStringValue(map, "selectable"), true);
                boolean defaultRating = NumberParser.parseBoolean(SettingsUtils.getStringValue(map, "defaultRating"), false);
                boolean additionalDefault = NumberParser.parseBoolean(
                        SettingsUtils.getStringValue(map, "defaultSetting"), false);
                Object options = map.get("options");
                ArrayList<ParentalOption> parentalOptions = new ArrayList<>();
                if (options instanceof List) {
                    for (Object option : (List) options) {
                        if (!(option instanceof Map)) {
                            continue;
                        }
                        Map optionMap = (Map) option;
                        if (optionMap.isEmpty()) {
                            continue;
                        }
                        // Each option key must name an OptionType; its description is built from
                        // the value, and it is a default when any item map has defaultSetting
                        // true.
                        for (Map.Entry optionEntry : (Set<Map.Entry>) optionMap.entrySet()) {
                            ParentalOption.OptionType type;
                            if (optionEntry.getKey() instanceof String
                                    && !TextUtils.isEmpty((String) optionEntry.getKey())
                                    && optionEntry.getValue() != null
                                    && (type = ParentalOption.OptionType.findOption((String) optionEntry.getKey())) != null) {
                                Map<String, String> optionDescription = toStringMap(optionEntry.getValue());
                                Object optionValue = optionEntry.getValue();
                                boolean isDefault = false;
                                if (optionValue instanceof List) {
                                    for (Object optionItem : (List) optionValue) {
                                        if (optionItem instanceof Map
                                                && NumberParser.parseBoolean(SettingsUtils.getStringValue((Map) optionItem,
                                                "defaultSetting"), false)) {
                                            isDefault = true;
                                            break;
                                        }
                                    }
                                }
                                parentalOptions.add(new ParentalOption(type, optionDescription, isDefault));
                            }
                        }
                    }
                }
                Map<String, String> description = toStringMap(map.get("desc"));
                // Equivalent age accepts Double, truncated so 12.7 becomes 12, Integer or String;
                // anything else or unparseable text gives -1.
                Object equivalentAgeValue = map.get("equivalentAge");
                String equivalentAgeString = "";
                if (equivalentAgeValue != null) {
                    if (equivalentAgeValue instanceof Double) {
                        equivalentAgeString = "" + ((Double) equivalentAgeValue).intValue();
                    } else if (equivalentAgeValue instanceof Integer) {
                        equivalentAgeString = equivalentAgeValue.toString();
                    } else if (equivalentAgeValue instanceof String) {
                        equivalentAgeString = (String) equivalentAgeValue;
                    }
                }
                int equivalentAge = SettingsUtils.parseIntOrDefault(equivalentAgeString, -1);
                // A rating needs a valid value and a non-empty label to be added.
                if (ratingValue != -1 && !TextUtils.isEmpty(label)) {
                    ratings.add(createParentalRating(ratingValue, label, logoName, description, aliases, selectable,
                            defaultRating, equivalentAge, additionalDefault, parentalOptions));
                }
                if (defaultRating) {
                    hasDefault = true;
                }
            }
        }

        Pair<ChannelPair, String> pair = null;
        // All watershed maps are merged, later keys winning, into one start time, end time, rating
        // and defaultON flag.
        if (configParams.watershed != null && !configParams.watershed.isEmpty()) {
            HashMap<Object, Object> map = new HashMap<>();
            for (Map<Object, Object> watershedMap : configParams.watershed) {
                map.putAll(watershedMap);
            }
            if (!map.isEmpty()) {
                String startTime = SettingsUtils.getStringValue(map, "startTime");
                String endTime = SettingsUtils.getStringValue(map, "endTime");
                String equivalentRating = SettingsUtils.getStringValue(map, "equivalentRating");
                boolean defaultOn = NumberParser.parseBoolean(SettingsUtils.getStringValue(map, "defaultON"), false);
                pair = new Pair<>(new ChannelPair(startTime, endTime, defaultOn), equivalentRating);
            }
        }
        ChannelPair watershed = null;
        int watershedRating;
        boolean watershedDone;
        // Without an equivalentRating the watershed is skipped entirely.
        if (pair != null && pair.first != null && !TextUtils.isEmpty(pair.second)) {
            watershed = pair.first;
            watershedRating = SettingsUtils.parseIntOrDefault(pair.second, -1);
            watershedDone = false;
        } else {
            watershedDone = true;
            watershedRating = -1;
        }
        // Indexes are assigned after sorting, so each index is the rating's 1-based position in
        // the sorted list.
        SettingsUtils.sortPackages(ratings, true);
        int size = ratings.size();
        for (int index = 0; index < size; index++) {
            ParentalValue rating = ratings.get(index);
            rating.setIndexValue(index + 1);
            // The first rating is the default when none was configured
            if (index == 0 && !hasDefault) {
                ratings.get(index).setDefaultRating(true);
                hasDefault = true;
            }
            // The watershed attaches to the first sorted rating whose value equals
            // equivalentRating; with no match WatershedValue is not written.
            if (!watershedDone && ratings.get(index).getRatingValue().intValue() == watershedRating) {
                watershed.parentalValue = ratings.get(index);
                appConfig.put("WatershedValue", watershed);
                watershedDone = true;
            }
        }
        appConfig.put("Parental", ratings);
        // Client rating windows look up ratings in the sorted final list.
        setClientRatingWindows(configParams, appConfig, ratings);
        return true;
    }

    /**
     * Builds ratings from the CParental header; headers must not be null, and Parental is always
     * written, empty when CParental is missing or empty.
     */
    public final void setLegacyParental(RegistrationParams params, Properties properties) {
        ArrayList<ParentalValue> ratings = new ArrayList<>();
        String parentalDefault;
        if (params.headers.containsKey("parentalDefault")) {
            parentalDefault = params.headers.get("parentalDefault");
        } else {
            parentalDefault = null;
        }
        if (params.headers.containsKey("CParental")) {
            String parental = params.headers.get("CParental");
            if (!TextUtils.isEmpty(parental)) {
                // e.g. ["U","PG","12"] yields labels U, PG and 12 with values 1, 2 and 3; a label
                // equal to parentalDefault is flagged as default.
                String[] labels = parental.replace("[\"", "").replace("\"]", "").split(",");
                int length = labels.length;
                int index = 0;
                while (index < length) {
                    String label = labels[index].replace("\"", "").trim();
                    ratings.add(new ParentalValue(Integer.valueOf(++index), label,
                            !TextUtils.isEmpty(parentalDefault) && parentalDefault.equals(label)));
                }
            }
        }
        properties.put("Parental", ratings);
        // Both watershed flags are converted with NumberParser.toBoolean, including when the
        // header is missing.
        properties.put("liveWatershed", NumberParser.toBoolean(params.headers.get("liveWatershed")));
        properties.put("recordingWatershed", NumberParser.toBoolean(params.headers.get("recordingWatershed")));
    }

    /**
     * Missing or unparseable retry windows give 10 seconds; headers must not be null.
     */
    public final void setRetryTimeErrorWindow(@NonNull Properties properties, @NonNull RegistrationParams params) {
        int retryWindow = DateTimeUtils.getPeriodSeconds(params.headers.get("retryTimeErrorWindow"));
        properties.put("retryTimeErrorWindow", Integer.toString(retryWindow == -1 ? 10 : retryWindow));
    }

    /**
     * Sets the promotionRefresh configuration into the {@link Properties}, bounded
     * between its default and maximum values.
     *
     * @param properties    The {@link Properties} to save the value.
     * @param configParams  The {@link RegistrationParams} with the registration response to get the
     *                      promotionRefresh value.
     */
    public static void setPromotionRefresh(final Properties properties,
            final RegistrationParams configParams) {
        // Limits are PT10M and PT2H, 600 and 7200 seconds.
        final int defaultTime = DateTimeUtils.getPeriodSeconds("PT10M");
        final int maxTime = DateTimeUtils.getPeriodSeconds("PT2H");

        String promotionRefresh = null;
        // Only the first promotionRefresh string across all maps is used.
        if (configParams.mapsTwo != null) {
            search:
            for (final Map<Object, Object> promotion : configParams.mapsTwo) {
                for (Map.Entry<Object, Object> value : promotion.entrySet()) {
                    if (value != null) {
                        if (value.getKey() instanceof String
                                && value.getValue() instanceof String) {
                            if ("promotionRefresh".equals(value.getKey())) {
                                promotionRefresh = (String) value.getValue();
                                break search;
                            }
                        }
                    }
                }
            }
        }
        // Values below 600 or unparseable give 600, values above 7200 are capped; e.g. PT5M gives
        // 600, PT30M gives 1800, PT3H gives 7200.
        int refreshTimeConfig = DateTimeUtils.getPeriodSeconds(promotionRefresh);
        // Init with default value
        int newRefreshTime = defaultTime;
        if (refreshTimeConfig >= defaultTime) {
            newRefreshTime = refreshTimeConfig;
            // We need to limit it with max time value
            if (newRefreshTime > maxTime) {
                newRefreshTime = maxTime;
            }
        }
        properties.setProperty("promotionRefresh", String.valueOf(newRefreshTime));
    }

    /**
     * Called by populateConfig after device config, with no properties argument.
     */
    public abstract void applyPlatformConfig(RegistrationParams params);

    /**
     * Called by buildConfig only when the certificate check passes, just before loaded is set.
     */
    public abstract void applyAuthConfig(Properties properties, RegistrationParams params);

    /**
     * Called after the up-next values are set in the MainMenuID branch.
     */
    public abstract void applyDeviceConfig(ConfigProperties properties, RegistrationParams params);

    /**
     * Receives the raw headers and the settings about to be stored, after the two URL entries are
     * in place.
     */
    public abstract void applyUrlSettings(Map<String, String> headers, Map<String, String> settings);

    /**
     * Called after the promotion refresh is set and before retry and padding values.
     */
    public abstract void applyPlaybackConfig(RegistrationParams params, Properties properties);

    /**
     * Called after regex padding and before skip and replay delays.
     */
    public abstract void applyAnalyticsConfig(RegistrationParams params, Properties properties);

    /**
     * Called with settings still empty, before the scrubber and URL entries are added.
     */
    public abstract void applyVisualSettings(ConfigProperties properties, Map<String, String> settings);

    /**
     * Returns instance of the config parser.
     * Uses {@link VodafoneTVLibApp#deviceType} to decide which of implementation should be used.
     */
    public static ConfigParser getInstance() {
        // A TV device type gets TvConfigMapper; anything else, including a null type, gets
        // KidsConfigMapper, and the choice stays fixed after the first call.
        if (instance == null) {
            instance = AudienceType.TV.equals(VodafoneTVLibApp.deviceType)
                    ? new TvConfigMapper()
                    : new KidsConfigMapper();
        }

        return instance;
    }

    /**
     * Maps menu items from response for Main Menu in {@link MenuSection} object to properties as
     * a list of {@link MenuItem}
     * It validates mandatory tabs/items like TvGuide and Films. If the validation succeeds,
     * the items are set in {@link ConfigProperties} and loaded stays {@code true}; if it fails,
     * loaded is set to {@code false} and the missing parameter is stored.
     *
     * @param menuSection  - initial source menu entries object
     * @return {@link ConfigProperties} instance with valid data for menu items and validation state
     */
    public static ConfigProperties buildMenuEntries(MenuSection menuSection) {
        // loaded starts true and turns false only when a required menu entry is missing.
        ConfigProperties properties = new ConfigProperties();
        properties.loaded = true;

        // Both required names come from app properties, and either may be null.
        List<String> requiredMenuItems =
                new ArrayList<>(Arrays.asList(AppConfig.getProperties().getProperty("k.s.m.n.e"),
                        AppConfig.getProperties().getProperty("k.s.m.n.v")));

        MandatoryParam requiredParameter = null;

        if (menuSection.getMenuItems() != null) {
            for (MenuItem menuItem : menuSection.getMenuItems()) {
                // remove drops one matching name, so a second item with the same name is not
                // counted again.
                if (menuItem != null && !TextUtils.isEmpty(menuItem.getName())
                        && requiredMenuItems.remove(menuItem.getName())) {
                    // The EPG entry's URL is stored when the guide item is found.
                    if (menuItem.getName().equals(AppConfig.getProperties().getProperty("k.s.m.n.e"))) {
                        properties.setProperty("kaltura.sdk.menu.id.epg.url", menuItem.getUrl());
                    }
                    // The scan stops once both required items are found.
                    if (requiredMenuItems.isEmpty()) {
                        break;
                    }
                }
            }
        } else {
            // No menu items leaves both names required, so the FILMS check below replaces this
            // TVGUIDE.
            requiredParameter = MandatoryParam.TVGUIDE;
        }

        // A missing guide name in the app properties also fails, since nothing could match it.
        if (TextUtils.isEmpty(AppConfig.getProperties().getProperty("k.s.m.n.e"))
                || requiredMenuItems.contains(AppConfig.getProperties().getProperty("k.s.m.n.e"))) {
            requiredParameter = MandatoryParam.TVGUIDE;
        }

        // FILMS is checked last, so when both items are missing FILMS is the one reported.
        if (TextUtils.isEmpty(AppConfig.getProperties().getProperty("k.s.m.n.v")) ||
                requiredMenuItems.contains(AppConfig.getProperties().getProperty("k.s.m.n.v"))) {
            requiredParameter = MandatoryParam.FILMS;
        }

        if (requiredParameter != null) {
            properties.loaded = false;
            properties.mandatoryParameter = requiredParameter;
            return properties;
        }
        // Menu items are stored and passed to AccessControlManager only after validation
        // succeeded.
        properties.put("menu.entries.values", menuSection.getMenuItems());
        AccessControlManager.getInstance().updateMediaLibrary(menuSection.getMenuItems());

        return properties;
    }
}
