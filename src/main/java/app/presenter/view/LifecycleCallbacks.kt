/*
 * Declares show and hide notifications plus a query for whether refreshing is allowed.
 */
package app.presenter.view

interface LifecycleCallbacks {

    fun onShow()

    fun onHide()

    fun canRefresh(): Boolean

}
