/*
 * Maps list positions onto assets, adding a start slot at position zero and an end slot after the
 * first endSize assets once the list holds at least endSize of them. getSize, itemAt and itemIdAt
 * each work out the slots from the list passed in, so they agree only when given the same list.
 */
package list.slots

import app.catalog.list.AssetUI
import app.catalog.list.BucketAsset
import app.catalog.list.Category
import app.catalog.list.FillerAssetUI
import app.catalog2.model.SegmentEdge
import app.settings.CacheConfig

open class BaseSlots(
    val category: Category,
    val startSize: Int,
    val endSize: Int,
    val startIndex: Int,
    val endIndex: Int
) : SlotItemProvider<AssetUI> {

    /**
     * Takes startSize from refreshIntervalMinutes, and endSize from timeoutSeconds, or from
     * prefetchCount when useTimeout is false.
     */
    constructor(
        category: Category,
        useTimeout: Boolean = true,
        startIndex: Int = -1,
        endIndex: Int = -1
    ) : this(
        category,
        CacheConfig.refreshIntervalMinutes,
        if (useTimeout) CacheConfig.timeoutSeconds else CacheConfig.prefetchCount,
        startIndex,
        endIndex
    )

    override fun itemAt(assets: List<AssetUI>, index: Int): AssetUI {
        val start = hasStartSlot(assets)
        val alt = hasEndSlot(assets)

        var used: Boolean
        var index = index

        // Position zero is the start slot, and later positions shift down by one so the end check
        // and the list lookup use asset indices.
        if (start) {
            used = index == 0
            if (!used) index--
            else return BucketAsset(category, -1, startIndex, SegmentEdge.START)
        }
        if (alt) {
            used = index == endSize
            if (used) return BucketAsset(category, -1, endIndex, SegmentEdge.END)
        }

        // Positions past the list fall back to the last asset, and last() throws on an empty list.
        return if (index < assets.size) assets[index] else assets.last()
    }

    override fun getThreshold(): Int = endSize

    override fun itemIdAt(assets: List<AssetUI>, index: Int): Int {
        if (index >= getSize(assets)) return -1

        val start = hasStartSlot(assets)
        val alt = hasEndSlot(assets)
        var used: Boolean
        var index = index

        if (start) {
            used = index == 0
            if (!used) index--
            else return 93775819 // fixed id of the start slot
        }
        if (alt) {
            used = index == endSize
            if (used) return -764593468 // fixed id of the end slot
        }

        return assets[index]?.hashCode() ?: -1
    }

    override fun hasSlots(assets: List<AssetUI>): Boolean {
        return hasStartSlot(assets) || hasEndSlot(assets)
    }

    override fun getSize(assets: List<AssetUI>): Int {
        var size = assets.size

        if (hasEndSlot(assets)) {
            // hasSlots is open to override, so a subclass that returns false here compares against
            // startSize instead of endSize.
            val check = size >= if (hasSlots(assets)) endSize else startSize
            // Example: endSize 10 and 15 assets give 10 + 1, then 12 with the start slot, which
            // puts the end slot at position 11.
            if (check) size = endSize
            size += 1
        }

        if (hasStartSlot(assets)) size += 1
        return size
    }

    fun hasEndSlot(assets: List<AssetUI>): Boolean {
        return assets.size >= endSize
    }

    fun hasStartSlot(assets: List<AssetUI>): Boolean {
        val size = assets.size
        return !(size == 1 && assets.last() is FillerAssetUI)
                && size >= endSize
    }
}
