/*
 * Search rail for an external results category, typed "EXTERNAL" so it ranks third. When a menu
 * category is present, its unique identifier is the title and its name is resolved through
 * RailUtils. Without one, the title falls back to a fixed string and the name is empty.
 */
package app.catalog.list.item;

import androidx.annotation.NonNull;

import app.catalog.MenuCategory;
import app.catalog.list.Category;
import app.image.loading.RailUtils;

public class SearchResultsCategory extends SearchCategory {

    public SearchResultsCategory(final MenuCategory menuCategory) {
        super(menuCategory, "EXTERNAL");
    }

    @Override
    public Category copy() {
        return new SearchResultsCategory(this);
    }

    @Override
    public String getTitle() {
        return category == null ? "SearchResultsCategoryUI" : category.uniqueIdentifier;
    }

    @Override
    public String getName() {
        return category == null ? "" : RailUtils.resolveTitle(category, category.name);
    }

    @NonNull
    @Override
    public String toString() {
        return "SearchResultsCategoryUI{" +
                "title=" + getName() + ", " +
                super.toString() +
                '}';
    }

    public SearchResultsCategory(@NonNull final SearchResultsCategory source) {
        super(source);
    }
}
