/*
 * Keeps rail headers out of view. It builds headers with the horizontal rail-header spacing
 * dimension and binds them through a holder whose bindHeader sets the view to GONE. Because this
 * happens on every bind, header content is never shown.
 */
package app.presenter.header

import android.view.View
import androidx.leanback.widget.RowHeaderPresenter
import app.rail.row.BaseHeaderItem
import app.rail.row.CardViews
import app.scan.decode.ScanResultProvider
import com.vodafone.vtv.atv.es.R
import com.calmetra.vodafonetv.general.components.view.row.RailHeaderView

class HiddenRailHeaderPresenter(uiValidator: ScanResultProvider) :
    BadgedRailHeaderPresenter(R.dimen.rail_header_spacing_horizontal, uiValidator) {

    override fun createViewHolder(railHeaderView: RailHeaderView): RowHeaderPresenter.ViewHolder {
        return HeaderViewHolder(railHeaderView)
    }

    inner class HeaderViewHolder(viewBindingInterface: CardViews) : RailViewHolder(viewBindingInterface) {

        override fun bindHeader(headerItem: BaseHeaderItem) {
            view.visibility = View.GONE
        }

    }

}
