/*
 * Concrete PaginatedCategory with no extra state; it only adds copy, so pagination and bucket
 * behavior come straight from the parent.
 */
package app.catalog.list.item;

import androidx.annotation.Nullable;

import app.catalog.MenuCategory;
import app.catalog.list.Category;

public class PlainCategory extends PaginatedCategory {

    public PlainCategory(@Nullable final MenuCategory menuCategory) {
        super(menuCategory);
    }

    @Override
    public Category copy() {
        return new PlainCategory(this);
    }

    public PlainCategory(final PlainCategory source) {
        super(source);
    }
}
