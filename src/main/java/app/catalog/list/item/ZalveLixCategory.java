/*
 * Abstract category that carries a type tag, a category name, a content asset and a recommendation
 * flag. It also builds an alias once from the menu category. The title joins the name and alias,
 * so the alias tells apart rails that share a name. Items pass through unchanged, and the copy
 * constructor carries every field, alias included.
 */
package app.catalog.list.item;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.catalog.MenuCategory;
import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.catalog.list.ContentAssetUI;
import list.slots.PassthroughItems;
import list.slots.SlotItemProvider;
import app.init.RealmHelpers;

public abstract class ZalveLixCategory extends Category {

    private final String mCategoryType;
    public final String mCategoryName;
    public final ContentAssetUI mAsset;
    private final boolean mRecommendationCategory;
    private String mAlias;

    public ZalveLixCategory(MenuCategory category, final String categoryType, final String categoryName, final ContentAssetUI asset, final boolean isRecommendation) {
        super(category);
        mCategoryType = categoryType;
        mCategoryName = categoryName;
        mAsset = asset;
        mRecommendationCategory = isRecommendation;

        // The alias is computed only here. With a menu item it reads identifier-alias-param, for
        // example "42-top-7"; otherwise it is just the identifier, and a null category leaves it
        // null.
        if (this.category != null) {
            if (this.category.menuItem != null)
                mAlias = this.category.uniqueIdentifier + "-" + this.category.menuItem.alias + "-" + this.category.menuItem.param;
            else
                mAlias = this.category.uniqueIdentifier;
        }
    }

    public boolean isRecommendation() {
        return mRecommendationCategory;
    }

    @Override
    public SlotItemProvider<AssetUI> createBucket() {
        return PassthroughItems.INSTANCE;
    }

    @Override
    public String getTitle() {
        // With name "genre" and alias "42-top-7" the title is "genre-42-top-7"; a null or empty
        // alias gives just "genre".
        return TextUtils.isEmpty(mAlias) ? mCategoryName : mCategoryName + "-" + mAlias;
    }

    @Override
    public String toString() {
        // Builds the string through RealmHelpers; the alias is not included.
        final StringBuilder sb = RealmHelpers.createBuilder("ZalveLixCategoryUI{mCategoryType='");
        RealmHelpers.appendField(sb, mCategoryType, '\'', ", mCategoryName='");
        RealmHelpers.appendField(sb, mCategoryName, '\'', ", mAsset=");
        return RealmHelpers.appendBoolean(sb.append(mAsset).append(", mRecommendationCategory="), mRecommendationCategory, '}');
    }

    public String getCategoryType() {
        return mCategoryType;
    }

    public ZalveLixCategory(@NonNull final ZalveLixCategory other) {
        super(other);
        mCategoryType = other.mCategoryType;
        mCategoryName = other.mCategoryName;
        mAsset = other.mAsset;
        mRecommendationCategory = other.mRecommendationCategory;
        mAlias = other.mAlias;
    }
}
