/*
 * Search rail that stands for all results. It registers the type "ALL", which gives it rank 1 in
 * SearchCategory ordering, right after unknown types. It shows a localized label as its name and
 * keeps a fixed title string as its identifier.
 */
package app.catalog.list.item;

import androidx.annotation.NonNull;

import com.vodafone.vtv.atv.es.R;

import app.catalog.list.Category;
import app.image.loading.RailViewUtils;

public class AllResultsCategory extends SearchCategory {

    public AllResultsCategory() {
        super(null, "ALL");
    }

    @Override
    public Category copy() {
        return new AllResultsCategory(this);
    }

    @Override
    public String getTitle() {
        return "QuerySearchCategoryUI";
    }

    @Override
    public String getName() {
        return RailViewUtils.getString(R.string.search_all_results);
    }

    @NonNull
    @Override
    public String toString() {
        return "QuerySearchCategoryUI{" + super.toString() +
                '}';
    }

    /**
     * Copies the type, query and pagination flag through SearchCategory, since this class holds no
     * state of its own.
     */
    public AllResultsCategory(@NonNull final AllResultsCategory source) {
        super(source);
    }
}
