/*
 * Maps a Boolean lock flag to a Single of a string. When the flag is true, it calls fetchPgExtId
 * with the current domain id and 0. When it is false, it emits an empty string without making any
 * request.
 */
package app.catalog.sync;

import java.util.Objects;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

public final class PinCheckMapper implements Function {
    public final MenuDataLoader repository;

    public PinCheckMapper(MenuDataLoader repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object value) {
        MenuDataLoader repository = this.repository;
        Boolean locked = (Boolean) value;
        Objects.requireNonNull(repository);
        return locked
                ? repository.fetchPgExtId(repository.createLogger(true).getDomainId(), 0)
                : new SingleJust<>("");
    }
}
