/*
 * Builds a row from a nullable menu category and an integer position, both passed unchanged to
 * PositionedCategory. It overrides only the type name and copying, and copying keeps the subclass.
 */
package app.catalog.list.item;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.catalog.MenuCategory;
import app.catalog.list.Category;

public class OnDemandEndlessCategory extends PositionedCategory {
    public OnDemandEndlessCategory(@Nullable MenuCategory category, int position) {
        super(category, position);
    }

    @Override
    public Category copy() {
        return new OnDemandEndlessCategory(this);
    }

    /**
     * A constant that does not depend on the category or the position.
     */
    @Override
    public String getTypeName() {
        return "OnDemandEndlessCategoryUI";
    }

    public OnDemandEndlessCategory(@NonNull final OnDemandEndlessCategory other) {
        super(other);
    }
}
