/*
 * Resets the adult-unlock timestamp to 0 and returns the store's result, so the reset can run
 * later as a callable.
 */
package app.catalog.sync;

import java.util.concurrent.Callable;

public final class DeferredEpgFetch implements Callable<Object> {

    public final AdultUnlockStore source;

    public DeferredEpgFetch(AdultUnlockStore adultUnlockStore) {
        this.source = adultUnlockStore;
    }

    @Override
    public final Object call() {
        return this.source.setAdultUnlockTimestamp(0L);
    }
}
