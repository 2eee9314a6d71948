package app.content.provider;

import app.catalog.sync.AssetRepository;
import app.catalog.sync.ItemCollector;
import app.data.handler.FavoritesHandler;

import g.a.n_2;
import g.a.u.f_2;
import g.a.v.e.d.j_2;
import g.a.v.e.d.r;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PagedIdLoader implements FavoritesHandler {
    public n_2<AssetRepository.ItemsResponse> loadPaged(List<Integer> favorites, int pageSize) {
        AssetRepository repository = new AssetRepository();
        n_2 result;
        // Null or empty favorites give an empty ItemsResponse without any request.
        if (favorites != null && !favorites.isEmpty()) {
            // one request per page, zipped back into a single list
            ArrayList combined = new ArrayList<>();
            repository.buildPages(combined, favorites, 0, pageSize);
            // Arrays::asList turns the zipped array of page results into a List for ItemCollector.
            f_2 zipper = (f_2<Object[], List>) Arrays::asList;
            result = new r<>(combined, zipper).e(new ItemCollector(repository));
        } else {
            result = new j_2<>(new AssetRepository.ItemsResponse(new ArrayList<>()));
        }
        return result;
    }
}
