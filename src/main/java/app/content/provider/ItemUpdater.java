/*
 * Updates content items for a target id through a new ContentRepository. In UPDATE mode it returns
 * the repository's fetchItems directly. In any other mode it first runs a
 * ContinueWatchingSubscriber on subscription, then passes its result to EpgFetchMapper with the
 * same repository and target id.
 */
package app.content.provider;

import app.catalog.ContentItem;
import app.catalog.sync.ContentRepository;
import app.catalog.sync.ContinueWatchingSubscriber;
import app.catalog.sync.EpgFetchMapper;
import app.content.merge.ApiRequest;
import app.data.handler.PlaybackHandler;
import app.settings.ProgramUtils;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleCreate;

import java.util.List;

public class ItemUpdater implements PlaybackHandler {
    public Single<ContentRepository.ContentResult> update(ApiRequest.RequestMode mode, List<ContentItem> items, String targetId) {
        ContentRepository repository = new ContentRepository();

        ProgramUtils.sizeOf(items);

        if (ApiRequest.RequestMode.UPDATE.equals(mode)) {
            return repository.fetchItems(items, targetId, null);
        }
        ProgramUtils.sizeOf(items);
        return new SingleCreate<>(new ContinueWatchingSubscriber(repository, items, targetId))
                .flatMap(new EpgFetchMapper(repository, targetId));
    }
}
