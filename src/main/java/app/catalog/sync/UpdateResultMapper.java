package app.catalog.sync;

import app.catalog.MenuCategory;
import app.content.merge.ApiRequest.RequestMode;

import io.reactivex.functions.Function;

/**
 * Builds the menu result once the loaded items have been updated. The update's own result only
 * marks that step as done; the items were refreshed in place.
 */
public final class UpdateResultMapper implements Function<ContentRepository.ContentResult, WatchMenuRepository.ItemsResult> {
    public final WatchMenuRepository repository;
    public final RequestMode mode;
    public final MenuCategory category;
    public final WatchMenuRepository.ItemsResult result;

    public UpdateResultMapper(WatchMenuRepository repository, RequestMode mode, MenuCategory category,
                              WatchMenuRepository.ItemsResult result) {
        this.repository = repository;
        this.mode = mode;
        this.category = category;
        this.result = result;
    }

    @Override
    public WatchMenuRepository.ItemsResult apply(ContentRepository.ContentResult update) {
        return repository.onMenuResult(mode, category, result);
    }
}
