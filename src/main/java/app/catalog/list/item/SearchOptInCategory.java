/*
 * Search rail for the opt-in entry, typed "OPT_IN" so it ranks second among known search types,
 * after ALL. Its title is fixed and its name is a localized string. toString adds that name before
 * the inherited id, query and pagination fields.
 */
package app.catalog.list.item;

import androidx.annotation.NonNull;

import com.vodafone.vtv.atv.es.R;

import app.catalog.list.Category;
import app.image.loading.RailViewUtils;

public class SearchOptInCategory extends SearchCategory {

    public SearchOptInCategory() {
        super(null, "OPT_IN");
    }

    @Override
    public Category copy() {
        return new SearchOptInCategory(this);
    }

    @Override
    public String getTitle() {
        return "SearchOptInCategoryUI";
    }

    @Override
    public String getName() {
        return RailViewUtils.getString(R.string.search_category_optin);
    }

    @NonNull
    @Override
    public String toString() {
        return "SearchOptInCategoryUI{" +
                "title=" + getName() + ", " +
                super.toString() +
                '}';
    }

    public SearchOptInCategory(@NonNull final SearchOptInCategory source) {
        super(source);
    }
}
