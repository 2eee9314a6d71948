/*
 * Maps positions onto at most threshold assets and frames them with a start slot at position zero
 * and an end slot after the capped count once the list reaches threshold. getSize, itemAt and
 * itemIdAt all read hasStartSlot and isAtThreshold from the list passed in, and hasSlots adds a
 * check on the last item that none of them use.
 */
package list.slots

import app.catalog.list.AssetUI
import app.catalog.list.BucketAsset
import app.catalog.list.Category
import app.catalog.list.EmptyAssetUI
import app.catalog.list.FillerAssetUI
import app.catalog.list.LoadingAssetUI
import app.catalog2.model.SegmentEdge
import kotlin.math.min

class StartAndEndSlots(
    val category: Category,
    private val threshold: Int
) : SlotItemProvider<AssetUI> {

    override fun itemAt(assets: List<AssetUI>, index: Int): AssetUI {
        val start = hasStartSlot(assets)

        var used: Boolean
        var index = index

        // The start slot takes position zero, and later positions shift down by one to become
        // asset indices.
        if (start) {
            used = index == 0
            if (!used) index--
            else return BucketAsset(category, SegmentEdge.START)
        }
        if (isAtThreshold(assets)) {
            // Example: threshold 5 and 7 assets give size 7, and position 6 shifts to 5, which
            // equals the capped count, so it is the end slot.
            if (index == getCappedCount(assets)) return BucketAsset(category, SegmentEdge.END)
        }

        return if (index < assets.size) assets[index] else assets.last()
    }

    override fun getThreshold(): Int = threshold

    override fun itemIdAt(assets: List<AssetUI>, index: Int): Int {
        // This bound is checked on the position before the start-slot shift, so it counts the slots.
        if (index >= getSize(assets)) return -1

        val start = hasStartSlot(assets)
        var used: Boolean
        var index = index

        if (start) {
            used = index == 0
            if (!used) index--
            else return 93775819 // fixed id of the start slot
        }
        if (isAtThreshold(assets)) {
            used = index == getCappedCount(assets)
            if (used) return -764593468 // fixed id of the end slot
        }

        return assets[index]?.hashCode() ?: -1
    }

    override fun hasSlots(assets: List<AssetUI>): Boolean {
        // Needs a last item that is neither EmptyAssetUI nor LoadingAssetUI, so an empty list has
        // no slots here.
        return assets.lastOrNull()?.let {
            it !is EmptyAssetUI && it !is LoadingAssetUI
        } == true && (
                hasStartSlot(assets)
                        ||
                         isAtThreshold(assets)
                )
    }

    override fun getSize(assets: List<AssetUI>): Int {
        var s = getCappedCount(assets)
        if (isAtThreshold(assets)) {
            // s was already capped, so inside this branch it always becomes threshold.
            s = if (s >= threshold) threshold else s
            s += 1
        }
        if (hasStartSlot(assets)) s += 1
        return s
    }

    fun getCappedCount(assets: List<AssetUI>): Int {
        return min(assets.size, threshold)
    }

    fun isAtThreshold(assets: List<AssetUI>): Boolean {
        return assets.size >= threshold
    }

    fun hasStartSlot(assets: List<AssetUI>): Boolean {
        val size = assets.size
        return !(size == 1 && assets.last() is FillerAssetUI)
                &&
                        size >= threshold
    }
}
