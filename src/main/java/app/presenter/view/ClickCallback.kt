/*
 * Declares a single no-argument click callback that returns nothing.
 */
package app.presenter.view

interface ClickCallback {

    fun onClick()

}
