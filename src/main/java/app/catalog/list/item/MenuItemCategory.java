/*
 * Wraps menu categories as paginated rows and provides a factory that turns a list of menu
 * categories into such rows.
 */
package app.catalog.list.item;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.catalog.MenuCategory;
import app.catalog.list.Category;

import java.util.ArrayList;
import java.util.List;

public class MenuItemCategory extends PaginatedCategory {
    public MenuItemCategory(@Nullable MenuCategory category) {
        super(category);
    }

    /**
     * A null list gives an empty list. Categories without a menu item are skipped, so the result
     * can be shorter than the input, but it keeps the input order.
     */
    @NonNull
    public static List<MenuItemCategory> fromMenuItems(@Nullable final List<MenuCategory> categories) {
        final List<MenuItemCategory> categoryList = new ArrayList<>();
        if (categories != null) {
            for (MenuCategory category : categories)
                if (category.menuItem != null)
                    categoryList.add(new MenuItemCategory(category));
        }
        return categoryList;
    }

    @Override
    public Category copy() {
        return new MenuItemCategory(this);
    }

    public MenuItemCategory(@NonNull final MenuItemCategory other) {
        super(other);
    }
}
