package app.catalog.sync;

import app.remote.response.kaltura.RegisterResponse;
import app.result.BaseResult;
import app.result.request.ItemResult;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.Objects;

/**
 * After the PIN change: loads the menu data on success; on failure records the error on the
 * registration response and emits that response.
 */
public final class SeriesFetchMapper implements Function {
    public final MenuDataLoader loader;
    public final RegisterResponse response;

    public SeriesFetchMapper(MenuDataLoader loader, RegisterResponse response) {
        this.loader = loader;
        this.response = response;
    }

    @Override
    public final Object apply(Object obj) {
        BaseResult result = (ItemResult) obj;
        Objects.requireNonNull(loader);
        if (!result.success) {
            loader.applyError(response, result.throwable, result.errorInfo);
            return new SingleJust<>(response);
        }
        return loader.loadMenuData(response);
    }
}
