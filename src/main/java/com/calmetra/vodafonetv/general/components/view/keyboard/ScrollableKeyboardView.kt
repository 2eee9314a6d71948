/*
 * Keyboard view laid out as a horizontal grid. applyGridLayout transposes the input rows, so the
 * i-th output row holds the i-th char of every input row, with short rows padded by empty
 * KeyboardChar entries, and it installs ScrollableKeyboardLayoutManager. That manager steers focus
 * searches away from empty NORMAL keys and, when wrapEdge is set, wraps focus at the ends. If the
 * target view is not laid out yet, it scrolls and defers focus until the scroll goes idle, and
 * dispatchKeyEvent swallows keys meanwhile. applyGridLayout must run before any key event, since
 * it sets the lateinit gridLayoutManager and fills keyRows and rowCount.
 */
package com.calmetra.vodafonetv.general.components.view.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.keyboard.model.KeyboardChar
import app.keyboard.model.KeyboardRow

/**
 * ScrollableKeyboardView basic layout for the scrollable keyboard UI.
 */
class ScrollableKeyboardView : KeyboardView {
    // region variables
    lateinit var gridLayoutManager: ScrollableKeyboardLayoutManager
    /**
     * An adapter position p maps to keyRows[p / spanCount].chars[p % spanCount].
     */
    private var rowCount = 0
    private var keyRows: ArrayList<KeyboardRow> = arrayListOf()
    /**
     * Value 2 makes the empty-key searches pass true to isCharEmpty.
     */
    private var charMode = 0

    // endregion

    // region constructors
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {}
    // endregion

    // region overridden methods
    override fun setCharMode(charMode: Int) {
        this.charMode = charMode
    }

    override fun applyGridLayout(keyboardRows: List<KeyboardRow>): List<KeyboardRow> {
        // Search the KeyboardRow with more KeyboardChar to perform the cycle and guarantee that every KeyboardChar is added to the adapter
        var largestSize = keyboardRows[0].chars.size
        var index = 0
        for ((rowIndex, row) in keyboardRows.withIndex()) {
            if (largestSize < row.chars.size) {
                largestSize = row.chars.size
                index = rowIndex
            }
        }

        // Transpose columns into rows
        val rows: MutableList<KeyboardRow> = mutableListOf()
        // Example: input rows [a,b,c] and [d,e] give end 2 and output rows [a,d], [b,e] and
        // [c,empty], so rowCount is 3; if the longest row is empty, no rows are produced.
        val end = keyboardRows[index].chars.size - 1
        if (end >= 0) {
            var i = 0
            while (true) {
                val charList: MutableList<KeyboardChar> = mutableListOf()
                for (row in keyboardRows) {
                    if (i > row.chars.size - 1) {
                        charList.add(KeyboardChar())
                        continue
                    }
                    charList.add(row.chars[i])
                }
                rows.add(KeyboardRow(charList))
                if (i == end) break
                i++
            }
        }
        rowCount = rows.size
        keyRows = rows as ArrayList<KeyboardRow>

        // Initialize grid
        gridLayoutManager = ScrollableKeyboardLayoutManager(context, getMaxRowLength(rows))
        gridLayoutManager.spanSizeLookup = SingleSpanLookup()
        layoutManager = gridLayoutManager
        return rows
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // -1 means no deferred focus, and consuming keys meanwhile keeps focus from moving
        // elsewhere before the deferred target is focused.
        return if (gridLayoutManager.pendingFocusPosition != -1) {
            true // Consume keys while a delayed focus is pending
        } else super.dispatchKeyEvent(event)
    }
    // endregion

