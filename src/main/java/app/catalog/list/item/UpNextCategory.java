/*
 * Up-next rail built from a menu category, with a type tag derived once from the category name and
 * copied as is. Both title and name come from RailUtils.resolveTitle on that category, or are
 * empty when none is given.
 */
package app.catalog.list.item;

import androidx.annotation.NonNull;

import app.catalog.MenuCategory;
import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.image.loading.RailUtils;
import list.slots.PassthroughItems;
import list.slots.SlotItemProvider;

public class UpNextCategory extends Category {

    private final String mType;

    public UpNextCategory(final MenuCategory menuCategory) {
        super(menuCategory);

        // Mapping: "upnextRecommendations1" gives SIMILAR, "upnextRecommendations2" gives
        // DIFFERENT, and any other name or a null category leaves NOT_SET.
        String type = "NOT_SET";
        if (menuCategory != null) {
            // A non-null category with a null name would throw here, because a String switch
            // dereferences its value.
            switch (menuCategory.name) {
                case "upnextRecommendations1":
                    type = "SIMILAR";
                    break;

                case "upnextRecommendations2":
                    type = "DIFFERENT";
                    break;

                default:
                    break;
            }
        }
        this.mType = type;
    }

    @Override
    public String getTitle() {
        return getName();
    }

    @Override
    public String getName() {
        if (category == null) {
            return "";
        }
        return RailUtils.resolveTitle(category, category.name);
    }

    @Override
    public Category copy() {
        return new UpNextCategory(this);
    }

    public String getType() {
        return mType;
    }

    public UpNextCategory(@NonNull final UpNextCategory source) {
        super(source);
        this.mType = source.mType;
    }

    @Override
    public SlotItemProvider<AssetUI> createBucket() {
        return PassthroughItems.INSTANCE;
    }
}
