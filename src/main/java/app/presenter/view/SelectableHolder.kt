/*
 * Adds a selected-state setter to the card's image and title views.
 */
package app.presenter.view

interface SelectableHolder : CardViewHolderViews {

    fun setSelected(selected: Boolean)

}
