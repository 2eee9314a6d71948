/*
 * Prepares the search sections before they are published. When the recommendations toggle is on
 * and this consumer was not told to skip opt-in, an opt-in section is appended unless a section of
 * category type OPT_IN is already there. The list is then sorted by the sections' natural order
 * and posted to the view model's sections live data.
 */
package app.search.callbacks;

import com.calmetra.vodafonetv.viewmodel.search.SearchViewModel;

import app.catalog.list.item.SearchCategory;
import app.catalog.list.item.SearchOptInCategory;
import app.settings.AppUtils2;
import app.settings.FeatureToggles;
import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;

public final class SearchSortConsumer implements Consumer<List<SearchCategory>> {
    public final SearchViewModel viewModel;
    public final boolean skipOptIn;

    public SearchSortConsumer(SearchViewModel viewModel, boolean skipOptIn) {
        this.viewModel = viewModel;
        this.skipOptIn = skipOptIn;
    }

    @Override
    public void accept(final List<SearchCategory> sections) {
        AppUtils2.sizeOf(sections);
        // Add the opt-in section when the feature is on and none is present yet
        if (FeatureToggles.isRecommendationsEnabled() && !skipOptIn) {
            boolean hasOptIn = false;
            // Stops at the first match, and the test looks only at mCategoryType, so any section
            // typed OPT_IN counts as present.
            for (SearchCategory section : sections) {
                if ("OPT_IN".equals(section.mCategoryType)) {
                    hasOptIn = true;
                    break;
                }
            }
            if (!hasOptIn) {
                AppUtils2.sizeOf(sections);
                // Adds to the incoming list in place, so the upstream list must be mutable.
                sections.add(new SearchOptInCategory());
            }
        }
        // Sorting after the add lets the opt-in section take its place by the sections' own
        // ordering instead of staying at the end.
        Collections.sort(sections);
        viewModel.sectionsLiveData.postValue(sections);
    }
}
