/*
 * Card that mirrors a rail's selection mode: bind reads the selection mode and the asset's
 * selected flag from the data source's decoder, then setSelectedState updates the label glyph, the
 * viewSelected flag and the onSelectionChanged hook, and onAssetBound runs last. The flag feeds
 * onCreateDrawableState, which adds state_view_selected so state-list drawables can style selected
 * cards.
 */
package com.calmetra.vodafonetv.general.components.view.card.rail

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import app.browse.listeners.SelectableRailFragment
import app.catalog.list.AssetUI
import app.catalog.list.ContentAssetUI
import app.scan.decode.ScanResultProvider
import app.image.loading.RailViewUtils
import com.vodafone.vtv.atv.es.R

abstract class SelectableCardView constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, cardWidth: Int, cardHeight: Int) : BaseAssetCardView(context, attrs, defStyleAttr, cardWidth, cardHeight) {
    // region variables
    private var dataSource: ScanResultProvider? = null
    private var labelView: TextView? = null
    @JvmField
    protected var viewSelected: Boolean = false
    private val stateSelectedSet = intArrayOf(R.attr.state_view_selected)
    // endregion

    // region configuration
    private fun setViewSelected(selected: Boolean) {
        // Comparing first skips refreshDrawableState when the state is unchanged, for example when
        // an unselected card is rebound as unselected.
        if (selected != viewSelected)
        {
            viewSelected = selected
            refreshDrawableState()
        }
    }
    // endregion

    // region binding
    fun bind(labelView: TextView, asset: ContentAssetUI, dataSource: ScanResultProvider?) {
        this.dataSource = dataSource
        this.labelView = labelView
        // A null source or decoder yields false, while a non-null decoder of another type makes
        // the cast throw.
        val isSelectionMode = (dataSource?.decoder as SelectableRailFragment?)?.isSelectionMode() ?: false

        // Update selection state
        if (isSelectionMode) {
            labelView.visibility = VISIBLE
            setSelectedState((this.dataSource?.decoder as SelectableRailFragment?)?.isSelected(asset) ?: false)
        } else {
            labelView.visibility = GONE
            setSelectedState(false)
        }
        onAssetBound(isSelectionMode, asset, dataSource)
    }

    open fun onAssetBound(isSelectionMode: Boolean, asset: AssetUI, dataSource: ScanResultProvider?) {}

    fun setSelectedState(selected: Boolean) {
        // labelView stays null until bind, so calls made before bind only update the flag and the
        // hook.
        labelView?.text = RailViewUtils.getString(if (selected) R.string.icon_checked else R.string.icon_not_checked)
        setViewSelected(selected)
        onSelectionChanged(selected)
    }

    open fun onSelectionChanged(isSelected: Boolean) {}
    // endregion

    // region overridden methods
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one extra slot so that mergeDrawableStates has room for the single selected
        // state.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (viewSelected) {
            mergeDrawableStates(drawableState, stateSelectedSet)
        }
        return drawableState
    }
    // endregion
}
