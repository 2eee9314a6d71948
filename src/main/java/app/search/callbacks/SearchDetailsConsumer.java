/*
 * Hands a loaded page for one search section to the search view model. The incoming response pairs
 * a category with its page, and only a non-null page under a search category goes on. For such a
 * page, a failure first posts its error info, and then the view model gets the success flag with
 * the page items converted to assets for that category.
 */
package app.search.callbacks;

import com.calmetra.vodafonetv.viewmodel.search.SearchViewModel;

import app.catalog.list.Category;
import app.catalog.list.CategoryResponse;
import app.catalog.list.item.SearchCategory;
import app.catalog.sync.NextEpisodeRepository;
import app.programme.seasons.KeyCodeUtils;
import app.settings.AppUtils2;
import io.reactivex.functions.Consumer;

public final class SearchDetailsConsumer implements Consumer<CategoryResponse<Category, NextEpisodeRepository.PageResponse>> {
    public final SearchViewModel viewModel;

    public SearchDetailsConsumer(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(final CategoryResponse<Category, NextEpisodeRepository.PageResponse> response) {
        if (response != null) {
            Category category = response.category;
            NextEpisodeRepository.PageResponse page = response.response;
            // A null page or a category that is not a SearchCategory is dropped silently, with no
            // error post and no page callback.
            if (page != null && category instanceof SearchCategory) {
                if (!page.success) {
                    viewModel.errorLiveData.postValue(page.errorInfo);
                }
                AppUtils2.sizeOf(page.items);
                // The success flag is passed even on failure, after the error has been posted, so
                // the view model still hears about the failed page.
                viewModel.onPageLoaded(page.success, (SearchCategory) category,
                        KeyCodeUtils.toAssets(page.items, (SearchCategory) category));
            }
        }
    }
}
