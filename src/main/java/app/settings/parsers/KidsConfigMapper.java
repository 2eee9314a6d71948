/*
 * Turns a parsed registration response into kids-app settings by overriding the ConfigParser
 * hooks. Most hooks walk a list of key/value maps from the response (appSettings, profileLimits,
 * playbackSettings or pinSettings). They skip entries whose key or value is null and copy only
 * recognised keys, sometimes after validation or conversion, into the Properties, ConfigProperties
 * or URL map passed in, or into saved preferences. The class keeps no instance state, so the hooks
 * share data only through what they write into those maps and preferences. applyAuthConfig ends by
 * filling defaults for kids keys still absent, and the playback and analytics hooks each end by
 * writing a derived flag.
 */
package app.settings.parsers;

import android.text.TextUtils;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import api.model.registration.RegistrationParams;
import app.config.NumberParser;
import app.catalog.AudienceType;
import app.catalog.ConfigProperties;
import app.catalog.UserLimitType;
import app.config.settings.ConfigParser;
import app.settings.AppSettings;
import app.settings.ContentUtils;
import app.settings.DateTimeUtils;
import app.settings.SettingsUtils;
import player.api.PlayerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * App specific implementation of the config mapper.
 * This class contains the logic for extracting the kids app specific configuration.
 */
public class KidsConfigMapper extends ConfigParser {

    /**
     * Key under which applyAnalyticsConfig records, as "true" or "false", whether the response
     * carried a pin settings list.
     */
    private static final String CONFIG_PIN_ENABLED = "CONFIG_PIN_ENABLED";

    /**
     * Keys looked up in the appSettings entries by applyAuthConfig; the same strings are the keys
     * it writes into the config, each with a fallback value when the response leaves it out or it
     * fails validation.
     */
    private static final String KIDS_RECOMMENDATIONS = "kidsRecommendations";
    private static final String KIDS_CHARACTERS = "kidsCharacters";
    private static final String KIDS_CHANNELS = "kidsChannels";
    private static final String KIDS_RECOMMENDATIONS_REFRESH = "kidsRecommendationsRefresh";
    private static final String KIDS_THEMES = "kidsThemes";
    private static final String KIDS_GENRES = "kidsGenres";

    /**
     * Also read and defaulted by applyAuthConfig; kidsLivePIGMode only accepts the exact strings
     * "live" or "restart".
     */
    private static final String KIDS_FAVOURITES = "kidsFavourites";
    private static final String KIDS_LIVE_PIG_MODE = "kidsLivePIGMode";

    /**
     * Copies the FirstTimeUseConfig header into the URL map under first_time_user_config; when the
     * header is absent the map is left untouched, so any earlier entry under that key stays.
     */
    @Override
    public void applyUrlSettings(Map<String, String> headers, Map<String, String> urlMap) {
        String firstTimeUseConfig = headers.get("FirstTimeUseConfig");
        if (firstTimeUseConfig != null) {
            urlMap.put("first_time_user_config", firstTimeUseConfig);
        }
    }

    /**
     * Starts from the parent's ignored-key collection and removes kidsTooltipVideo1URL from it,
     * which changes the collection object the parent returned; the cast requires that object to be
     * an ArrayList at runtime.
     */
    @Override
    public Collection<Object> getIgnoredConfigKeys() {
        Collection<Object> ignoredConfigKeys = super.getIgnoredConfigKeys();
        ((ArrayList<Object>) ignoredConfigKeys).remove("kidsTooltipVideo1URL");
        return ignoredConfigKeys;
    }

