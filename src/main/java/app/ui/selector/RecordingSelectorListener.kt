/*
 * Handles a selector choice. Manage, if no scroll is pending, flags a focus request and animates
 * the grid to the start offset. Done consumes the pending scroll.
 */
package app.ui.selector

import app.catalog2.model.RecordingSelectorAction
import app.image.loading.RailUtils
import app.image.loading.RailViewUtils
import com.vodafone.vtv.atv.es.R
import com.calmetra.vodafonetv.general.components.view.selector.RecordingSelectorView

class RecordingSelectorListener(val view: RecordingSelectorView) : RecordingSelectorView.SelectorListener {
    override fun onSelected(type: RecordingSelectorAction) {
        with(view) {
            if (RecordingSelectorAction.Manage == type && !isScrollPending()) {
                focusRequested.set(true)
                RailUtils.animateOffset(binding.horizontalGrid, RailViewUtils.getDimenSafe(context, R.dimen.selector_view_start_offset))
            } else if (RecordingSelectorAction.Done == type) {
                view.consumePendingScroll()
            }

            // Every choice, including ones handled above, is then passed to the view's own
            // listener, if it has one.
            listener?.onSelected(type)
        }
    }
}
