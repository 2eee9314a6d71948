/*
 * Returns a Single that runs a DeferredEpgFetch, bound to a new AdultUnlockStore, on each
 * subscription; both objects are created once per fetch call.
 */
package app.content.provider;

import app.catalog.sync.AdultUnlockStore;
import app.catalog.sync.DeferredEpgFetch;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;

public class SettingsUseCase {
    public Single<Boolean> fetch() {
        AdultUnlockStore adultUnlockStore = new AdultUnlockStore();
        DeferredEpgFetch deferredEpgFetch = new DeferredEpgFetch(adultUnlockStore);

        return new SingleFromCallable(deferredEpgFetch);
    }
}
