/*
 * Wraps an ItemsResult as an ItemsBundle tagged EXTERNAL, copying its items from getItems along
 * with its success flag and throwable, so the outcome reaches downstream unchanged. The mapper
 * keeps no state, so the single INSTANCE is shared.
 */
package app.catalog.sync;

import java.util.List;
import io.reactivex.functions.Function;

public final class ResultMapper implements Function {
    public static final ResultMapper INSTANCE = new ResultMapper();

    @Override
    public final Object apply(Object obj) {
        WatchMenuRepository.ItemsResult result = (WatchMenuRepository.ItemsResult) obj;
        WatchMenuRepository.ItemsBundle itemsBundle = new WatchMenuRepository.ItemsBundle(WatchMenuRepository.SourceType.EXTERNAL, result.getItems());
        itemsBundle.throwable = result.throwable;
        itemsBundle.success = result.success;
        return itemsBundle;
    }
}
