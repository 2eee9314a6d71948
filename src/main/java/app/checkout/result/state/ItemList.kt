package app.checkout.result.state

/**
 * Typed [ArrayList] of [TitledState] items.
 */
class ItemList : ArrayList<TitledState>() {

    /**
     * Checks whether any item succeeded.
     */
    fun hasFlaggedItem(): Boolean {
        // Stops at the first successful item; an empty list yields false.
        for (it in this) {
            if (it.success) {
                return true
            }
        }
        return false
    }
}
