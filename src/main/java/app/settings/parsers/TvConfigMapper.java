/*
 * Turns a parsed registration response into TV-app settings by overriding ConfigParser hooks,
 * several with empty bodies. The active hooks save the TV profile limit, fingerprinting values
 * with defaults, maintenance window and seamless buffer settings read from response headers,
 * disabled badge states, the first video URL, and the SSP playback keys with a flag telling
 * whether all four are present. Values go into the Properties, ConfigProperties or URL map passed
 * in, or into saved preferences, and the class holds no state of its own. A failure while reading
 * the maintenance window headers turns the window off and invalidates the background sync cache
 * instead of propagating.
 */
package app.settings.parsers;

import android.text.TextUtils;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import api.model.registration.RegistrationParams;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.access.control.CacheValidity;
import app.catalog.AudienceType;
import app.catalog.CacheSection;
import app.catalog.ConfigProperties;
import app.catalog.GroupedContentItem;
import app.catalog.ParentalOption;
import app.catalog.ParentalValue;
import app.catalog.UserLimitType;
import app.config.settings.ConfigParser;
import app.settings.AppSettings;
import app.settings.ContentUtils;
import app.settings.DateTimeUtils;
import app.settings.SettingsUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * App specific implementation of the config mapper.
 * This class contains the logic for extracting the TV app specific configuration.
 */
public class TvConfigMapper extends ConfigParser {

    /**
     * Saves the profile limit only for entries whose key maps to UserLimitType.TV on a TV device;
     * count stays -1 if the parse throws, and the last matching entry processed wins.
     */
    @Override
    public void applyPlatformConfig(RegistrationParams response) {

        if (response.profileLimits != null) {
            for (Map<Object, Object> countMap : response.profileLimits) {
                for (Map.Entry<?, ?> entry : countMap.entrySet()) {

                    if (entry == null || entry.getKey() == null || entry.getValue() == null)
                        continue;

                    UserLimitType userLimitType = UserLimitType
                            .val((String) entry.getKey());

                    // Get count
                    int count = -1;
                    try {
                        count = ContentUtils.parseIntOrDefault(entry.getValue().toString(), -1);
                    } catch (Exception ex) {
                        // Do nothing
                    }

                    if (userLimitType == UserLimitType.TV &&
                            VodafoneTVLibApp.deviceType == AudienceType.TV) {
                        // Store profile limit
                        SettingsUtils.saveIntPref("key_settings_profile_limit", count);
                    }
                }
            }
        }

    }

    @Override
    public void applyAuthConfig(Properties props, RegistrationParams response) {
        // Not needed for TV application
    }

