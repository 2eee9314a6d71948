/*
 * Narrows BaseSlots so that hasSlots also needs a PaginatedCategory that should paginate and a
 * last item that is neither EmptyAssetUI nor LoadingAssetUI.
 */
package list.slots

import app.catalog.list.AssetUI
import app.catalog.list.Category
import app.catalog.list.EmptyAssetUI
import app.catalog.list.LoadingAssetUI
import app.catalog.list.item.PaginatedCategory

class ToggleEndSlots(
    category: Category,
    startSize: Int,
    endSize: Int
) : BaseSlots(category, startSize, endSize, -1, -1) {

    val category2 = category

    /**
     * BaseSlots.getSize reads this override, while itemAt and itemIdAt use hasStartSlot and
     * hasEndSlot and ignore it.
     */
    override fun hasSlots(assets: List<AssetUI>): Boolean =
        assets.lastOrNull()?.let {
            category2 is PaginatedCategory
                    && (category2 as PaginatedCategory).getShouldPaginate()
                    && it !is EmptyAssetUI && it !is LoadingAssetUI
        } == true && super.hasSlots(assets)
}
