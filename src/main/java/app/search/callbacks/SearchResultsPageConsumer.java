/*
 * Delivers a page of items for one search section to the search view model. It first calls release
 * on the category and posts the error info when the page failed. It then reports the page, which
 * is the leading items converted to assets on success or an empty list on failure.
 */
package app.search.callbacks;

import com.calmetra.vodafonetv.viewmodel.search.SearchViewModel;

import app.catalog.sync.ChannelPageLoader;
import app.catalog.list.item.SearchCategory;
import app.programme.seasons.KeyCodeUtils;
import app.settings.AppUtils2;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class SearchResultsPageConsumer implements Consumer<ChannelPageLoader.ItemsPageResult> {
    public final SearchViewModel viewModel;
    public final SearchCategory category;

    public SearchResultsPageConsumer(SearchViewModel viewModel, SearchCategory category) {
        this.viewModel = viewModel;
        this.category = category;
    }

    @Override
    public void accept(final ChannelPageLoader.ItemsPageResult itemsPageResult) {
        category.release();
        AppUtils2.sizeOf(itemsPageResult.getItems());
        if (!itemsPageResult.success) {
            viewModel.errorLiveData.postValue(itemsPageResult.errorInfo);
        }
        boolean success = itemsPageResult.success;
        // Success caps the page at 50 items, so 120 items become subList(0, 50) and 30 stay whole;
        // failure still calls onPageLoaded, with false and an empty list.
        viewModel.onPageLoaded(success, category, success
                ? KeyCodeUtils.toAssets(itemsPageResult.getItems()
                        .subList(0, Math.min(50, AppUtils2.sizeOf(itemsPageResult.getItems()))), category)
                : new ArrayList<>());
    }
}
