/*
 * Reports, as a Boolean, whether the parental unlock is still in effect, using the stored unlock
 * timestamp and window and the NTP-based clock.
 */
package app.catalog.sync;

import app.access.control.AccessControlManager;
import app.access.control.NtpClock;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class ExpiryCheckCallable implements Callable {
    public final AdultUnlockStore store;

    public ExpiryCheckCallable(AdultUnlockStore adultUnlockStore) {
        this.store = adultUnlockStore;
    }

    @Override
    public final Object call() {
        Objects.requireNonNull(store);
        long duration = AccessControlManager.getParentalUnlockWindow();
        // A timestamp or window of 0 yields false; e.g. unlock at 1000 ms with a 500 ms window
        // gives true while the clock reads before 1500 ms.
        long unlockTime = AccessControlManager.getParentalUnlockTimestamp(0L);
        // Still unlocked while unlock time plus duration lies after the current time
        return unlockTime != 0L && duration != 0L
                && new Date(unlockTime + duration).after(NtpClock.getInstance().getCurrentDate());
    }
}
