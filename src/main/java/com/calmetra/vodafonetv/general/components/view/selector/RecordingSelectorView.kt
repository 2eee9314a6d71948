package com.calmetra.vodafonetv.general.components.view.selector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.HorizontalGridView
import app.ui.binding.HorizontalListBinding
import app.catalog2.model.RecordingSelectorAction
import app.ui.selector.RecordingSelectorAdapter
import app.ui.selector.RecordingSelectorListener
import app.ui.focus.animateLayoutChanges
import app.ui.focus.applyRailDefaults
import app.ui.focus.getDimensionPx
import app.ui.focus.smoothScrollByItemIfNeeded
import com.vodafone.vtv.atv.es.R
import jp.wasabeef.recyclerview.animators.FadeInAnimator
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Horizontal selector between the actions available when browsing a recording.
 */
class RecordingSelectorView : ConstraintLayout {

    /**
     * Pending-scroll flag read by isScrollPending. consumePendingScroll clears it, so a pending
     * scroll is handled only once.
     */
    val focusRequested: AtomicBoolean = AtomicBoolean(false)

    lateinit var binding: HorizontalListBinding

    lateinit var mRecordingSelectorAdapter: RecordingSelectorAdapter

    /**
     * Interface that represents the listener to warn the outside world about actions triggered by the user.
     */
    interface SelectorListener {

        /**
         * Called whenever a selector item is clicked.
         */
        fun onSelected(action: RecordingSelectorAction)
    }

    /**
     * Custom listener on which the outside world can listen for changes.
     * Consider this a direct communication channel between this and its parent.
     */
    lateinit var listener: SelectorListener

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_recording_selector, this)
        val grid = findViewById<HorizontalGridView>(R.id.rv_selector)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.rv_selector))
        binding = HorizontalListBinding(this, grid)
        binding.horizontalGrid.apply {
            /* Setup RecyclerView */
            setNumRows(1)
            // The focused item is held at a fixed spacing_m pixel offset from the start edge. The
            // percent offset is disabled so that only this pixel value applies.
            windowAlignmentOffset = context.getDimensionPx(R.dimen.spacing_m)
            windowAlignmentOffsetPercent = BaseGridView.WINDOW_ALIGN_OFFSET_PERCENT_DISABLED
            // NO_EDGE keeps that alignment even at the first and last items, instead of snapping
            // to the list edges.
            windowAlignment = BaseGridView.WINDOW_ALIGN_NO_EDGE
            setItemAnimator(FadeInAnimator())
            animateLayoutChanges()
            smoothScrollByItemIfNeeded(context.getDimensionPx(R.dimen.spacing_m))
            applyRailDefaults()
        }

        // Item clicks are routed through SelectorItemClickListener, which wraps this view.
        mRecordingSelectorAdapter = RecordingSelectorAdapter(RecordingSelectorListener(this))
        binding.horizontalGrid.adapter = mRecordingSelectorAdapter
    }

    /**
     * Clears a pending scroll and reapplies the rail spacing to the list.
     *
     * @return True if a scroll was pending, false otherwise.
     */
    fun consumePendingScroll(): Boolean =
        if (isScrollPending()) {
            // The flag is cleared before scrolling, so a second call returns false.
            focusRequested.set(false)
            binding.horizontalGrid.smoothScrollByItemIfNeeded(context.getDimensionPx(R.dimen.spacing_m))
            true
        } else
            false

    /**
     * Determines if a scroll is pending or not.
     *
     * @return True if a scroll is pending, false otherwise.
     */
    fun isScrollPending(): Boolean = focusRequested.get()

    /**
     * Issues a scroll to the view at the [DEFAULT_POSITION] position when a scroll is pending.
     */
    fun scrollToFirst() {
        // Skipped on an empty adapter, where there is no item at DEFAULT_POSITION to scroll to.
        if (isScrollPending() && mRecordingSelectorAdapter.itemCount > 0) {
            binding.horizontalGrid.smoothScrollToPosition(DEFAULT_POSITION)
        }
    }

    /**
     * Closes the selector's pending interaction: a pending scroll is consumed.
     *
     * @return True if something was pending (the key that asked for it is consumed), false
     * otherwise.
     */
    fun close(): Boolean = consumePendingScroll()

    /**
     * Sets the types that will be shown.
     *
     * @param types The types that should be shown.
     */
    fun setRecordingTypes(vararg types: RecordingSelectorAction) {
        // Calling with no types passes an empty list to the adapter.
        mRecordingSelectorAdapter.updateItems(types.toList())
    }

    companion object {

        const val DEFAULT_POSITION = 0
    }
}
