/*
 * Fixed placeholder category with no menu category, no fields of its own and an empty display
 * name. Its title and toString are constant strings. Items pass through unchanged, and copy
 * returns a new instance that carries only what the Category copy constructor copies.
 */
package app.catalog.list.item;

import androidx.annotation.NonNull;

import app.catalog.MenuCategory;
import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import list.slots.PassthroughItems;
import list.slots.SlotItemProvider;

public class ZalveLixRelatedAssetsCategory extends Category {
    public ZalveLixRelatedAssetsCategory() {
        super((MenuCategory) null);
    }

    @Override
    public String getTitle() {
        return "ZalveLixRelatedAssetsCategoryUI";
    }

    @Override
    public String getName() {
        return "";
    }

    @NonNull
    @Override
    public String toString() {
        return "ZalveLixRelatedAssetsCategoryUI{}";
    }

    @Override
    public Category copy() {
        return new ZalveLixRelatedAssetsCategory(this);
    }

    @Override
    public SlotItemProvider<AssetUI> createBucket() {
        return PassthroughItems.INSTANCE;
    }

    public ZalveLixRelatedAssetsCategory(@NonNull final ZalveLixRelatedAssetsCategory source) {
        super(source);
    }
}
