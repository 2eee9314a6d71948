/*
 * Orders RequestSlot pages by their from offset via KeyCodeUtils.compareValues; ScreenBasedRow
 * sorts loaded pages with it.
 */
package app.rail.row

import app.catalog.list.RequestSlot
import app.programme.seasons.KeyCodeUtils

class AssetPositionComparator<T> : Comparator<RequestSlot> {
    override fun compare(slot1: RequestSlot, slot2: RequestSlot): Int {
        return KeyCodeUtils.compareValues(slot1.from, slot2.from)
    }
}
