/*
 * Discards the value it receives and returns what the watch menu repository's onMenuResult
 * produces for the captured request mode, menu category and items result, so the upstream value
 * only triggers this step.
 */
package app.catalog.sync;

import app.catalog.MenuCategory;
import app.content.merge.ApiRequest;

import io.reactivex.functions.Function;

public final class ProfileLoadMapper implements Function {
    public final WatchMenuRepository profileStore;
    public final ApiRequest.RequestMode source;
    public final MenuCategory request;
    public final WatchMenuRepository.ItemsResult mode;

    public ProfileLoadMapper(WatchMenuRepository profileStore, ApiRequest.RequestMode source, MenuCategory request, WatchMenuRepository.ItemsResult request2) {
        this.profileStore = profileStore;
        this.source = source;
        this.request = request;
        this.mode = request2;
    }

    @Override
    public final Object apply(Object obj) {
        return this.profileStore.onMenuResult(this.source, this.request, this.mode);
    }
}