    /**
     * Reads only kidsTooltipVideo1URL from the appSettings maps; every other key falls through the
     * empty default branch.
     */
    @Override
    public void applyDeviceConfig(ConfigProperties configProperties, RegistrationParams response) {

        List<Map<Object, Object>> lists = response.appSettings;
        if (lists != null) {
            for (Map<Object, Object> map : lists) {
                for (Map.Entry<Object, Object> entry : map.entrySet()) {

                    if (entry.getKey() == null || entry.getValue() == null) {
                        continue;
                    }
                    String code = entry.getKey().toString();

                    switch (code) {
                        case "kidsTooltipVideo1URL":

                            // The value must be a list whose elements are maps; the maps are
                            // merged into one HashMap, so [{a:1},{a:2,b:3}] yields {a:2,b:3},
                            // later maps overwriting earlier keys. Elements that are not maps are
                            // skipped.
                            if (entry.getValue() instanceof ArrayList) {
                                ArrayList<Map<Object, Object>> list = (ArrayList<Map<Object, Object>>)
                                        entry.getValue();

                                if (!list.isEmpty()) {
                                    HashMap<Object, Object> videoPairs = new HashMap<>();
                                    Map<Object, Object> value;

                                    for (Object object : list) {
                                        if (object instanceof Map<?, ?>) {
                                            value = (Map<Object, Object>) object;

                                            // An exception thrown while copying one map is
                                            // swallowed, so pairs from the other maps in the list
                                            // are still kept.
                                            try {
                                                videoPairs.putAll(value);
                                            } catch (Exception ex) {
                                                // Do nothing
                                            }
                                        }
                                    }

                                    // Nothing is stored for an empty list or one whose maps held
                                    // no pairs; when several appSettings maps carry this key, the
                                    // last non-empty result replaces earlier ones in
                                    // configProperties.
                                    if (!videoPairs.isEmpty()) {
                                        configProperties.put(code, videoPairs);
                                    }
                                }
                            }
                            break;
                        default:
                    }
                }
            }
        }
    }

