/*
 * Continues a startup chain after user data is loaded. A failed user request records the error on
 * the menu response and emits that response unchanged. On success the GDPR consent is updated from
 * the users, then device registration runs, followed by SettingsLoader. When the default user PIN
 * is not set and PIN protection is enabled, a PIN change using a configuration property runs
 * first. ConditionalSaver then receives the registration chain to continue with.
 */
package app.catalog.sync;

import app.access.control.ClientCredentials;
import app.config.AppConfig;
import app.content.provider.PinManager;
import app.data.handler.HandlerRegistry;
import app.remote.response.kaltura.MenuListResponse;
import app.result.request.UserDataResult;
import app.settings.AppSettings;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

/**
 * Playback flow mapper.
 */
public final class PlaybackFlowMapper implements Function<UserDataResult, Single<?>> {
    public final MenuDataLoader flow;
    public final MenuListResponse resultInput;
    public final Single fallback;

    public PlaybackFlowMapper(MenuDataLoader flow, MenuListResponse resultInput, Single fallback) {
        this.flow = flow;
        this.resultInput = resultInput;
        this.fallback = fallback;
    }

    @Override
    public Single<?> apply(UserDataResult mdwUserResult) {
        Single<?> observable;

        if (!mdwUserResult.success) {
            flow.applyError(resultInput, mdwUserResult.throwable, mdwUserResult.errorInfo);
            observable = new SingleJust<>(resultInput);
        } else {
            flow.updateGdprConsent(mdwUserResult.users);
            observable = flow.registerDevice(true, AppSettings.getConfigLoopCounter(1)).flatMap(new SettingsLoader(flow, fallback, resultInput));

            if (!mdwUserResult.isDefaultUserPinSet() && ClientCredentials.getInstance().isPinProtectionEnabled()) {
                String property = AppConfig.getProperties().getProperty("o.d.m.p");
                PinManager loginComponent =
                        (PinManager) HandlerRegistry.getLoginHandler();

                // Replaces the returned chain so the PIN change is subscribed first; the
                // registration Single built above goes to ConditionalSaver instead of being
                // returned directly.
                observable = loginComponent.changePin(property, true)
                        .flatMap(new ConditionalSaver(flow, observable, resultInput));
            }
        }

        return observable;
    }
}
