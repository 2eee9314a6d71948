/*
 * ZalveLixCategory fixed to the type "RELATED_TO" and always marked as a recommendation. The
 * related-to type passed in becomes the category name used in its title, and the programme asset
 * is kept as its asset. Its display name is a localized string.
 */
package app.catalog.list.item;

import androidx.annotation.NonNull;

import com.vodafone.vtv.atv.es.R;

import app.catalog.MenuCategory;
import app.catalog.list.Category;
import app.catalog.list.ContentAssetUI;
import app.image.loading.RailViewUtils;

public class RelatedToCategory extends ZalveLixCategory {

    public RelatedToCategory(final MenuCategory menuCategory, final String relatedToType, final ContentAssetUI programmeAsset) {
        super(menuCategory, "RELATED_TO", relatedToType, programmeAsset, true);
    }

    @Override
    public String getName() {
        return RailViewUtils.getString(R.string.programme_information_text_related_categories);
    }

    @Override
    public Category copy() {
        return new RelatedToCategory(this);
    }

    public RelatedToCategory(@NonNull final RelatedToCategory source) {
        super(source);
    }
}
