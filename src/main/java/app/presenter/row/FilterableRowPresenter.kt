/*
 * On focus loss, skips the row's setSelected and layout update and only clears the header focus
 * state through updateHeaderFocus, unless shouldDeferFocus returns false. Focus gain is inherited
 * unchanged from BaseRowPresenter.
 */
package app.presenter.row

import androidx.annotation.DimenRes

class FilterableRowPresenter(
    @DimenRes verticalSpacing: Int,
    @DimenRes horizontalSpacing: Int,
    hasHeader: Boolean,
    focusCallback: RailPresenter.RowFocusCallback?
) : BaseRowPresenter(verticalSpacing, horizontalSpacing, hasHeader, focusCallback) {

    override fun removeFocus(holder: RailPresenter.RailViewHolder) {
        if (focusCallback?.shouldDeferFocus(holder) != false) {
            holder.presenter.updateHeaderFocus(
                holder.railRow,
                holder.headerViewHolder,
                false,
                holder.view
            )
        }
    }

}
