package app.catalog.sync;

import app.access.control.ClientCredentials;
import app.config.AppConfig;
import app.content.provider.PinManager;
import app.data.handler.HandlerRegistry;
import app.remote.response.kaltura.RegisterResponse;
import app.result.request.UserDataResult;

/**
 * Simple playback flow mapper.
 */
public final class SimplePlaybackFlowMapper implements g.a.u.f_2<UserDataResult, g.a.n_2<?>> {
    public final MenuDataLoader flow;
    public final RegisterResponse resultInput;

    public SimplePlaybackFlowMapper(MenuDataLoader flow, RegisterResponse resultInput) {
        this.flow = flow;
        this.resultInput = resultInput;
    }

    @Override
    public g.a.n_2<?> apply(UserDataResult mdwUserResult) {
        g.a.n_2<?> observable;
        // On failure the error is recorded on resultInput, which is emitted unchanged.
        if (!mdwUserResult.success) {
            flow.applyError(resultInput, mdwUserResult.throwable, mdwUserResult.errorInfo);
            observable = new g.a.v.e.d.j_2<>(resultInput);
        } else {
            flow.updateGdprConsent(mdwUserResult.users);

            // Same PIN condition as PlaybackFlowMapper. The PIN change is followed by
            // SeriesFetchMapper. Otherwise the menu data loads directly, with no device
            // registration in this path.
            if (!mdwUserResult.isDefaultUserPinSet() && ClientCredentials.getInstance().isEnabled()) {
                String property = AppConfig.getProperties().getProperty("o.d.m.p");
                final PinManager loginComponent =
                        (PinManager) HandlerRegistry.getLoginHandler();

                observable = loginComponent.changePin(property, true)
                        .c(new SeriesFetchMapper(flow, resultInput));
            } else {
                observable = flow.loadMenuData(resultInput);
            }
        }

        return observable;
    }
}
