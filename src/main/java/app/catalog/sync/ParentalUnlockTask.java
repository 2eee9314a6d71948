/*
 * Records a parental unlock as a saved setting and returns whether saving went through, for use as
 * a Callable. With the unlock flag set it stores the unlocked-on-settings flag. Otherwise it
 * stores the current NTP time in milliseconds as the unlock timestamp and also writes that time
 * into the in-memory access restrictions.
 */
package app.catalog.sync;

import app.access.control.AccessControlManager;
import app.access.control.AccessRestrictions;
import app.access.control.ApiClient;
import app.access.control.NtpClock;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class ParentalUnlockTask implements Callable {
    public final AdultUnlockStore store;
    public final boolean unlock;

    @Override
    public final Object call() {
        AdultUnlockStore store = this.store;
        boolean unlockOnSettings = this.unlock;
        Objects.requireNonNull(store);
        boolean saved = false;

        // a failure is reported through the returned flag
        try {
            if (unlockOnSettings) {
                ApiClient.getInstance().saveSetting(
                        "key_settings_pin_unlocked_on_settings", Boolean.TRUE);
            } else {
                // One timestamp is read and used for both the saved setting and the in-memory
                // field, so the two agree.
                long unlockTime = NtpClock.getState().nowMillis();

                AccessRestrictions accessRestrictions = AccessControlManager.getInstance()
                        .restrictions;
                Objects.requireNonNull(accessRestrictions);

                ApiClient.getInstance().saveSetting(
                        "key_settings_parental_unlocking_timestamp",
                        unlockTime);

                // Set only after saveSetting returns, so a save that throws leaves the in-memory
                // timestamp unchanged.
                accessRestrictions.parentalUnlockTimestamp = unlockTime;
            }
            saved = true;
        } catch (Exception ignored) {

        }
        // Boxed to Boolean because call returns Object; it is false when any step threw, including
        // a null restrictions object.
        return saved;
    }

    public ParentalUnlockTask(AdultUnlockStore store, boolean unlock) {
        this.store = store;
        this.unlock = unlock;
    }
}
