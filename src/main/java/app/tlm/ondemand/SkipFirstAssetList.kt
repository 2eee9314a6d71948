package app.tlm.ondemand

import app.catalog.list.AssetUI
import app.catalog.list.Category
import app.catalog.list.CategoryResponse
import app.catalog.list.OnDemandItem
import app.image.loading.RailViewUtils
import java.util.LinkedList

class SkipFirstAssetList : OnDemandFragment() {

    override fun submitAssets(assets: List<CategoryResponse<Category, MutableList<AssetUI>?>>) {
        // Drops the first category response, so an empty or one-item list yields nothing.
        val skipFirst = assets.filterIndexed { index, categoryResponse ->
            if (index == 0) false else true
        }

        super.submitAssets(skipFirst)
    }

    override fun isContentChanged(itemsLayout: RailViewUtils.ItemsLayout?, rotatedAssets: MutableList<OnDemandItem>): Boolean {
        // An empty rotated list always counts as changed. A null layout is compared as having no
        // assets.
        if (rotatedAssets.isEmpty()) {
            return true
        } else {
            val oldAssets = itemsLayout?.assets ?: LinkedList<OnDemandItem>()
            return hasAssetsChanged(toAssets(oldAssets), toAssets(rotatedAssets))
        }
    }

}
