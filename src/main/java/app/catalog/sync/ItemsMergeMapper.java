/*
 * Completes a wish list once EPG programs have been fetched. On failure, the error is recorded on
 * the wish list result. On success, each returned program becomes the asset of the bookmark stored
 * under its id in itemsById, and the repository's wish list is rewritten from all map values. Both
 * paths emit the same WishListResult, so errors travel inside the value.
 */
package app.catalog.sync;

import app.api.request.EpgFetcher;
import app.catalog.ContentItem;
import app.catalog.PlaybackPosition;
import app.session.model.GatewayInitObj;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

public final class ItemsMergeMapper implements Function {
    public final WishListRepository repository;
    public final WishListRepository.WishListResult item;
    public final Map itemsById;
    public final GatewayInitObj cache;

    public ItemsMergeMapper(WishListRepository repository, WishListRepository.WishListResult item, Map itemsById, GatewayInitObj cache) {
        this.repository = repository;
        this.item = item;
        this.itemsById = itemsById;
        this.cache = cache;
    }

    @Override
    public final Object apply(Object value) {
        WishListRepository repository = this.repository;
        WishListRepository.WishListResult item = this.item;
        Map itemsById = this.itemsById;
        GatewayInitObj cache = this.cache;
        EpgFetcher.EpgListResult result = (EpgFetcher.EpgListResult) value;
        Objects.requireNonNull(repository);
        SingleJust single;
        if (!result.success) {
            repository.applyError(item, result.error, null);
            single = new SingleJust<>(item);
        } else {
            Iterator iterator = result.getPrograms().iterator();

            while (iterator.hasNext()) {
                ContentItem program = (ContentItem) iterator.next();
                // Map keys are strings, so a program with id 42 looks up the key "42"; programs
                // with no matching bookmark are ignored.
                String id = String.valueOf(program.id);
                PlaybackPosition bookmark = (PlaybackPosition) itemsById.get(id);
                if (bookmark != null) {
                    bookmark.asset = program;
                }
            }

            // Bookmarks that matched no program are still written, in the order the map's values()
            // returns them.
            repository.updateWishList(cache, new ArrayList<>(itemsById.values()));

            Objects.requireNonNull(item, "item is null");
            single = new SingleJust<>(item);
        }
        return single;
    }
}
