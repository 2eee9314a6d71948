/*
 * Describes a GENRES recommendation row around a content asset, whose display name depends on the
 * entry point it was created for. Apart from that entry point string, its state lives in the base
 * class.
 */
package app.catalog.list.item;

import androidx.annotation.NonNull;

import com.vodafone.vtv.atv.es.R;

import app.catalog.MenuCategory;
import app.catalog.list.Category;
import app.catalog.list.ContentAssetUI;
import app.image.loading.RailViewUtils;
import app.settings.ContentUtils;

public class GenresCategory extends ZalveLixCategory {
    private final String mEntryPoint;

    public GenresCategory(MenuCategory category, String name, ContentAssetUI asset, String entryPoint, boolean isRecommendation) {
        super(category,  "GENRES", name, asset, isRecommendation);
        mEntryPoint = entryPoint;
    }

    @Override
    public Category copy() {
        return new GenresCategory(this);
    }

    /**
     * Any entry point other than UNDEFINED uses the asset title in the related-to phrase when that
     * title is non-empty. Otherwise, and always for UNDEFINED, the generic related-categories text
     * is returned. The entry point must be non-null, since equals is called on it.
     */
    @Override
    public String getName() {
        if (!mEntryPoint.equals("UNDEFINED")) {
            String title = mAsset.getTitle();
            if (!ContentUtils.isEmptyText(title))
                return RailViewUtils.getFormattedString(R.string.programme_information_text_related_to, title);
        }
        return RailViewUtils.getString(R.string.programme_information_text_related_categories);
    }

    public GenresCategory(String name, ContentAssetUI asset, String entryPoint, boolean isRecommendation) {
        super(null, "GENRES", name, asset, isRecommendation);
        mEntryPoint = entryPoint;
    }

    public GenresCategory(@NonNull final GenresCategory other) {
        super(other);
        mEntryPoint = other.mEntryPoint;
    }
}
