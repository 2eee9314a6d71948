/*
 * Wraps the items of an ItemsListResult in an ItemsBundle marked LOCAL; one stateless shared
 * instance serves every call.
 */
package app.catalog.sync;

import java.util.List;
import io.reactivex.functions.Function;

public final class LocalSourceMapper implements Function<Object, Object> {

    public static final LocalSourceMapper INSTANCE = new LocalSourceMapper();

    @Override
    public final Object apply(Object obj) {
        WatchMenuRepository.ItemsListResult itemsListResult = (WatchMenuRepository.ItemsListResult) obj;
        return new WatchMenuRepository.ItemsBundle(WatchMenuRepository.SourceType.LOCAL, itemsListResult.getItems());
    }
}
