/*
 * Defines a CAST recommendation row around a content asset, whose display name puts the inherited
 * mCategoryName into the localized related-cast phrase. The row can be built with or without a
 * menu category, and copy keeps the subclass type because it goes through the copy constructor.
 */
package app.catalog.list.item;

import androidx.annotation.NonNull;

import com.vodafone.vtv.atv.es.R;

import app.catalog.MenuCategory;
import app.catalog.list.Category;
import app.catalog.list.ContentAssetUI;
import app.image.loading.RailViewUtils;

public class CastCategory extends ZalveLixCategory {
    public CastCategory(MenuCategory category, String name, ContentAssetUI asset, boolean isRecommendation) {
        super(category, "CAST", name, asset, isRecommendation);
    }

    @Override
    public Category copy() {
        return new CastCategory(this);
    }

    @Override
    public String getName() {
        return RailViewUtils.getFormattedString(R.string.programme_information_text_related_cast, mCategoryName);
    }

    /**
     * Variant with no menu category; the base class receives null for it and the same fixed CAST
     * type.
     */
    public CastCategory(String name, ContentAssetUI asset, boolean isRecommendation) {
        super(null, "CAST", name, asset, isRecommendation);
    }

    public CastCategory(@NonNull final CastCategory other) {
        super(other);
    }
}
