/*
 * Abstract category that remembers the menu category it sits under alongside its own. Pagination
 * is switched off. Unlike most categories here, each createBucket call returns a new BaseSlots
 * bound to this instance rather than a shared pass-through provider.
 */
package app.catalog.list.item;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.catalog.MenuCategory;
import app.catalog.list.AssetUI;
import list.slots.BaseSlots;
import list.slots.SlotItemProvider;

public abstract class ParentedCategory extends PaginatedCategory {

    public final MenuCategory parentCategory;

    public ParentedCategory(@Nullable final MenuCategory parentCategory, @Nullable final MenuCategory category) {
        super(category);
        this.parentCategory = parentCategory;
    }

    public ParentedCategory(@NonNull final ParentedCategory source) {
        super(source);
        this.parentCategory = source.parentCategory;
    }

    @Override
    public boolean supportsPagination() {
        return false;
    }

    public abstract String getTypeName();

    @Override
    public String getName() {
        return super.getName();
    }

    @NonNull
    @Override
    public SlotItemProvider<AssetUI> createBucket() {
        return new BaseSlots(this, false, -1, -1);
    }

    @NonNull
    @Override
    public String toString() {
        // Subclasses name themselves through getTypeName; each menu category prints through its
        // own toString, or as null.
        return getTypeName() + "{parentCategory=" + parentCategory + ", category=" + category + '}';
    }
}
