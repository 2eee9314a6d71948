package app.content.provider;

import app.catalog.ContentItem;
import app.catalog.sync.ContentRepository;
import app.catalog.sync.ContinueWatchingSubscriber;
import app.catalog.sync.EpgFetchMapper;
import app.content.merge.ApiRequest;
import app.data.handler.PlaybackHandler;
import app.settings.ProgramUtils;

import g.a.n_2;
import g.a.v.e.d.a;

import java.util.List;

public class ItemUpdater implements PlaybackHandler {
    public n_2<ContentRepository.ContentResult> update(ApiRequest.RequestMode mode, List<ContentItem> items, String targetId) {
        ContentRepository repository = new ContentRepository();

        ProgramUtils.sizeOf(items);

        // Only UPDATE fetches the items directly. Every other mode, including null, goes through
        // the continue-watching subscriber and then the EPG fetch.
        if (ApiRequest.RequestMode.UPDATE.equals(mode)) {
            return repository.fetchItems(items, targetId, null);
        }
        ProgramUtils.sizeOf(items);
        return new a<>(new ContinueWatchingSubscriber(repository, items, targetId))
                .c(new EpgFetchMapper(repository, targetId));
    }
}
