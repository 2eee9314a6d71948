/*
 * Defines a DIRECTOR recommendation row around a content asset, whose display name puts the
 * inherited mCategoryName into the localized related-director phrase. The row can be built with or
 * without a menu category, and copy keeps the subclass type because it goes through the copy
 * constructor.
 */
package app.catalog.list.item;

import androidx.annotation.NonNull;

import com.vodafone.vtv.atv.es.R;

import app.catalog.MenuCategory;
import app.catalog.list.Category;
import app.catalog.list.ContentAssetUI;
import app.image.loading.RailViewUtils;

public class DirectorCategory extends ZalveLixCategory {
    public DirectorCategory(MenuCategory category, String name, ContentAssetUI asset, boolean isRecommendation) {
        super(category, "DIRECTOR", name, asset, isRecommendation);
    }

    @Override
    public Category copy() {
        return new DirectorCategory(this);
    }

    @Override
    public String getName() {
        return RailViewUtils.getFormattedString(R.string.programme_information_text_related_director, mCategoryName);
    }

    /**
     * Variant with no menu category; the base class receives null for it and the same fixed
     * DIRECTOR type.
     */
    public DirectorCategory(String name, ContentAssetUI asset, boolean isRecommendation) {
        super(null, "DIRECTOR", name, asset, isRecommendation);
    }

    public DirectorCategory(@NonNull final DirectorCategory other) {
        super(other);
    }
}
