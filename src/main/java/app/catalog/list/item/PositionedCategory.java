/*
 * Abstract category tagged with an integer position that is fixed at construction and carried over
 * by the copy constructor. It turns pagination off and passes items through unchanged. Subclasses
 * supply the type name that prefixes toString, for example "Name{position=2}".
 */
package app.catalog.list.item;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.catalog.MenuCategory;
import app.catalog.list.AssetUI;
import list.slots.PassthroughItems;
import list.slots.SlotItemProvider;

public abstract class PositionedCategory extends PaginatedCategory {

    public final int position;

    public PositionedCategory(@Nullable final MenuCategory category, int position) {
        super(category);

        this.position = position;
    }

    public PositionedCategory(@NonNull final PositionedCategory source) {
        super(source);

        this.position = source.position;
    }

    /**
     * Returns false whatever the paginated parent would report.
     */
    @Override
    public boolean supportsPagination(){
        return false;
    }

    public abstract String getTypeName();

    @NonNull
    @Override
    public String toString() {
        return getTypeName() + "{position=" + position + '}';
    }

    @Override
    public SlotItemProvider<AssetUI> createBucket() {
        return PassthroughItems.INSTANCE;
    }
}
