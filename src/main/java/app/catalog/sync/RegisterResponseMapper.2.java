package app.catalog.sync;

import app.remote.response.kaltura.RegisterResponse;

import app.result.BaseResult;
import app.result.request.ItemResult;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

/**
 * Registers only when the previous step succeeded. Otherwise its throwable and error are copied
 * onto response, which is emitted without registering.
 */
public final class RegisterResponseMapper implements Function {
    public final MenuDataLoader repository;
    public final RegisterResponse response;

    public RegisterResponseMapper(MenuDataLoader repository, RegisterResponse response) {
        this.repository = repository;
        this.response = response;
    }

    @Override
    public final Object apply(Object any) {
        MenuDataLoader repository = this.repository;
        RegisterResponse response = this.response;
        // Any result type other than ItemResult throws ClassCastException here.
        BaseResult result = (ItemResult) any;
        Single single;
        if (result.success) {
            single = repository.register(response);
        } else {
            repository.setError(response, result.throwable, result.error);
            single = new SingleJust<>(response);
        }
        return single;
    }
}
