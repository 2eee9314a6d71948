/*
 * Drops the first category by position before the inherited rows are built; an empty list stays
 * empty.
 */
package app.ondemand.base

import app.catalog.list.Category

/**
 * Skips the first rail.
 */
class FirstRailSkippingFragment : OnDemandRailsFragment() {
    override fun refreshRows(categories: MutableList<Category>) {
        super.refreshRows(categories.filterIndexed { index, _ -> index != 0 }.toMutableList())
    }
}
