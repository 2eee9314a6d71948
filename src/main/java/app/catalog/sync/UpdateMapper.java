/*
 * Builds the menu result for a category from a page response. A failed response records its error
 * on an empty items result, and a successful one with no channels is passed on directly. In both
 * of those cases the repository's onMenuResult value is wrapped in a Single. With channels, the
 * items are first refreshed through the recording handler and then mapped by UpdateResultMapper,
 * which receives the same repository, mode, category and result.
 */
package app.catalog.sync;

import app.catalog.ContentItem;
import app.catalog.MenuCategory;
import app.data.handler.HandlerRegistry;
import app.data.handler.PlaybackHandler;
import app.content.provider.ItemUpdater;
import app.content.merge.ApiRequest.RequestMode;
import app.settings.AppUtils2;

import java.util.List;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class UpdateMapper implements Function {
    public final WatchMenuRepository repository;
    public final RequestMode mode;
    public final MenuCategory category;

    public UpdateMapper(WatchMenuRepository repository, RequestMode mode, MenuCategory category) {
        this.repository = repository;
        this.mode = mode;
        this.category = category;
    }

    @Override
    public final Object apply(Object obj) {
        WatchMenuRepository repository = this.repository;
        RequestMode mode = this.mode;
        MenuCategory category = this.category;
        NextEpisodeRepository.PageResponse response = (NextEpisodeRepository.PageResponse) obj;
        WatchMenuRepository.ItemsResult result = new WatchMenuRepository.ItemsResult();
        Single observable;
        if (!response.success) {
            // On failure result.items is never assigned, so onMenuResult sees only the freshly
            // constructed result plus the applied error.
            repository.applyError(result, response.throwable, response.errorInfo);
            observable = Single.just(repository.onMenuResult(mode, category, result));
        } else {
            result.items = response.getChannels();
            if (result.getItems().isEmpty()) {
                observable = Single.just(repository.onMenuResult(mode, category, result));
            } else {
                // refresh the loaded items before building the result
                PlaybackHandler handler = HandlerRegistry.getRecordingHandler();
                RequestMode updateMode = RequestMode.UPDATE;
                List<ContentItem> items = result.items;
                String id = AppUtils2.getProfileId();
                // Items are updated in UPDATE mode with the profile id; UpdateResultMapper
                // still receives the caller's original mode, not UPDATE.
                observable = ((ItemUpdater) handler).update(updateMode, items, id).map(new UpdateResultMapper(repository, mode, category, result));
            }
        }
        return observable;
    }
}
