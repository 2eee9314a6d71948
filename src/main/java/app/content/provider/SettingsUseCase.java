package app.content.provider;

import app.catalog.sync.AdultUnlockStore;
import app.catalog.sync.DeferredEpgFetch;

import g.a.n_2;
import g.a.v.e.d.h_2;

public class SettingsUseCase {
    public n_2<Boolean> fetch() {
        AdultUnlockStore adultUnlockStore = new AdultUnlockStore();
        // A new AdultUnlockStore is created on every call and handed to the deferred fetch.
        DeferredEpgFetch deferredEpgFetch = new DeferredEpgFetch(adultUnlockStore);

        return new h_2<>(deferredEpgFetch);
    }
}
