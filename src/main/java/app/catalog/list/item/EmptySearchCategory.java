/*
 * Placeholder rail shown for a search that returned nothing, labelled with a localized no-results
 * string. It builds its own empty asset, exposed through getAsset, separate from the one its
 * parent creates.
 */
package app.catalog.list.item;

import androidx.annotation.NonNull;

import com.vodafone.vtv.atv.es.R;

import app.catalog.list.Category;
import app.catalog.list.EmptyAssetUI;
import app.image.loading.RailViewUtils;

public class EmptySearchCategory extends EmptyCategory {

    private final EmptyAssetUI mAsset;

    public EmptySearchCategory() {
        super();
        this.mAsset = new EmptyAssetUI(0);
    }

    @Override
    public Category copy() {
        return new EmptySearchCategory(this);
    }

    @Override
    public String getTitle() {
        return "EmptySearchCategoryUI";
    }

    @Override
    public String getName() {
        return RailViewUtils.getString(R.string.search_no_results);
    }

    @NonNull
    @Override
    public String toString() {
        return "EmptySearchCategoryUI{}";
    }

    public EmptyAssetUI getAsset() {
        return mAsset;
    }

    /**
     * Shares the source's empty asset; the parent constructor copies its own asset field the same
     * way.
     */
    public EmptySearchCategory(@NonNull final EmptySearchCategory source) {
        super(source);
        this.mAsset = source.mAsset;
    }
}