    /**
     * Fills fingerprinting, maintenance window and seamless buffer settings; the three
     * fingerprinting values are stored as Integer objects, while seamlessBufWindow is stored as a
     * string.
     */
    @Override
    public void applyDeviceConfig(ConfigProperties configProperties, RegistrationParams response) {

        List<Map<Object, Object>> mapListEntries = response.fingerprintingSettings;

        if (mapListEntries != null) {

            for (Map<Object, Object> map : mapListEntries) {

                for (Map.Entry<Object, Object> entry : map.entrySet()) {

                    if (entry.getKey() == null || entry.getValue() == null)
                        continue;

                    String name = entry.getKey().toString();
                    switch (name) {
                        // Each parse is given the same fallback that is used below when the key is
                        // absent: 3 for duration, 180 for offset and 900 for interval.
                        case "duration":
                            configProperties.put("fingerprinting_duration",
                                    SettingsUtils.parseIntOrDefault(entry.getValue().toString(), 3));
                            break;
                        case "offset":
                            configProperties.put("fingerprinting_offset",
                                    SettingsUtils.parseIntOrDefault(entry.getValue().toString(), 180));
                            break;
                        case "interval":
                            configProperties.put("fingerprinting_interval",
                                    SettingsUtils.parseIntOrDefault(entry.getValue().toString(), 900));
                            break;
                        default:
                            continue;
                    }
                }
            }
        }

        // Keys missing from fingerprintingSettings, or a null list, still get 180, 900 and 3.
        if (!configProperties.containsKey("fingerprinting_offset"))
            configProperties.put("fingerprinting_offset", Integer.valueOf(180));

        if (!configProperties.containsKey("fingerprinting_interval"))
            configProperties.put("fingerprinting_interval", Integer.valueOf(900));

        if (!configProperties.containsKey("fingerprinting_duration"))
            configProperties.put("fingerprinting_duration", Integer.valueOf(3));


        // Store maintenance window parameters, or disable the maintenance window when they are incomplete
        maintenanceWindow:
        {
            // The labelled block is left by break only after every window setting is saved; any
            // other exit, a failed check or an exception, reaches the two lines after the catch
            // that disable the window.
            try
            {
                int tlmCacheValidity;
                // allRecordingsRefresh is saved before any check, so it is stored even when the
                // window ends up disabled and even when the period comes back as -1.
                final int allRecordingsRefresh = DateTimeUtils.getPeriodSeconds(response.headers.get("allRecordingsRefresh"));
                SettingsUtils.saveIntPref("key_config_all_recordings_refresh", allRecordingsRefresh);

                final String startTime = response.headers.get("maint_start_time");
                if (!TextUtils.isEmpty(startTime) && DateTimeUtils.parseTimeOfDay(startTime) != null)
                {
                    final String endTime = response.headers.get("maint_end_time");
                    // The window is enabled only when both times are non-empty and parse as times
                    // of day and TLMCacheValidity yields a period other than -1; the assignment
                    // inside the condition runs only after the earlier checks pass.
                    if (!TextUtils.isEmpty(endTime) && DateTimeUtils.parseTimeOfDay(endTime) != null &&
                            (tlmCacheValidity = DateTimeUtils.getPeriodSeconds(response.headers.get("TLMCacheValidity"))) != -1)
                    {
                        // maxMaintenanceInterval and SettledStatusTime are not checked, so -1 can
                        // be saved for either of them.
                        final int maxMaintenanceWindowInterval = DateTimeUtils.getPeriodSeconds(response.headers.get("maxMaintenanceInterval"));
                        final int settledStatusTime = DateTimeUtils.getPeriodSeconds(response.headers.get("SettledStatusTime"));
                        SettingsUtils.saveStringPref(AppSettings.MaintenanceSetting.MAINTENANCE_WINDOW_START_TIME.getId(), startTime);
                        SettingsUtils.saveStringPref(AppSettings.MaintenanceSetting.MAINTENANCE_WINDOW_END_TIME.getId(), endTime);
                        SettingsUtils.saveIntPref(AppSettings.MaintenanceSetting.TLM_CACHE_VALIDITY.getId(), tlmCacheValidity);
                        SettingsUtils.saveIntPref(AppSettings.MaintenanceSetting.MAINTENANCE_WINDOW_MAX_INTERVAL.getId(), maxMaintenanceWindowInterval);
                        SettingsUtils.saveIntPref(AppSettings.MaintenanceSetting.SETTLED_STATUS_TIME.getId(), settledStatusTime);
                        SettingsUtils.saveBooleanPref("key_settings_maintenance_window_enabled", true);
                        break maintenanceWindow;
                    }
                }
            }
            catch (Exception e)
            {
                // Ignored, the maintenance window is disabled below
            }

            // Reached on every path except the break above, including any exception caught from
            // the steps in the try.
            CacheValidity.invalidateCache(CacheSection.BG_SYNC_DATA);
            SettingsUtils.saveBooleanPref("key_settings_maintenance_window_enabled", false);
        }

        // -1 becomes the 8 hour default of 28800 and anything above 43200 (12 hours) is capped, so
        // 50000 becomes 43200; other values, including 0, pass through unchanged.
        int seamlessBufWindow = DateTimeUtils.getPeriodSeconds(response.headers.get("seamlessBufWindow"));

        // Set service value for larger values than 12H
        if (seamlessBufWindow == -1) {
            seamlessBufWindow = 8 * 3600; // Default value of 8H
        } else if (seamlessBufWindow > 12 * 3600) {
            seamlessBufWindow = 12 * 3600; // Set value of 12H as upper limit
        }

        configProperties.put("seamlessBufWindow", Integer.toString(seamlessBufWindow));
    }

