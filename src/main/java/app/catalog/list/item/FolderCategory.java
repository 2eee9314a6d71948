/*
 * Describes a FOLDER row around a content asset that is never marked as a recommendation. Its
 * title gains the menu item's alias and param whenever a menu item exists.
 */
package app.catalog.list.item;

import androidx.annotation.NonNull;

import app.catalog.MenuCategory;
import app.catalog.list.Category;
import app.catalog.list.ContentAssetUI;

public class FolderCategory extends ZalveLixCategory {
    public FolderCategory(MenuCategory category, String name, ContentAssetUI asset) {
        super(category, "FOLDER", name, asset, false);
    }

    @Override
    public Category copy() {
        return new FolderCategory(this);
    }

    /**
     * With name Kids, alias k and param 7 the title is Kids-k-7. String concatenation writes a
     * null alias or param as the text null.
     */
    @Override
    public String getTitle() {

        if (category != null && category.menuItem != null)
            return mCategoryName+ "-" + category.menuItem.alias + "-" + category.menuItem.param;

        return mCategoryName;
    }

    public FolderCategory(@NonNull final FolderCategory other) {
        super(other);
    }
}
