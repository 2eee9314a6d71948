/*
 * An OnDemandFragment that drops the first loaded category before passing the rest to the
 * superclass. It treats an empty rotated asset list as changed content.
 */
package app.tlm.ondemand

import app.catalog.list.AssetUI
import app.catalog.list.Category
import app.catalog.list.CategoryResponse
import app.catalog.list.OnDemandItem
import app.image.loading.RailViewUtils
import java.util.LinkedList

class SkipFirstAssetList : OnDemandFragment() {

    override fun onCategoriesLoaded(categoryResponse: List<CategoryResponse<Category, List<AssetUI>>>?) {
        // A null response becomes an empty list. With three categories, only indexes 1 and 2 reach
        // the superclass.
        val skipFirst = categoryResponse.orEmpty().filterIndexed { index, _ ->
            index != 0
        }

        super.onCategoriesLoaded(skipFirst)
    }

    override fun isContentChanged(itemsLayout: RailViewUtils.ItemsLayout?, rotatedAssets: MutableList<OnDemandItem>): Boolean {
        if (rotatedAssets.isEmpty()) {
            return true
        } else {
            // With no items layout, the old assets count as empty, and hasAssetsChanged compares
            // the two converted lists.
            val oldAssets = itemsLayout?.originalAssets ?: LinkedList<OnDemandItem>()
            return hasAssetsChanged(toAssets(oldAssets), toAssets(rotatedAssets))
        }
    }

}
