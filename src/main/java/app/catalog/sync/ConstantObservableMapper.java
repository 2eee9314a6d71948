package app.catalog.sync;

import app.api.request.UserProfileApi;

/**
 * Constant observable mapper.
 */
public final class ConstantObservableMapper implements g.a.u.f_2<UserProfileApi.EmptyResultHolder, g.a.n_2> {
    public final g.a.n_2 upstream;

    public ConstantObservableMapper(g.a.n_2 upstream) {
        this.upstream = upstream;
    }

    /**
     * Ignores the empty result and switches to the observable given at construction.
     */
    @Override
    public g.a.n_2 apply(UserProfileApi.EmptyResultHolder emptyResult) {
        return upstream;
    }
}
