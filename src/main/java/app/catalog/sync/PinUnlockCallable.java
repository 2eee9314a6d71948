/*
 * A Callable that returns Boolean true when its action completes. When unlock is true it deletes
 * the stored pin-unlocked-on-settings setting; otherwise it resets the parental unlock state. Any
 * exception is swallowed and reported as false, so callers learn only that the action failed, not
 * why.
 */
package app.catalog.sync;

import app.access.control.AccessControlManager;
import app.access.control.ApiClient;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class PinUnlockCallable implements Callable {
    public final AdultUnlockStore settings;
    public final boolean unlock;

    public PinUnlockCallable(AdultUnlockStore adultUnlockStore, boolean unlockParentals) {
        settings = adultUnlockStore;
        unlock = unlockParentals;
    }

    @Override
    public final Object call() {
        AdultUnlockStore adultUnlockStore = settings;
        boolean z = unlock;
        Objects.requireNonNull(adultUnlockStore);
        boolean result = false;
        try {
            if (z) {
                ApiClient.getInstance().deleteSettings("key_settings_pin_unlocked_on_settings");
            } else {
                AccessControlManager.resetParentalUnlock();
            }
            result = true;
        } catch (Exception ignored) {
        }
        return Boolean.valueOf(result);
    }
}
