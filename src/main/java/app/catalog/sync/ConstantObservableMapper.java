package app.catalog.sync;

import app.api.request.UserProfileApi;
import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Constant observable mapper.
 */
public final class ConstantObservableMapper implements Function<UserProfileApi.EmptyResultHolder, Single> {
    public final Single upstream;

    public ConstantObservableMapper(Single upstream) {
        this.upstream = upstream;
    }

    /**
     * Ignores the empty result and switches to the observable given at construction.
     */
    @Override
    public Single apply(UserProfileApi.EmptyResultHolder emptyResult) {
        return upstream;
    }
}