    /**
     * Saves a profile limit from profileLimits only for the limit type matching the device
     * audience: ordinal 0 when deviceType is KIDS, ordinal 1 when it is APP.
     */
    @Override
    public void applyPlatformConfig(RegistrationParams response) {

        if (response.profileLimits != null) {
            for (Map<Object, Object> countMap : response.profileLimits) {
                for (Map.Entry<?, ?> entry : countMap.entrySet()) {

                    if (entry == null || entry.getKey() == null || entry.getValue() == null)
                        continue;

                    // The key is mapped to a UserLimitType whose ordinal, not its name, drives the
                    // switch below.
                    UserLimitType userLimitType = UserLimitType
                            .val((String) entry.getKey());

                    // Get count
                    int count = -1;
                    // count stays -1 if the parse throws; -1 is also the fallback handed to the
                    // parser, and it is saved as is.
                    try {
                        count = ContentUtils.parseIntOrDefault(entry.getValue().toString(), -1);
                    } catch (Exception ex) {
                        // Do nothing
                    }

                    // Both handled cases write the same preference, so when several matching
                    // entries appear the last one processed wins; other ordinals are ignored.
                    switch (userLimitType.ordinal())
                    {
                        case 0:
                            if (VodafoneTVLibApp.deviceType == AudienceType.KIDS) {
                                SettingsUtils.saveIntPref("key_settings_profile_limit", count);
                            }
                            break;
                        case 1:
                            if (VodafoneTVLibApp.deviceType == AudienceType.APP) {
                                SettingsUtils.saveIntPref("key_settings_profile_limit", count);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }

    }

    /**
     * Copies validated kids keys from appSettings into config, then gives each kids key that is
     * still missing a default value.
     */
    @Override
    public void applyAuthConfig(Properties config, RegistrationParams response) {
        List<Map<Object, Object>> mapListEntries = response.appSettings;

        if (mapListEntries != null) {
            for (Map<Object, Object> map : mapListEntries) {
                for (Map.Entry<Object, Object> entry : map.entrySet()) {
                    if (entry.getKey() == null || entry.getValue() == null) {
                        continue;
                    }

                    String name = entry.getKey().toString();
                    String value = entry.getValue().toString();
                    switch (name) {
                        case KIDS_CHARACTERS:
                        case KIDS_RECOMMENDATIONS:
                            // Parsing twice with different fallbacks (-1 and -2) keeps a value
                            // only when neither call returns its own fallback, so "-1" and "-2"
                            // are dropped because each parses to one of them. The original string,
                            // not a parsed number, is stored.
                            if (NumberParser.parseIntOrDefault(value, -1) != -1 &&
                                    NumberParser.parseIntOrDefault(value, -2) != -2) {
                                config.put(name, value);
                            }
                            break;
                        case KIDS_CHANNELS:
                        case KIDS_GENRES:
                        case KIDS_FAVOURITES:
                        case KIDS_THEMES:
                            // Same check as for characters and recommendations; the original
                            // string is what ends up in config.
                            if (NumberParser.parseIntOrDefault(value, -1) != -1 &&
                                    NumberParser.parseIntOrDefault(value, -2) != -2) {
                                config.put(name, value);
                            }
                            break;
                        case KIDS_RECOMMENDATIONS_REFRESH:
                            // Needs exactly four characters: the first two are multiplied by 60
                            // and the last two added, and the sum is stored only from 5 to 120.
                            // "0045" gives 0 + 45 = 45, stored as "45"; "0130" gives 60 + 30 = 90;
                            // "0300" gives 180 and nothing is stored. A pair that does not parse
                            // counts as 0.
                            if (value != null && !TextUtils.isEmpty(value) && value.length() == 4) {
                                int hours = NumberParser.parseIntOrDefault(value.substring(0, 2), 0) * 60;
                                int minutes = NumberParser.parseIntOrDefault(value.substring(2, 4), 0);
                                int timeInSeconds = hours + minutes;
                                if (timeInSeconds >= 5 && timeInSeconds <= 120)
                                    config.put(KIDS_RECOMMENDATIONS_REFRESH, String.valueOf(timeInSeconds));
                            }
                            break;
                        case KIDS_LIVE_PIG_MODE:
                            // The comparison is case-sensitive, so "Live" is rejected and the
                            // "restart" default below applies.
                            if (!TextUtils.isEmpty(value) && (value.equals("live") || value.equals("restart")))
                                config.put(name, value);
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        // Defaults apply only to keys still absent, so a value accepted above, or already in
        // config before this call, is never overwritten. Missing or rejected values become "50"
        // for the six count keys, "restart" for kidsLivePIGMode and "10" for
        // kidsRecommendationsRefresh.
        if (!config.containsKey(KIDS_FAVOURITES)) {
            config.put(KIDS_FAVOURITES, "50");
        }

        if (!config.containsKey(KIDS_RECOMMENDATIONS)) {
            config.put(KIDS_RECOMMENDATIONS, "50");
        }

        if (!config.containsKey(KIDS_CHARACTERS)) {
            config.put(KIDS_CHARACTERS, "50");
        }

        if (!config.containsKey(KIDS_CHANNELS)) {
            config.put(KIDS_CHANNELS, "50");
        }

        if (!config.containsKey(KIDS_THEMES)) {
            config.put(KIDS_THEMES, "50");
        }

        if (!config.containsKey(KIDS_GENRES)) {
            config.put(KIDS_GENRES, "50");
        }

        if (!config.containsKey(KIDS_LIVE_PIG_MODE)) {
            config.put(KIDS_LIVE_PIG_MODE, "restart");
        }

        if (!config.containsKey(KIDS_RECOMMENDATIONS_REFRESH)) {
            config.put(KIDS_RECOMMENDATIONS_REFRESH, "10");
        }
    }

    /**
     * Copies six playback keys with non-empty values from playbackSettings into config, then
     * records in dorsafen_ssp_enabled whether the key set needed by the current player type is
     * present.
     */
    @Override
    public void applyPlaybackConfig(RegistrationParams response, Properties config) {

        List<Map<Object, Object>> mapListEntries = response.playbackSettings;

        if (mapListEntries != null) {
            for (Map<Object, Object> map : mapListEntries) {

                for (Map.Entry<Object, Object> entry : map.entrySet()) {

                    if (entry.getKey() == null || entry.getValue() == null)
                        continue;

                    String name = entry.getKey().toString();

                    switch (name) {
                        case "SSPLicenseServerUrl":
                        case "AuthNToken-neverExceed":
                        case "AuthNToken-refresh":
                        case "TenantID":
                        case "createEntitlementSWPRMLSURL":
                        case "InitializeSWPRMLSURL":
                            String value = entry.getValue().toString();
                            if (!TextUtils.isEmpty(value)) {
                                config.put(name, value);
                            }
                            break;
                        default:
                            // continue here only moves to the next entry, so unknown keys are
                            // ignored.
                            continue;
                    }
                }
            }

            // The check reads config as a whole, so keys put there before this call count as
            // present; the check and the flag write happen only when playbackSettings is non-null.
            boolean sspEnabled = false;
            switch (PlayerFactory.getPlayerType(VodafoneTVLibApp.getContext()).ordinal()) {
                // Player type ordinals 2 and 3 need the license server URL and tenant ID alongside
                // both token keys, while ordinal 1 needs the two SWPRMLS URLs instead; any other
                // ordinal leaves the flag false.
                case 2:
                case 3:
                    // Check Dorsafen SSP properties
                    sspEnabled = config.containsKey("AuthNToken-refresh") &&
                            config.containsKey("AuthNToken-neverExceed") &&
                            config.containsKey("SSPLicenseServerUrl") &&
                            config.containsKey("TenantID");
                    break;
                case 1:
                    // Check Dorsafen SSP properties
                    sspEnabled = config.containsKey("AuthNToken-refresh") &&
                            config.containsKey("AuthNToken-neverExceed") &&
                            config.containsKey("createEntitlementSWPRMLSURL") &&
                            config.containsKey("InitializeSWPRMLSURL");
                    break;
                default:
                    break;
            }

            config.put("dorsafen_ssp_enabled", String.valueOf(sspEnabled));
        }
    }

    /**
     * Copies LA_URL to key_playback_license_server and LA_URL_DORSAFEN_PRM to
     * key_playback_dorsafen_license_server in the URL map, each only when that property is
     * present.
     */
    @Override
    public void applyVisualSettings(ConfigProperties configProperties, Map<String, String> urlMap) {

        String laUrl = configProperties.getProperty("LA_URL");

        if (laUrl != null) {
            urlMap.put("key_playback_license_server", laUrl);
        }

        laUrl = configProperties.getProperty("LA_URL_DORSAFEN_PRM");

        if (laUrl != null) {
            urlMap.put("key_playback_dorsafen_license_server", laUrl);
        }
    }

    /**
     * Copies recognised pin settings into props and always writes CONFIG_PIN_ENABLED, which is
     * "true" whenever pinSettings is non-null, even an empty list, and "false" otherwise.
     */
    @Override
    public void applyAnalyticsConfig(RegistrationParams response, Properties props) {

        boolean pinEnabled = false;

        List<Map<Object, Object>> mapListEntries = response.pinSettings;

        if (mapListEntries != null) {
            pinEnabled = true;

            for (Map<Object, Object> map : mapListEntries) {

                for (Map.Entry<Object, Object> entry : map.entrySet()) {

                    if (entry.getKey() == null || entry.getValue() == null)
                        continue;

                    String name = entry.getKey().toString();

                    if ("wrongPINPenaltyTimeout".equals(name)) {
                        String timerSetting = entry.getValue().toString();

                        if (!TextUtils.isEmpty(timerSetting)) {
                            // A period of -1 is skipped; any other value is multiplied by 1000, so
                            // a result of 30 is stored as "30000".
                            long period = DateTimeUtils.getPeriodSeconds(timerSetting);

                            if (period != -1) {
                                period *= 1000; // Convert to milliseconds as time config is in seconds
                                props.put(name, String.valueOf(period));
                            }
                        }
                    } else if ("disablePVSwitch".equals(name)) {
                        // Set whether Parental Validation switch should be disabled or not
                        String value = entry.getValue().toString();

                        // Boolean.parseBoolean is true only for "true" in any letter case, and
                        // only then are parental control settings saved; the raw value is still
                        // stored in props whenever it is non-empty.
                        if (Boolean.parseBoolean(value)) {
                            AppSettings.saveParentalControlSettings(true, false);
                        }

                        if (!TextUtils.isEmpty(value)) {
                            props.put(name, value);
                        }
                    } else if ("disablePurchaseSwitch".equals(name) ||
                            "defaultPIN".equals(name) ||
                            "defaultPurchasePINEnabled".equals(name) ||
                            "defaultParentalValidation".equals(name) ||
                            "noConsecutiveDigits".equals(name) ||
                            "eventBasedPINProtection".equals(name) ||
                            "forceDefaultPINChange".equals(name) ||
                            "mandatoryDefaultPINChangeOnFTU".equals(name)) {
                        // These keys are stored verbatim when non-empty, with no validation of
                        // their content.
                        String value = entry.getValue().toString();
                        if (!TextUtils.isEmpty(value)) {
                            props.put(name, value);
                        }
                    } else {
                        continue;
                    }
                }
            }
        }

        props.put(CONFIG_PIN_ENABLED, String.valueOf(pinEnabled));
    }
}
