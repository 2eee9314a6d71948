/*
 * Handles the recordings card of MediaLibraryOptionBarFragment. A click closes the menu. On tab 0
 * it then hands off to the fragment's recordingsCallback; otherwise it opens
 * MyTvRecordingsCategoryActivity with fades. Gaining focus marks the card as selected and
 * dispatches the "Recordings" navigation event, and every focus change is passed to the parent
 * listener.
 */
package app.tlm.menu

import android.content.Intent
import app.settings.AppUtils2
import com.vodafone.vtv.atv.es.R
import com.calmetra.vodafonetv.general.components.view.card.tlm.ExpandableCardView
import com.calmetra.vodafonetv.view.mytv.MyTvRecordingsCategoryActivity

/**
 * Handles focus and click of the recordings card in the option bar.
 */
class RecordingsCardListener(private val fragment: MediaLibraryOptionBarFragment) : ExpandableCardView.CardListener {

    override fun onClick2(view: ExpandableCardView) {

        fragment.closeMenu()

        if (fragment.selectedTab == 0) {
            // If no callback has been set yet, a click on tab 0 only closes the menu.
            fragment.recordingsCallback?.onSelected()
        } else {
            val activity = fragment.requireActivity()

            AppUtils2.startActivityAnimated(activity, Intent(activity, MyTvRecordingsCategoryActivity::class.java),
                    false, R.anim.fade_in, R.anim.fade_out)
        }
    }

    override fun onFocusChange2(view: ExpandableCardView, isFocused: Boolean) {

        if (isFocused) {
            fragment.selectedView = view
            fragment.dataSource.dispatch(fragment.navigationState, "Recordings", null, null)
        }

        fragment.parentListener?.showFocus(view, isFocused)
    }

}
