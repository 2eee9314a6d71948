/*
 * Contract exposing an item view's root plus its title, description and badge children.
 */
package app.rail.row

import android.view.View
import android.widget.TextView
import com.calmetra.vodafonetv.general.components.view.BadgesView

interface ItemInfoView {
    fun getBadgesView(): BadgesView

    fun getDescriptionView(): TextView

    fun getRootView(): View

    fun getTitleView(): TextView
}
