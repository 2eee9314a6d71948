/*
 * Routes row focus changes through ScreenBasedRow.setSelected and updates the holder's layout only
 * after the row reports completion. On focus gain the layout switches to focused unless
 * shouldFocus returns false. On focus loss the same applies with shouldDeferFocus. A null focus
 * callback allows both. Rows that are not ScreenBasedRow get no layout change at all.
 */
package app.presenter.row

import android.view.View
import androidx.annotation.DimenRes
import androidx.leanback.widget.RowHeaderPresenter
import app.rail.row.RailRow
import app.rail.row.RowHeaderViewHolder
import app.rail.row.ScreenBasedRow

open class BaseRowPresenter(
    @DimenRes verticalSpacing: Int,
    @DimenRes horizontalSpacing: Int,
    hasHeader: Boolean,
    focusCallback: RailPresenter.RowFocusCallback?
) : RailPresenter(verticalSpacing, horizontalSpacing, hasHeader, true, focusCallback) {

    override fun applyFocus(holder: RailViewHolder) {
        (holder.railRow as? ScreenBasedRow)?.setSelected(
            true,
            object : ScreenBasedRow.Callback {
                override fun onComplete() {
                    if (focusCallback?.shouldFocus(holder) != false) {
                        holder.updateLayout(true)
                    }
                }
            })
    }

    override fun removeFocus(holder: RailViewHolder) {
        (holder.railRow as? ScreenBasedRow)?.setSelected(
            false,
            object : ScreenBasedRow.Callback {
                override fun onComplete() {
                    if (focusCallback?.shouldDeferFocus(holder) != false) {
                        holder.updateLayout(false)
                    }
                }
            })
    }

    override fun updateHeaderFocus(
        row: RailRow?,
        holder: RowHeaderPresenter.ViewHolder?,
        hasFocus: Boolean,
        view: View?
    ) {
        // Only focus loss clears a RowHeaderViewHolder's selected state. Gaining focus leaves the
        // header unchanged here.
        if (!hasFocus && holder is RowHeaderViewHolder) {
            holder.setSelectedState(false)
        }
    }
}
