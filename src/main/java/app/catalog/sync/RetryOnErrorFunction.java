/*
 * Continues a device registration flow once user data arrives. It either calls registerDevice
 * again or changes the pin first and hands over to RetryMapper.
 */
package app.catalog.sync;

import app.access.control.ClientCredentials;
import app.config.AppConfig;
import app.content.provider.PinManager;
import app.data.handler.HandlerRegistry;
import app.remote.response.kaltura.RegisterResponse;
import app.result.request.UserDataResult;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

/**
 * On success stores the received users and then either reloads with an
 * incremented retry count or first updates the pin; on failure records the
 * error and returns the request.
 */
public final class RetryOnErrorFunction implements Function<UserDataResult, Single<RegisterResponse>> {

    public final MenuDataLoader          store;
    public final RegisterResponse        request;
    public final int                     retryCount;

    public RetryOnErrorFunction(MenuDataLoader store, RegisterResponse request, int retryCount) {
        this.store      = store;
        this.request    = request;
        this.retryCount = retryCount;
    }

    @Override
    public Single<RegisterResponse> apply(final UserDataResult result) {
        // A failed fetch ends the chain with the unchanged request, which now carries the recorded
        // error.
        if (!result.success) {
            store.applyError(request, result.throwable, result.errorInfo);
            return new SingleJust<>(request);
        }
        // GDPR consent is stored from the users before either branch runs.
        store.updateGdprConsent(result.users);
        // Registration repeats with the count raised by one when a default user pin exists or pin
        // protection is off; for example, count 2 calls registerDevice(true, 3).
        if (result.isDefaultUserPinSet() || !ClientCredentials.getInstance().isPinProtectionEnabled()) {
            return store.registerDevice(true, retryCount + 1);
        }
        final String pin = AppConfig.getProperties().getProperty("o.d.m.p");
        // The login handler must be a PinManager or the cast throws. The pin comes from
        // configuration, and RetryMapper receives the count without the increment.
        return ((PinManager) HandlerRegistry.getLoginHandler())
                .changePin(pin, true)
                .flatMap(new RetryMapper(store, retryCount, request));
    }
}
