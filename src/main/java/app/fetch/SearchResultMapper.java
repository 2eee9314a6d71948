/*
 * Turns a search menu result into the category list shown for search. For a successful, non-empty
 * result, each menu category becomes a SearchResultsCategory, or an AllResultsCategory when
 * ProgramUtils marks it as the all-results item, with input order kept. Otherwise a default list
 * is returned: recent searches, then all results.
 */
package app.fetch;

import com.calmetra.vodafonetv.repository.SearchRepository;

import app.catalog.MenuCategory;
import app.catalog.list.item.AllResultsCategory;
import app.catalog.list.item.RecentSearchesCategory;
import app.catalog.list.item.SearchCategory;
import app.catalog.list.item.SearchResultsCategory;
import app.result.MenuResult;
import app.settings.ProgramUtils;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Objects;

public final class SearchResultMapper implements Function {

    public final SearchRepository repository;

    public SearchResultMapper(SearchRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object object) {
        SearchRepository repository = this.repository;
        MenuResult result = (MenuResult) object;
        Objects.requireNonNull(repository);
        ArrayList list;
        if (result.success && !result.items.isEmpty()) {
            boolean hasAllResults = false;
            list = new ArrayList<>();
            for (MenuCategory menuCategory : result.items) {
                SearchCategory item;
                // Each item recognised here adds its own all-results entry; the flag only decides
                // whether one more is appended at the end.
                if (ProgramUtils.isAllResultsItem(menuCategory)) {
                    hasAllResults = true;
                    item = new AllResultsCategory();
                } else {
                    item = new SearchResultsCategory(menuCategory);
                }
                list.add(item);
            }
            // The all-results entry is always present
            if (!hasAllResults) {
                list.add(new AllResultsCategory());
            }
        } else {
            // A failed result and a successful but empty one get the same default list.
            list = new ArrayList<>();
            list.add(new RecentSearchesCategory());
            list.add(new AllResultsCategory());
        }
        return list;
    }
}
