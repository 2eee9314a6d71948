/*
 * Ignores the empty favorites result it receives and always returns the Single given at
 * construction, so a chain continues with that prepared stream once this step finishes.
 */
package app.catalog.sync;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import app.api.request.FavoritesService;

/**
 * Constant observable mapper.
 */
public final class ConstantObservableMapper implements Function<FavoritesService.EmptyResultHolder, Single> {
    public final Single upstream;

    public ConstantObservableMapper(Single upstream) {
        this.upstream = upstream;
    }

    @Override
    public Single apply(FavoritesService.EmptyResultHolder emptyResult) {
        return upstream;
    }
}
