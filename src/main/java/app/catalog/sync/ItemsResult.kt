package app.catalog.sync

import app.catalog.Program
import app.result.BaseResult

/**
 * Describes a result containing items's information.
 */
class ItemsResult {

    /**
     * Inner class, so each page needs an enclosing ItemsResult instance.
     */
    inner class ItemsPage(result: Boolean, val position: Int,
                          val items: List<Program>) : BaseResult(result) {

    }
}
