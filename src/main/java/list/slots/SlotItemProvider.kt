/*
 * Contract for turning list positions, including inserted slot positions, into items, ids and a
 * total count.
 */
package list.slots

import app.catalog.list.AssetUI

interface SlotItemProvider<T : AssetUI> {

    fun itemAt(assets: List<T>, index: Int): T
    fun getThreshold(): Int
    fun itemIdAt(assets: List<T>, index: Int): Int
    fun hasSlots(assets: List<T>): Boolean
    fun getSize(assets: List<T>): Int
}
