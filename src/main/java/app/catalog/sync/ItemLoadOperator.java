/*
 * Used as a flatMap step after a menu request. The response is wrapped in a Single, and the loader
 * records the error on it only when the request failed.
 */
package app.catalog.sync;

import app.api.request.MenuRequestManager;
import app.remote.response.kaltura.RegisterResponse;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

/**
 * Converts a menu request result into a register response, keeping its success flag and error
 * info.
 */
public final class ItemLoadOperator implements Function {
    public final MenuDataLoader loader;

    @Override
    public final Object apply(Object obj) {
        BaseSyncRepository baseRepository2 = this.loader;
        MenuRequestManager.EmptyResult emptyResult = (MenuRequestManager.EmptyResult) obj;
        boolean success = emptyResult.success;
        // The raw result is carried into the response whether or not the request succeeded; only
        // the error handling depends on the flag.
        RegisterResponse registerResponse = new RegisterResponse(success, emptyResult.result);
        if (!success) {
            baseRepository2.applyError(registerResponse, emptyResult.error, null);
        }
        return new SingleJust(registerResponse);
    }

    public ItemLoadOperator(MenuDataLoader menuDataLoader) {
        this.loader = menuDataLoader;
    }
}
