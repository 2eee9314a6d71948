/*
 * Describes a time range in seconds that may point back to the slot it was shifted from. Equality,
 * hashing and the key depend only on the bounds. The companion derives a page size from list
 * bounds and caches it in TimeConstants.sVersion, so whichever of its two methods runs first fixes
 * the value that both return afterwards.
 */
package app.catalog.list

import app.image.loading.RailViewUtils
import app.launch.TimeConstants
import list.sizing.ListBounds
import app.settings.CacheConfig

/**
 * The parent is the slot this one was derived from; position is used here only in toString.
 */
open class RequestSlot(val from: Long, val to: Long, var parent: RequestSlot? = null, state: String = "NOT_SET", val position: String) {
    open fun slotCount(pageDuration: Long): Int {
        // Whole page durations between this start and the original start, ignoring direction; e.g.
        // original.from 0, from 43200, pageDuration 21600 gives 2. A zero pageDuration throws
        // ArithmeticException.
        return Math.abs((original.from - from) / pageDuration).toInt()
    }

    fun key(): String {
        return (from.toString() + "_" + to.toString())
    }

    val original: RequestSlot
        get() = if (parent == null) this else parent!!

    override fun equals(obj: Any?): Boolean {
        // Parent and position are ignored, so a shifted slot equals any slot with the same bounds.
        return obj is RequestSlot && obj.from == from && obj.to == to
    }

    fun duration(): Long {
        return to - from
    }

    fun isOriginal(): Boolean {
        return from == original.from
    }

    fun isBeforeOriginal(): Boolean {
        return from < original.from
    }

    override fun hashCode(): Int {
        var result = from.hashCode()
        result = 31 * result + to.hashCode()
        return result
    }

    override fun toString(): String {
        return "RequestSlot{" +
                "from=" + from +
                ", to=" + to +
                ", originalFrom=" + original.from +
                ", originalTo=" + original.to +
                " position=" + position +
                '}'.toString()
    }

    companion object {
        @JvmStatic
        fun computeCachedPageSize(provider: ListBounds): Int {
            var listId: List<String> = RailViewUtils.resolutionKeys
            // A value of -1 means not yet computed; once set, later calls return the cached value
            // whatever provider they are given.
            if (TimeConstants.sVersion == -1) {
                var endCount = provider.endCount
                var startCount = provider.startCount
                val numberOfItems: Int
                if (endCount == -1 || startCount == 0) {
                    numberOfItems = 0
                } else {
                    // Rounds the ratio up; e.g. endCount 25 and startCount 2 give 13.
                    numberOfItems = Math.ceil((endCount.toFloat() / startCount).toDouble()).toInt()
                }
                if (endCount != -1 && startCount != 0 && numberOfItems >= 10) {
                    var finalOffset = numberOfItems
                    val offsetMultiplier: Int = CacheConfig.thumbnailScale

                    if (finalOffset % offsetMultiplier != 0)
                        // Rounds up to the next multiple of thumbnailScale; e.g. 13 with a scale
                        // of 4 becomes 16.
                        finalOffset = Math.ceil((finalOffset.toFloat() / offsetMultiplier).toDouble()).toInt() * offsetMultiplier
                    TimeConstants.sVersion = finalOffset
                } else {
                    // Unknown counts, or a ratio under 10, fall back to 10.
                    TimeConstants.sVersion = 10
                }
            }
            return TimeConstants.sVersion
        }


        @JvmStatic
        fun computePageSize(provider: ListBounds): Int {
            var listId: List<String> = RailViewUtils.resolutionKeys
            if (TimeConstants.sVersion == -1) {
                var endCount = provider.endCount
                var startCount = provider.startCount

                val numberOfItems: Int
                if (endCount == -1 || startCount == 0) {
                    numberOfItems = 0
                } else {
                    numberOfItems = Math.ceil((endCount.toFloat() / startCount).toDouble()).toInt()
                }

                if (endCount != -1 && startCount != 0 && numberOfItems >= 10) {
                    var finalOffset = numberOfItems
                    val offsetMultiplier: Int = CacheConfig.thumbnailScale

                    if (finalOffset % offsetMultiplier != 0)
                        finalOffset = Math.ceil((finalOffset.toFloat() / offsetMultiplier).toDouble()).toInt() * offsetMultiplier
                    TimeConstants.sVersion = finalOffset
                } else {
                    TimeConstants.sVersion = 10
                }
            }

            return TimeConstants.sVersion + CacheConfig.thumbnailScale
        }
    }
}
