package app.checkout.result.state

/**
 * Typed [ArrayList] of [TitledState] items.
 */
class ItemList : ArrayList<TitledState>() {

    /**
     * Checks whether any item is flagged.
     */
    fun hasFlaggedItem(): Boolean {
        // Stops at the first flagged item; an empty list yields false.
        for (it in this) {
            if (it.flagged) {
                return true
            }
        }
        return false
    }
}