    @Override
    public void applyFeatureFlags(RegistrationParams response) {
        // Not applied to TV App
    }

    @Override
    public void setNpThreshold(Properties config, RegistrationParams response) {
        // Not applied to TV App
    }

    @Override
    public void setClientRatingWindows(RegistrationParams response, Properties config, List<ParentalValue> parentalRatingsList) {
        // Not needed in Shared App Tv
    }

    /**
     * Builds each parental rating as a GroupedContentItem, passing every argument through in the
     * same order.
     */
    @Override
    public ParentalValue createParentalRating(Integer id, String value, String labeKey, Map<String, String> ratings, List<String> mapping, Boolean available, boolean pinRequired, int dorsafenValue, boolean purchaseAllowed, List<ParentalOption> parentalOptions) {
        return new GroupedContentItem(id, value, labeKey, ratings, mapping, available, pinRequired, dorsafenValue, purchaseAllowed, parentalOptions);
    }

    @Override
    public void setRatingPopUp(RegistrationParams response, Properties config) {
        // Not applied to Tv App
    }

    /**
     * Runs only for a non-empty listTwentyFive. Each block passes its "epg" and "clu" values, with
     * the badge names allowed for that scope, to setKeysForBadges, which fills one shared map
     * keyed by scope; that map object is then stored in props under badgingDisabled.
     */
    @Override
    public void setBadgingDisabled(RegistrationParams response, Properties props) {
        List<Map<Object, Object>> metadataBlock = response.listTwentyFive;

        if (metadataBlock != null && !metadataBlock.isEmpty()) {
            final List<String> secondaryValuesEpg = Arrays
                    .asList("recordable", "recorded", "protectedRecording", "seriesRecorded",
                            "catchup", "restart", "locked");
            // The CLU list is the EPG list plus "wishlist".
            final List<String> secondaryValuesClu = Arrays
                    .asList("recordable", "recorded", "protectedRecording", "seriesRecorded",
                            "catchup", "restart", "wishlist", "locked");

            final HashMap<BadgingType.BadgeScope, List<BadgingType.BadgeState>> values = new HashMap<>();

            for (Map<Object, Object> block : response.listTwentyFive) {
                setKeysForBadges(block.get("epg"), values, BadgingType.BadgeScope.EPG, secondaryValuesEpg);
                setKeysForBadges(block.get("clu"), values, BadgingType.BadgeScope.CLU, secondaryValuesClu);
            }

            props.put("badgingDisabled", values);
        }
    }

    /**
     * Always writes first_video_url, using an empty string when FirstVideoURL is absent, so a
     * value from an earlier call never lingers.
     */
    @Override
    public void applyUrlSettings(Map<String, String> headers, Map<String, String> urlMap) {
        String vodPinfoUrl = headers.get("FirstVideoURL");
        if (vodPinfoUrl != null) {
            urlMap.put("first_video_url", vodPinfoUrl);
        } else {
            urlMap.put("first_video_url", "");
        }
    }

    /**
     * Copies four SSP keys with non-empty values into config; the flag is "true" only when all
     * four are in config, counting ones present before this call, and it is written only when
     * playbackSettings is non-null.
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
                            String value = entry.getValue().toString();
                            if (!TextUtils.isEmpty(value)) {
                                config.put(name, entry.getValue().toString());
                            }
                            break;
                        default:
                            continue;
                    }
                }
            }

            // Check Dorsafen SSP properties
            boolean sspEnabled = config.containsKey("AuthNToken-refresh") &&
                    config.containsKey("AuthNToken-neverExceed") &&
                    config.containsKey("SSPLicenseServerUrl") &&
                    config.containsKey("TenantID");

            config.put("dorsafen_ssp_enabled", String.valueOf(sspEnabled));
        }
    }

    @Override
    public void applyVisualSettings(ConfigProperties configProperties, Map<String, String> urlMap) {
        // Nothing to implement here
    }

    @Override
    public void applyAnalyticsConfig(RegistrationParams response, Properties props) {
        // Nothing to implement here
    }
}
