/*
 * Answers whether the PIN is currently unlocked, either from the stored settings flag or from the
 * adult unlock window.
 */
package app.catalog.sync;

import app.access.control.AccessControlManager;
import app.access.control.ApiClient;
import app.access.control.NtpClock;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Callable;

public final class PinUnlockedCheck implements Callable {
    public final AdultUnlockStore settings;
    public final boolean fromSettings;

    public PinUnlockedCheck(AdultUnlockStore settings, boolean fromSettings) {
        this.settings = settings;
        this.fromSettings = fromSettings;
    }

    @Override
    public final Object call() {
        boolean unlocked = false;
        if (this.fromSettings) {
            HashMap<String, String> values = (HashMap) ApiClient.getDataStore().selectSettings("key_settings_pin_unlocked_on_settings");
            // An empty selection means no stored flag; any value other than "true", case ignored,
            // also yields false.
            if (values.size() > 0) {
                unlocked = Boolean.parseBoolean(values.get("key_settings_pin_unlocked_on_settings"));
            }
        } else {
            long duration = AccessControlManager.getAdultUnlockWindow();
            long timestamp = AccessControlManager.getAdultUnlockTimestamp(0L);
            // The unlock holds while its start plus its duration is still in the future
            if (timestamp != 0L && duration != 0L && new Date(timestamp + duration).after(NtpClock.getState().getDate())) {
                unlocked = true;
            }
        }
        return Boolean.valueOf(unlocked);
    }
}
