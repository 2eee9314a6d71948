/*
 * Abstract category whose display name is a title fixed at construction. Pagination is off and
 * items pass through unchanged. Subclasses supply a non-null type name, so toString reads like
 * "Name{title=Movies}".
 */
package app.catalog.list.item;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.catalog.MenuCategory;
import app.catalog.list.AssetUI;
import list.slots.PassthroughItems;
import list.slots.SlotItemProvider;

public abstract class TitledCategory extends PaginatedCategory {

    public final String title;

    public TitledCategory(@Nullable final MenuCategory category, String title) {
        super(category);

        this.title = title;
    }

    /**
     * Copies the title along with whatever PaginatedCategory copies.
     */
    public TitledCategory(@NonNull final TitledCategory source) {
        super(source);

        this.title = source.title;
    }

    @Override
    public String getName() {
        return title;
    }

    /**
     * Overrides the paginated parent to report false regardless of its state.
     */
    @Override
    public boolean supportsPagination() {
        return false;
    }

    @NonNull
    public abstract String getTypeName();

    @NonNull
    @Override
    public String toString() {
        return getTypeName() + "{title=" + title + '}';
    }

    @Override
    public SlotItemProvider<AssetUI> createBucket() {
        return PassthroughItems.INSTANCE;
    }
}
