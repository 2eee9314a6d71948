/*
 * Maps positions onto assets with only a start slot at position zero, which moves every asset one
 * position later whenever the list is non-empty and is not a lone FillerAssetUI.
 */
package list.slots

import app.catalog.list.AssetUI
import app.catalog.list.BucketAsset
import app.catalog.list.Category
import app.catalog.list.FillerAssetUI
import app.catalog2.model.SegmentEdge

class StartOnlySlots(val category: Category, val startIndex: Int) : SlotItemProvider<AssetUI> {

    override fun itemAt(assets: List<AssetUI>, index: Int): AssetUI {
        var start = hasSlots(assets)
        var index = index

        if (start) {
            start = index == 0
            // Example: with 3 assets the size is 4, and position 3 shifts to asset index 2.
            if (!start) index--
            else return BucketAsset(category, -1, startIndex, SegmentEdge.START)
        }

        return if (index < assets.size) assets[index] else assets.last()
    }

    /**
     * No end slot exists, so there is no threshold and -1 is returned.
     */
    override fun getThreshold(): Int = -1

    override fun itemIdAt(assets: List<AssetUI>, index: Int): Int {
        if (index >= getSize(assets)) return -1

        var start = hasSlots(assets)
        var index = index

        if (start) {
            start = index == 0
            if (!start) index--
            else return 93775819 // fixed id of the start slot
        }

        return assets[index]?.hashCode() ?: -1
    }

    override fun hasSlots(assets: List<AssetUI>): Boolean {
        val size = assets.size
        // A list holding only one FillerAssetUI gets no start slot, and neither does an empty one.
        return !(size == 1 && assets.last() is FillerAssetUI)
                && size >= 1
    }

    override fun getSize(assets: List<AssetUI>): Int {
        var size = assets.size

        if (hasSlots(assets)) size += 1

        return size
    }

}
