/*
 * Adapter for a bucket rail that keeps two lists, the real items and the placeholder items. It
 * pushes one list or the other through a diff update with the card diff callback. bindItems shows
 * the real items while dragging or when placeholders are disabled, and the placeholders otherwise.
 * addItems grows the real list and, when the caller reports that placeholders are shown, also
 * inserts the same items directly into the adapter.
 */
package app.presenter.bucket

import androidx.leanback.widget.PresenterSelector
import app.catalog.list.AssetUI
import app.catalog.list.Category
import app.image.loading.RailUtils
import list.slots.SlotItemProvider

class BucketRowPresenter<T : AssetUI>(
    presenterSelector: PresenterSelector,
    bucketStrategy: SlotItemProvider<T>,
    private val usePlaceholders: Boolean
) : DiffAdapter<T>(presenterSelector, bucketStrategy) {

    private val placeholderItems = mutableListOf<T>()
    val actualItems = mutableListOf<T>()

    val hasPlaceholders: Boolean
        get() = placeholderItems.isNotEmpty()

    fun bindItems(from: Category?, isDragging: Boolean) {
        if (isDragging || !usePlaceholders) {
            val items = actualItems

            updateItems(from, items, RailUtils.CARD_DIFF_CALLBACK)
        } else {
            val items: List<T> = placeholderItems

            updateItems(from, items, RailUtils.CARD_DIFF_CALLBACK)
        }
    }

    fun setActualItems(items: List<T>) {
        actualItems.clear()
        actualItems.addAll(items)
    }

    fun setPlaceholderItems(items: List<T>) {
        placeholderItems.clear()
        placeholderItems.addAll(items)
    }

    fun addItems(items: List<T>, updateType: String, hasPlaceholders: Boolean) {
        if (items.isEmpty()) {
            return
        }

        // An INITIAL update prepends at index 0. Any other update type appends, so 3 items added
        // to a list of 5 land at index 5.
        actualItems.addAll(
            if ("INITIAL" == updateType) 0 else actualItems.size, items
        )

        // This reads the parameter, not the hasPlaceholders property.
        if (hasPlaceholders) {
            // The insert position for appends is the adapter's current item count (0 when items is
            // null), not the size of actualItems.
            insertItems(
                if ("INITIAL" == updateType) 0 else this.items?.size ?: 0,
                items
            )
        }
    }
}
