/*
 * Maps positions onto assets with only an end slot, placed at position endIndex once the list
 * holds at least endIndex assets, while the assets keep their own positions.
 */
package list.slots

import app.catalog.list.AssetUI
import app.catalog.list.BucketAsset
import app.catalog.list.Category
import app.catalog2.model.SegmentEdge
import app.settings.CacheConfig

class EndOnlySlots(val category: Category) : SlotItemProvider<AssetUI> {

    val startIndex = CacheConfig.refreshIntervalMinutes
    val endIndex = CacheConfig.timeoutSeconds

    override fun itemAt(assets: List<AssetUI>, index: Int): AssetUI {
        if (hasSlots(assets) && index == endIndex) {
            return BucketAsset(category, SegmentEdge.END)
        }
        return if (index < assets.size) assets[index] else assets.last()
    }

    override fun getThreshold(): Int = endIndex

    override fun itemIdAt(assets: List<AssetUI>, index: Int): Int {
        if (index >= getSize(assets)) return -1

        if (hasSlots(assets) && index == endIndex) return -764593468 // fixed id of the end slot
        return assets[index]?.hashCode() ?: -1
    }

    override fun hasSlots(assets: List<AssetUI>): Boolean {
        return assets.size >= endIndex
    }

    override fun getSize(assets: List<AssetUI>): Int {
        var size = assets.size
        // When hasSlots holds, check is always true, so startIndex never changes the result here.
        val check = size >= if (hasSlots(assets)) endIndex else startIndex

        if (hasSlots(assets)) {
            // Example: endIndex 8 and 20 assets give 9 positions, with assets 0 to 7 and the end
            // slot at 8.
            size = if (check) endIndex else size
            size += 1
        }

        return size
    }
}
