/*
 * Declares a predicate that decides whether an integer view type is accepted.
 */
package app.presenter.view

interface ViewTypeFilter {

    fun accepts(viewType: Int): Boolean

}
