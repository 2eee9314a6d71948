/*
 * Loads items for a list of ids page by page and merges them into one ItemsResponse. For a null or
 * empty list it returns an empty response at once.
 */
package app.content.provider;

import app.catalog.sync.AssetRepository;
import app.catalog.sync.ItemCollector;
import app.data.handler.FavoritesHandler;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.internal.operators.single.SingleZipIterable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PagedIdLoader implements FavoritesHandler {
    public Single<AssetRepository.ItemsResponse> loadPaged(List<Integer> favorites, int pageSize) {
        AssetRepository repository = new AssetRepository();
        Single result;
        if (favorites != null && !favorites.isEmpty()) {
            // one request per page, zipped back into a single list
            ArrayList combined = new ArrayList<>();
            // buildPages fills combined with the page requests, starting at index 0. The zip waits
            // for all of them, emits their results as a list in list order, and fails if any
            // single request fails.
            repository.buildPages(combined, favorites, 0, pageSize);
            Function zipper = (Function<Object[], List>) Arrays::asList;
            result = new SingleZipIterable<>(combined, zipper).map(new ItemCollector(repository));
        } else {
            result = new SingleJust<>(new AssetRepository.ItemsResponse(new ArrayList<>()));
        }
        return result;
    }
}
