/*
 * Records the current NTP clock time as the adult unlock start through the captured store, and
 * returns the store's boolean result, which is false only when that time is 0.
 */
package app.catalog.sync;

import app.access.control.NtpClock;

import java.util.concurrent.Callable;

public final class AdultUnlockCallable implements Callable {
    public final AdultUnlockStore adultStore;

    public AdultUnlockCallable(AdultUnlockStore adultStore) {
        this.adultStore = adultStore;
    }

    @Override
    public final Object call() {
        return Boolean.valueOf(this.adultStore.setAdultUnlockTimestamp(NtpClock.getState().getCurrentTimeMillis()));
    }
}
