/*
 * Turns a content request into a Single of content results. With no recordings it emits a result
 * holding only the id and the request's media map. Otherwise it fetches the recordings through the
 * repository with the same id and map.
 */
package app.catalog.sync;

import app.catalog.ContentItem;
import app.settings.ProgramUtils;

import java.util.List;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

public final class EpgFetchMapper implements Function {
    public final ContentRepository repository;
    public final String id;

    public EpgFetchMapper(ContentRepository contentRepository, String id) {
        repository = contentRepository;
        this.id = id;
    }

    @Override
    public final Object apply(Object obj) {
        ContentRepository repository = this.repository;
        String id = this.id;
        ContentRepository.ContentRequest request = (ContentRepository.ContentRequest) obj;
        List<ContentItem> items = request.recordings;
        // request.recordings must not be null, or isEmpty throws.
        ProgramUtils.sizeOf(items);
        Single observable;
        if (items.isEmpty()) {
            // nothing to fetch, emit an empty result right away
            ContentRepository.ContentResult result = new ContentRepository.ContentResult(id, request.mediaMap);
            observable = new SingleJust<>(result);
        } else {
            // The Single from fetchItems is returned as is, without further mapping.
            observable = repository.fetchItems(items, id, request.mediaMap);
        }
        return observable;
    }
}
