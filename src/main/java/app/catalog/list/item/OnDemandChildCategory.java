/*
 * Builds a row from two nullable menu categories that are handed unchanged to ParentedCategory. It
 * overrides only the type name and copying, and copying keeps the subclass.
 */
package app.catalog.list.item;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.catalog.MenuCategory;
import app.catalog.list.Category;

public class OnDemandChildCategory extends ParentedCategory {
    public OnDemandChildCategory(@Nullable MenuCategory category, @Nullable MenuCategory category2 ) {
        super(category, category2);
    }

    @Override
    public Category copy() {
        return new OnDemandChildCategory(this);
    }

    /**
     * A constant that does not depend on either menu category.
     */
    @Override
    public String getTypeName() {
        return "OnDemandChildCategoryUI";
    }

    public OnDemandChildCategory(@NonNull final OnDemandChildCategory other) {
        super(other);
    }
}
