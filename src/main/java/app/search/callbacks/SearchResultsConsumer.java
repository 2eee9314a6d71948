/*
 * Turns a search result list into the first page of the search section held by this consumer. A
 * successful, non-empty list is trimmed, converted into assets and published for that category.
 * Any other outcome posts the list's error info and publishes an empty section instead.
 */
package app.search.callbacks;

import com.calmetra.vodafonetv.viewmodel.search.SearchViewModel;

import app.catalog.ContentItem;
import app.catalog.list.item.SearchCategory;
import app.programme.seasons.KeyCodeUtils;
import e.h.d.l.f.u.search.AssetList;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class SearchResultsConsumer implements Consumer<AssetList> {
    public final SearchViewModel handler;
    public final SearchCategory category;

    public SearchResultsConsumer(SearchViewModel handler, SearchCategory category) {
        this.handler = handler;
        this.category = category;
    }

    @Override
    public void accept(final AssetList assetList) {
        boolean success = assetList.success;
        List<ContentItem> items = assetList.assets;
        if (items != null) {
            items.size();
        }
        if (assetList.success) {
            List<ContentItem> results = assetList.assets;
            if (results != null && !results.isEmpty()) {
                SearchViewModel model = handler;
                List<ContentItem> found = assetList.assets;
                // The page is capped at 20 items: a list of 35 gives subList(0, 20), while a list
                // of 7 is kept whole.
                model.publishPage(category,
                        KeyCodeUtils.toAssets(found.subList(0, Math.min(20, found.size())), category));
                return;
            }
        }
        // Reached on failure and also on success with a null or empty list, so an empty successful
        // result posts its errorInfo too.
        handler.errorLiveData.postValue(assetList.errorInfo);
        handler.publishEmpty(category);
    }
}
