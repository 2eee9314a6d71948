/*
 * Abstract base for placeholder rails that have no menu category. It creates one empty asset with
 * the value 0 and passes items through unchanged, while subclasses such as EmptySearchCategory
 * override the title and string forms.
 */
package app.catalog.list.item;

import androidx.annotation.NonNull;

import app.catalog.MenuCategory;
import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.catalog.list.EmptyAssetUI;
import list.slots.PassthroughItems;
import list.slots.SlotItemProvider;

public abstract class EmptyCategory extends Category {

    private final EmptyAssetUI mAsset;

    public EmptyCategory() {
        super((MenuCategory) null);
        this.mAsset = new EmptyAssetUI(0);
    }

    @Override
    public String getTitle() {
        return "EmptyCategoryUI";
    }

    @NonNull
    @Override
    public String toString() {
        return "EmptyCategoryUI{" + super.toString() +
                '}';
    }

    /**
     * The empty asset is shared with the source rather than rebuilt.
     */
    public EmptyCategory(@NonNull final EmptyCategory source) {
        super(source);
        this.mAsset = source.mAsset;
    }

    @Override
    public SlotItemProvider<AssetUI> createBucket() {
        return PassthroughItems.INSTANCE;
    }
}
