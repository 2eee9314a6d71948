/*
 * Continues after user data is loaded, without device registration. A failure records the error on
 * the register response and emits that response unchanged. Success updates the GDPR consent and
 * then loads menu data for that response. When the default user PIN is unset and PIN protection is
 * enabled, the PIN is changed first using a configuration property, and SeriesFetchMapper
 * continues the chain in place of the direct menu load.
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
 * Simple playback flow mapper.
 */
public final class SimplePlaybackFlowMapper implements Function<UserDataResult, Single<RegisterResponse>> {
    public final MenuDataLoader flow;
    public final RegisterResponse resultInput;

    public SimplePlaybackFlowMapper(MenuDataLoader flow, RegisterResponse resultInput) {
        this.flow = flow;
        this.resultInput = resultInput;
    }

    @Override
    public Single<RegisterResponse> apply(UserDataResult mdwUserResult) {
        // The raw Single type lets either branch be assigned to it; it is returned as
        // Single<RegisterResponse> through an unchecked conversion.
        Single observable;
        if (!mdwUserResult.success) {
            flow.applyError(resultInput, mdwUserResult.throwable, mdwUserResult.errorInfo);
            observable = new SingleJust<>(resultInput);
        } else {
            flow.updateGdprConsent(mdwUserResult.users);

            if (!mdwUserResult.isDefaultUserPinSet() && ClientCredentials.getInstance().isPinProtectionEnabled()) {
                String property = AppConfig.getProperties().getProperty("o.d.m.p");
                final PinManager loginComponent =
                        (PinManager) HandlerRegistry.getLoginHandler();

                observable = loginComponent.changePin(property, true)
                        .flatMap(new SeriesFetchMapper(flow, resultInput));
            } else {
                observable = flow.loadMenuData(resultInput);
            }
        }

        return observable;
    }
}
