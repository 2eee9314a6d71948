/*
 * Builds a row from a nullable menu category and a title, both passed unchanged to TitledCategory.
 * It overrides only the type name and copying, and copying keeps the subclass.
 */
package app.catalog.list.item;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.catalog.MenuCategory;
import app.catalog.list.Category;

public class OnDemandSplitByCategory extends TitledCategory {

    public OnDemandSplitByCategory(@Nullable MenuCategory category, String title) {
        super(category, title);
    }

    @Override
    public Category copy() {
        return new OnDemandSplitByCategory(this);
    }

    /**
     * A constant that does not depend on the category or the title.
     */
    @Override
    public String getTypeName() {
        return "OnDemandSplitByCategoryUI";
    }

    public OnDemandSplitByCategory(@NonNull final OnDemandSplitByCategory other) {
        super(other);
    }
}
