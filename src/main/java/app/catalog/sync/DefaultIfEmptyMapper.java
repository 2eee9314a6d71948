/*
 * Wraps a NextEpisodeRepository.ItemsHolder in a Single. A holder whose item list is empty is
 * replaced by a newly built holder, so anything else the empty one carried is dropped. The
 * stateless INSTANCE can be shared.
 */
package app.catalog.sync;


import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;
public final class DefaultIfEmptyMapper implements Function {

    public static final DefaultIfEmptyMapper INSTANCE = new DefaultIfEmptyMapper();


    @Override
    public final Object apply(Object o) {
        NextEpisodeRepository.ItemsHolder v = (NextEpisodeRepository.ItemsHolder) o;
        return v.items.isEmpty()
                ? new SingleJust<>(new NextEpisodeRepository.ItemsHolder())
                : new SingleJust<>(v);
    }
}
