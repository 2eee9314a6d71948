/*
 * Chooses which items the watch menu shows after the menu structure has loaded, and sets the page
 * size on the shared paging context to match. A null or empty menu loads recent items with the
 * default page size. Otherwise, when recommendations are enabled, the first
 * continue-watching-recommendation category is loaded with the requested page size. Failing that,
 * a plain continue-watching entry loads recent items, and a menu with neither yields an empty
 * LOCAL bundle.
 */
package app.catalog.sync;

import app.catalog.MenuCategory;
import app.catalog.MenuItem;
import app.catalog.PaginationContext;
import app.content.merge.ApiRequest.RequestMode;
import app.result.MenuResult;
import app.settings.FeatureToggles;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

/**
 * Paged request mapper.
 */
public final class PagedRequestMapper implements Function<MenuResult, Single<WatchMenuRepository.ItemsBundle>> {
    public final WatchMenuRepository repository;
    public final PaginationContext pagingParams;
    public final int pageSize;
    public final RequestMode mode;
    public final int defaultPageSize;
    public final List ids;

    public PagedRequestMapper(WatchMenuRepository repository, PaginationContext pagingParams, int pageSize, RequestMode mode, int defaultPageSize, List ids) {
        this.repository = repository;
        this.pagingParams = pagingParams;
        this.pageSize = pageSize;
        this.mode = mode;
        this.defaultPageSize = defaultPageSize;
        this.ids = ids;
    }

    @Override
    public Single<WatchMenuRepository.ItemsBundle> apply(MenuResult menuResult) {
        boolean isRecommendationsEnabled = FeatureToggles.isRecommendationsEnabled();
        if (menuResult.items == null || menuResult.items.isEmpty()) {
            // pagingParams is changed in place, so every branch that loads sets pageSize before
            // its call, and the caller's context keeps that value afterwards.
            pagingParams.pageSize = defaultPageSize;
            return repository.loadRecentItems(mode, pagingParams, ids).map(LocalSourceMapper.INSTANCE);
        } else {
            boolean hasContinueWatchingItem = false;
            for (MenuCategory category : menuResult.items) {
                if (category.menuItem.type == MenuItem.MenuItemType.CONTINUE_WATCHING) {
                    hasContinueWatchingItem = true;
                    // With recommendations off, the first continue-watching entry ends the scan,
                    // because no recommendation category can be chosen then.
                    if (!isRecommendationsEnabled) {
                        break;
                    }
                }
                // A recommendation category returns at once, even when a continue-watching entry
                // was seen earlier in the loop.
                if (isRecommendationsEnabled && category.getMenuType().equals(MenuCategory.MenuCategoryType.CONTINUE_WATCHING_RECOMMENDATION)) {
                    pagingParams.pageSize = pageSize;
                    return repository.loadMenuItems(mode, pagingParams, category).map(ResultMapper.INSTANCE);
                }
            }

            if (hasContinueWatchingItem) {
                pagingParams.pageSize = defaultPageSize;
                return repository.loadRecentItems(mode, pagingParams, ids).map(LocalSourceMapper2.INSTANCE);
            } else {
                WatchMenuRepository.ItemsBundle itemsBundle = new WatchMenuRepository.ItemsBundle(WatchMenuRepository.SourceType.LOCAL, new ArrayList());
                return new SingleJust<>(itemsBundle);
            }
        }
    }
}
