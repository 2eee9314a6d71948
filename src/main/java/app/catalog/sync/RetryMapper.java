/*
 * Handles one step of device registration. A successful item result starts registration again with
 * the attempt number raised by one; a failed one applies its throwable and error info to the
 * captured response and emits it.
 */
package app.catalog.sync;

import app.result.request.ItemResult;
import app.remote.response.kaltura.RegisterResponse;

import java.util.Objects;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

public final class RetryMapper implements Function {
    public final RegisterResponse callback;
    public final int attempt;
    public final MenuDataLoader loader;

    public RetryMapper(MenuDataLoader menuDataLoader, int attempt, RegisterResponse retryCallback) {
        this.loader = menuDataLoader;
        this.attempt = attempt;
        this.callback = retryCallback;
    }

    @Override
    public final Object apply(Object obj) {
        MenuDataLoader loader = this.loader;
        int attemptNumber = this.attempt;
        RegisterResponse callback = this.callback;
        ItemResult itemResult = (ItemResult) obj;
        Objects.requireNonNull(loader);
        if (itemResult.success) {
            // Each success adds one to the attempt count passed on to registerDevice.
            return loader.registerDevice(true, attemptNumber + 1);
        }
        loader.applyError(callback, itemResult.throwable, itemResult.errorInfo);
        return new SingleJust<>(callback);
    }
}
