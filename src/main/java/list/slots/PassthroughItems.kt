/*
 * Maps positions straight onto assets with no slots, so the size is the list size and the
 * threshold is -1.
 */
package list.slots

import app.catalog.list.AssetUI

object PassthroughItems : SlotItemProvider<AssetUI> {
    override fun itemAt(assets: List<AssetUI>, index: Int): AssetUI {
        // Out-of-range positions return the last asset, and last() throws on an empty list.
        return if (index < assets.size) assets[index] else assets.last()
    }

    override fun getThreshold(): Int = -1

    override fun itemIdAt(assets: List<AssetUI>, index: Int): Int {
        if (index >= assets.size) return -1

        return assets[index]?.hashCode() ?: -1
    }

    override fun hasSlots(assets: List<AssetUI>): Boolean {
        return false
    }

    override fun getSize(assets: List<AssetUI>): Int = assets.size
}
