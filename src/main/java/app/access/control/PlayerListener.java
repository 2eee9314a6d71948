/*
 * Persists two DRM setting events to preferences, a sync time and a license server name.
 */
package app.access.control;

import app.media.model.DrmSettingKey;
import app.download.state.KeyValueListener;
import app.settings.AppSettings;
import app.settings.AppUtils;
import app.settings.SettingsUtils;

import java.nio.charset.Charset;

public class PlayerListener implements KeyValueListener {

    @Override
    public void onEvent(DrmSettingKey key, Object value) {
        try {
            int ordinal = key.ordinal();
            // Dispatch is by ordinal: 1 saves the sync time, 2 the server name, others are
            // ignored; reordering DrmSettingKey moves these.
            if (ordinal != 1) {
                if (ordinal == 2) {
                    String serverName = String.valueOf(value);
                    AppSettings.getInstance();
                    SettingsUtils.saveStringPref("dorsafen_multi_drm_license_server_name", serverName);
                }
            } else {
                // A non-numeric value throws and the catch drops it, keeping the stored time.
                long lastSync = Long.parseLong(String.valueOf(value));
                AppSettings.getInstance();
                SettingsUtils.saveLongPref("dorsafen_last_ssp_sync", lastSync);
            }
        } catch (Exception ignored) {
        }
    }
}
