/*
 * Ignores its input and returns the register response captured at construction. When the
 * force-update toggle is on, it first marks that response with an error and sets ready.
 */
package app.catalog.sync;

import app.remote.response.kaltura.RegisterResponse;
import app.settings.FeatureToggles;

import io.reactivex.functions.Function;

public final class ItemRefreshOperator implements Function {
    public final MenuDataLoader loader;
    public final RegisterResponse registerResponse;

    @Override
    public final Object apply(Object obj) {
        BaseSyncRepository baseRepository2 = this.loader;
        RegisterResponse registerResponse = this.registerResponse;
        // isNotForceUpdate returning false is the forced path: the error is recorded with no
        // throwable or message, and ready is set after it. Otherwise the response passes through
        // unchanged.
        if (!FeatureToggles.isNotForceUpdate()) {
            baseRepository2.applyError(registerResponse, null, null);
            registerResponse.ready = true;
        }
        return registerResponse;
    }

    public ItemRefreshOperator(MenuDataLoader menuDataLoader, RegisterResponse response) {
        this.loader = menuDataLoader;
        this.registerResponse = response;
    }
}
