package com.calmetra.vodafonetv.repository;

import android.text.TextUtils;

import app.access.control.AccessControlManager;
import app.access.control.ApiClient;
import app.access.control.CacheValidity;
import app.catalog.CacheSection;
import app.config.AppConfig;
import app.settings.AppSettings;
import app.settings.SettingsUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Read access to the loaded configuration. A key names one configuration entry: an entry that
 * holds a map gives that map, a plain value gives a map of the key's name to the value, and keys
 * that the configuration lacks are looked up in the stored settings.
 */
public class ConfigsRepository extends BaseRepository {

    /**
     * Names of configuration entries and of the values inside them.
     */
    public enum ConfigKey {
        MaintenanceConfigs("MaintenanceConfigs"),
        MaintenanceWindowStartTime("MaintenanceWindowStartTime"),
        MaintenanceWindowEndTime("MaintenanceWindowEndTime"),
        FingerprintingConfigs("FingerprintingConfigs"),
        Offset("Offset"),
        Interval("Interval"),
        Duration("Duration"),
        SkipAndReplayConfigs("SkipAndReplayConfigs"),
        Skip("Skip"),
        Replay("Replay"),
        UiConfigs("UiConfigs"),
        ParentalPurchase("ParentalPurchase"),
        ContentPremium("ContentPremium"),
        PlaybackConfigs("PlaybackConfigs"),
        DorsafenSSPLicenceServerUrl("SSPLicenseServerUrl"),
        DorsafenTenantId("TenantID"),
        UserAgent("useragent"),
        SecuredSiteGuid("SecuredSiteGuid"),
        GID("GID"),
        DomainId("DomainID"),
        FTUVideoUrl("FTUVideoUrl"),
        ForceUpdateConfigs("ForceUpdateConfigs"),
        ForgotPassword("settings.url.password_forgot"),
        RotationVodTLM("RotationVodTLM");

        private final String value;

        ConfigKey(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * The configuration entry of the key: its map, or a map of the key's name to its value.
     * Empty when neither the configuration nor the stored settings have it.
     */
    public Map<String, String> getConfigs(ConfigKey key) {
        Map<String, String> result = new HashMap<>();
        Object value = AppConfig.getProperties().get(key.getValue());
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    result.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                }
            }
        } else if (value != null) {
            result.put(key.getValue(), String.valueOf(value));
        } else if (key == ConfigKey.PlaybackConfigs) {
            // The playback entry gathers the licence server, tenant, user agent and user ids.
            for (ConfigKey member : new ConfigKey[]{ConfigKey.DorsafenSSPLicenceServerUrl, ConfigKey.DorsafenTenantId,
                    ConfigKey.UserAgent, ConfigKey.SecuredSiteGuid, ConfigKey.GID, ConfigKey.DomainId}) {
                result.putAll(getConfigs(member));
            }
        } else if (key == ConfigKey.UiConfigs) {
            // The UI entry gathers the switches of the purchase PIN and premium channels settings.
            for (ConfigKey member : new ConfigKey[]{ConfigKey.ParentalPurchase, ConfigKey.ContentPremium}) {
                result.putAll(getConfigs(member));
            }
        } else if (key == ConfigKey.MaintenanceConfigs) {
            // The maintenance window that the service configuration stored (TvConfigMapper), under the worker's names.
            putIfPresent(result, ConfigKey.MaintenanceWindowStartTime, SettingsUtils.getStringPref(AppSettings.MaintenanceSetting.MAINTENANCE_WINDOW_START_TIME.getId()));
            putIfPresent(result, ConfigKey.MaintenanceWindowEndTime, SettingsUtils.getStringPref(AppSettings.MaintenanceSetting.MAINTENANCE_WINDOW_END_TIME.getId()));
        } else {
            String stored = ApiClient.getDataStore().selectSettings(key.getValue()).get(key.getValue());
            if (!TextUtils.isEmpty(stored)) {
                result.put(key.getValue(), stored);
            }
        }
        return result;
    }

    private static void putIfPresent(Map<String, String> into, ConfigKey key, String value) {
        if (!TextUtils.isEmpty(value)) {
            into.put(key.getValue(), value);
        }
    }

    /**
     * The value of the key in its configuration entry, or null.
     */
    public String getConfigValue(ConfigKey key) {
        return getConfigs(key).get(key.getValue());
    }

    /**
     * Whether the configuration has been loaded and its background data is still valid.
     */
    public boolean isUpToDate() {
        return !AppConfig.getProperties().isEmpty() && CacheValidity.isValid(CacheSection.BG_SYNC_DATA);
    }

    /**
     * Whether the improved top-level menu configuration is in use.
     */
    public boolean isConfigEnabled() {
        return AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.IMPROVED_TLM);
    }

    /**
     * Whether the API gateway, through which the household's session is signed in again, is enabled.
     */
    public boolean isEnabled() {
        return AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.VTV_API_GATEWAY);
    }

    /**
     * Whether the household's session is kept through the API gateway; otherwise the stored site guid carries it.
     */
    public boolean hasActiveSession() {
        return isEnabled();
    }
}