    // region single span lookup class
    /**
     * This lookup is used across all key access
     */
    private class SingleSpanLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return 1
        }
    }
    // endregion

    // region grid layout manager class
    /**
     * Horizontal grid LayoutManager for the scrollable keyboard keys
     */
    inner class ScrollableKeyboardLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount, RecyclerView.HORIZONTAL, false) {
        // region variables
        var focusConsumed = false
        var pendingFocusPosition = -1
        // endregion

        // region helper methods
        private fun findTopKeyRow(position: Int, includeEmpty: Boolean = charMode == 2): Int {
            // Scans keyRows from the first entry for the first key at chars index position %
            // spanCount that is not an empty NORMAL key, and returns its adapter position. Keys of
            // any other type stop the scan even when empty. In charMode 2, reaching the last entry
            // without a match retries with includeEmpty false.
            var row = 0
            val col = position % spanCount
            while (keyRows[row].chars[col].isCharEmpty(includeEmpty) && keyRows[row].chars[col].type == "NORMAL") {
                // As last resort get last key with char within no-empty keys
                if(includeEmpty && row == keyRows.size-1) {
                    return findTopKeyRow(position, false)
                }
                row++
            }


            return row * spanCount + col
        }

        private fun findBottomKeyRow(position: Int, includeEmpty: Boolean = charMode == 2): Int {
            // Mirror of findTopKeyRow that scans backwards from the last entry and retries with
            // includeEmpty false on reaching entry 0 in charMode 2.
            var row = rowCount - 1
            val col = position % spanCount
            while (keyRows[row].chars[col].isCharEmpty(includeEmpty) && keyRows[row].chars[col].type == "NORMAL") {
                // As last resort get last key with char within no-empty keys
                if(includeEmpty && row == 0) {
                    return findBottomKeyRow(position, false)
                }
                row--
            }
            return row * spanCount + col
        }

        private fun findFocusTarget(position: Int) : Pair<Boolean, View?> {
            // Returns whether the move was handled and the view to focus, and it redirects only
            // when the target is an empty NORMAL key. Example: if this chars index is filled in
            // entries 0 to 7 and the target is entry 9, findBottomKeyRow gives entry 7, which lies
            // before it, so focus moves there.
            val includeEmpty = charMode == 2
            val col = position % spanCount
            val row = (position - position % spanCount) / spanCount

            if (keyRows[row].chars[col].isCharEmpty(includeEmpty) && keyRows[row].chars[col].type == "NORMAL") {
                val newPosition = findBottomKeyRow(position)
                return if (newPosition < position) {
                     Pair(true, scrollToAndFind(newPosition))
                } else {
                    val newPositionTop = findTopKeyRow(position)
                    if (newPositionTop > position) {
                        Pair(true, scrollToAndFind(newPositionTop))
                    } else {
                        Pair(false, null)
                    }
                }
            }
            return Pair(false, null)
        }

        private fun scrollToAndFind(position: Int): View? {
            // When the target is not laid out yet, the view is null and the position is kept so
            // that onScrollStateChanged can focus it once scrolling stops.
            smoothScrollToPosition(position)
            val view = findViewByPosition(position)
            if (view == null) {
                // Delay focus
                pendingFocusPosition = position
            }
            return view
        }
        // endregion

        // region overridden methods
        override fun canScrollHorizontally(): Boolean {
            return true
        }

        override fun onScrollStateChanged(state: Int) {
            when (state) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    // Focus is requested only at idle, and super is skipped for every state while
                    // a position is pending.
                    if (pendingFocusPosition != -1) {
                        if (pendingFocusPosition != -1) {
                            // Perform focus
                            findViewByPosition(pendingFocusPosition)?.requestFocus()
                            pendingFocusPosition = -1
                            return
                        }
                    }
                }
            }

            if (pendingFocusPosition == -1) {
                super.onScrollStateChanged(state)
            }
        }

        override fun onFocusSearchFailed(focused: View, focusDirection: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): View? {
            return super.onFocusSearchFailed(focused, focusDirection, recycler, state)
        }

        override fun onRequestChildFocus(parent: RecyclerView, state: RecyclerView.State, child: View, focused: View?): Boolean {
            return super.onRequestChildFocus(parent, state, child, focused)
        }

        override fun onInterceptFocusSearch(focused: View, direction: Int): View? {
            // When wrapEdge is off, the default search runs unchanged.
            if (!wrapEdge) {
                return super.onInterceptFocusSearch(focused, direction)
            }

            val position = getPosition(focused)

            // Check for edge cases
            val edge = when (direction) {
                View.FOCUS_RIGHT -> position == findBottomKeyRow(position)
                View.FOCUS_LEFT -> position == findTopKeyRow(position)
                else -> false
            }

            if (edge) {
                var view: View? = null
                when (direction) {
                    View.FOCUS_RIGHT -> view = scrollToAndFind(findTopKeyRow(position))
                    View.FOCUS_LEFT -> view = scrollToAndFind(findBottomKeyRow(position))
                }
                return view
            }

            val focusPair : Pair<Boolean, View?> = when (direction) {
                View.FOCUS_UP -> {
                    // Up and down step one span within the same keyRows entry, and at the first or
                    // last span the default search handles the move.
                    if (position % spanCount == 0) Pair(false, null) else findFocusTarget(position - 1)
                }
                View.FOCUS_DOWN -> {
                    if (position % spanCount == spanCount - 1) {
                        Pair(false, null)
                    }
                    else {
                        findFocusTarget(position + 1)
                    }
                }
                else -> Pair(false, null)
            }

            // A handled move with a null view still returns null, which leaves the focus to the
            // deferred idle-scroll callback.
            val view = if (focusPair.first) {
                focusPair.second
            } else {
                super.onInterceptFocusSearch(focused, direction)
            }
            focusConsumed = view != null
            return view
        }
        // endregion

    }
    // endregion
}
