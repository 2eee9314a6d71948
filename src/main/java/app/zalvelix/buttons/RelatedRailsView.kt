/*
 * Declares what a related-rails screen exposes to its host: key and focus handling, its rows
 * source, attachment state and vertical alignment.
 */
package app.zalvelix.buttons

import app.browse.listeners.NotificationRailFragment
import app.tlm.menu.ViewFinder

interface RelatedRailsView : ViewFinder {
    fun handleKey(key: Int): Boolean
    fun setRowFocus(focus: Boolean)
    fun asRowsSource(): NotificationRailFragment
    fun isAdded(): Boolean
    fun setAlignment(verticalSpacing: Int)
}
