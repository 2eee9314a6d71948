/*
 * Search rail labelled with the localized recent-searches string. It is registered with type
 * "RECENT", so it sorts last, at rank 4, among the known SearchCategory types, and it keeps a
 * fixed title as its identifier.
 */
package app.catalog.list.item;

import androidx.annotation.NonNull;

import com.vodafone.vtv.atv.es.R;

import app.catalog.list.Category;
import app.image.loading.RailViewUtils;

public class RecentSearchesCategory extends SearchCategory {

    public RecentSearchesCategory() {
        super(null, "RECENT");
    }

    @Override
    public Category copy() {
        return new RecentSearchesCategory(this);
    }

    @Override
    public String getTitle() {
        return "RecentSearchesCategoryUI";
    }

    @Override
    public String getName() {
        return RailViewUtils.getString(R.string.search_category_recent_searches);
    }

    @NonNull
    @Override
    public String toString() {
        return "RecentSearchesCategoryUI{}";
    }

    /**
     * Only the inherited type, query and pagination flag are copied.
     */
    public RecentSearchesCategory(@NonNull final RecentSearchesCategory source) {
        super(source);
    }
}
