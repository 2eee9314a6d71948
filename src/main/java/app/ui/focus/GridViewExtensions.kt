package app.ui.focus

import android.content.Context
import android.graphics.Rect
import androidx.annotation.DimenRes
import androidx.leanback.widget.BaseGridView

/**
 * A dimension resource in whole pixels.
 */
fun Context.getDimensionPx(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

/**
 * Lets the grid animate its children when the layout changes (items added, removed or moved).
 */
fun BaseGridView.animateLayoutChanges() {
    setAnimateChildLayout(true)
}

/**
 * Scrolls the grid so that the selected item sits at least [margin] pixels inside its edges.
 * Nothing happens when no item is selected or it is already inside the margins.
 */
fun BaseGridView.smoothScrollByItemIfNeeded(margin: Int) {
    val holder = findViewHolderForAdapterPosition(selectedPosition) ?: return
    val item = holder.itemView
    val bounds = Rect()
    item.getDrawingRect(bounds)
    offsetDescendantRectToMyCoords(item, bounds)
    val start = paddingLeft + margin
    val end = width - paddingRight - margin
    when {
        bounds.left < start -> smoothScrollBy(bounds.left - start, 0)
        bounds.right > end -> smoothScrollBy(bounds.right - end, 0)
    }
}

/**
 * Settings shared by every rail: fixed item size, focus kept on the aligned item and children
 * drawn outside the padding.
 */
fun BaseGridView.applyRailDefaults() {
    setHasFixedSize(true)
    focusScrollStrategy = BaseGridView.FOCUS_SCROLL_ALIGNED
    clipToPadding = false
    clipChildren = false
}
