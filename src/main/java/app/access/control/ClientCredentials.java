/*
 * Answers PIN questions for the default site: whether PIN protection is on, the per-site keys PIN
 * data lives under, the wrong-PIN penalty and whether a content item is still under an event-based
 * PIN lock. Per-site keys join a base key and the default site GUID with an underscore, and the
 * stored settings string is read and written under key_settings_sp_<guid>.
 */
package app.access.control;

import android.text.TextUtils;

import app.catalog.ContentItem;
import app.catalog.DownloadRecording;
import app.catalog.DownloadedProgram;
import app.catalog.Program;
import app.catalog.Recording;
import app.config.AppConfig;
import app.migration.RealmDataStore;
import app.init.RealmHelpers;
import app.settings.ProgramUtils;

import java.util.HashMap;
import java.util.regex.Pattern;

public class ClientCredentials {

    public static ClientCredentials instance;
    /**
     * Maps per-site PIN keys to expiry times in ms, held as decimal strings; isItemLocked reads it
     * and drops expired entries.
     */
    public HashMap<String, String> cache = new HashMap<>();

    public ClientCredentials() {
        Pattern.compile("^(\\d)\\1+$");
    }

    public static ClientCredentials getInstance() {
        // Created on the first call and reused afterwards.
        if (instance == null) instance = new ClientCredentials();
        return instance;
    }

    public final boolean isPinProtectionEnabled() {
        // Needs both the PIN_UPDATE feature and CONFIG_PIN_ENABLED equal to true, ignoring case; a
        // missing property counts as false.
        return AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.PIN_UPDATE) && Boolean.parseBoolean(AppConfig.getProperties().getProperty("CONFIG_PIN_ENABLED"));
    }

    @Deprecated public boolean isLegacyPinEnabled() {
        return Boolean.parseBoolean(AppConfig.getProperties().getProperty("h.e.p", null));
    }

    /**
     * Recordings are identified by recording ID, programs by EPG ID, and any other item by its
     * generic id.
     */
    public final String getItemId(ContentItem item) {
        if (item instanceof Recording) {
            Recording recording = (Recording) item;
            return recording.recordingID;
        } else if (item instanceof DownloadRecording) {
            DownloadRecording downloadRecording = (DownloadRecording) item;
            return downloadRecording.recordingID;
        } else if (item instanceof Program) {
            Program program = (Program) item;
            return String.valueOf(program.epgId);
        } else if (item instanceof DownloadedProgram) {
            DownloadedProgram p = (DownloadedProgram) item;
            return String.valueOf(p.epgId);
        }
        return String.valueOf(item.id);
    }

    /**
     * For example, base key_settings_pe_42 and site GUID abc give key_settings_pe_42_abc; the
     * result is null when protection is off or no GUID is known.
     */
    public final String buildPinKey(String format) {
        if (isPinProtectionEnabled()) {
            String siteGuid = ProgramUtils.getDefaultSiteGuid();
            if (!TextUtils.isEmpty(siteGuid))
                return String.format("%s_%s", format, siteGuid);
        }
        return null;
    }

    public long getPenaltyTimeout() {
        if (isPinProtectionEnabled()) {
            String minutes = AppConfig.getProperties().getProperty("wrongPINPenaltyTimeout");
            try {
                // A missing or non-numeric property makes parseLong throw, which yields 0.
                return Long.parseLong(minutes);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    public String getStoredSettings() {
        String siteGuid = ProgramUtils.getDefaultSiteGuid();
        if (!TextUtils.isEmpty(siteGuid)) {
            RealmDataStore store = ApiClient.getStore();
            String format = String.format("%s_%s", "key_settings_sp", siteGuid);
            HashMap<String, String> settings = (HashMap<String, String>) store.selectSettings2(format);
            return settings.get(format);
        }
        return null;
    }

    public boolean isEventBasedPinProtection() {
        return isPinProtectionEnabled() && Boolean.parseBoolean(AppConfig.getProperties().getProperty("eventBasedPINProtection"));
    }

    public boolean isItemLocked(ContentItem contentItem) {

        if (contentItem != null && isEventBasedPinProtection()) {
            String itemId = getItemId(contentItem);
            String key = RealmHelpers.createBuilder("key_settings_pe_").append(itemId).toString();
            String cacheKey = buildPinKey(key);
            // Only a cached expiry counts, so an item never put in the cache is reported unlocked.
            if (cache.containsKey(cacheKey)) {
                try {
                    String value = cache.get(cacheKey);
                    // Locked while the stored expiry lies after the NTP-based current time, e.g.
                    // expiry 1000 against time 900 gives true.
                    if (value != null && Long.parseLong(value) > NtpClock.getState().getTimeMillis()) {
                        return true;
                    }
                    if (isEventBasedPinProtection()) {
                        key = buildPinKey("key_settings_pe_" + getItemId(contentItem));
                        if (!TextUtils.isEmpty(key)) {
                            // The expired entry is dropped, so later checks fail the containsKey
                            // test at once.
                            cache.remove(key);
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        }
        // Reached when protection is off, the item is null, nothing is cached, the expiry has
        // passed or the value could not be parsed.
        return false;
    }

    public void saveSettings(String result) {
        String siteGuid = ProgramUtils.getDefaultSiteGuid();
        if (!TextUtils.isEmpty(siteGuid)) {
            String key = String.format("%s_%s", "key_settings_sp", siteGuid);
            ApiClient.getStore().saveSetting(key, result);
        }

    }
}
