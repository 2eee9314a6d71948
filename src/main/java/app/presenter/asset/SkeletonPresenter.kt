/*
 * Creates a SkeletonCardView on the parent's context for every card. It passes the focusable flag
 * and a null second argument to BaseCardPresenter.
 */
package app.presenter.asset

import android.view.ViewGroup
import com.calmetra.vodafonetv.general.components.view.card.rail.BaseCardView
import com.calmetra.vodafonetv.general.components.view.card.rail.SkeletonCardView

class SkeletonPresenter(focusable: Boolean) : BaseCardPresenter(focusable, null) {

    override fun createCardView(parent: ViewGroup): BaseCardView {
        return SkeletonCardView(parent.context)
    }

}
