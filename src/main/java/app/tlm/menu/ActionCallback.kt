/*
 * A single-method hook that a menu calls when an option is selected.
 */
package app.tlm.menu

interface ActionCallback {
    fun onSelected()
}
