/*
 * Handles the media library card of MediaLibraryOptionBarFragment. A click closes the menu and
 * opens MediaLibraryActivity with fade animations. Gaining focus marks the card as selected and
 * dispatches the "MediaLib" navigation event.
 */
package app.tlm.menu

import android.content.Intent
import app.settings.AppUtils2
import com.vodafone.vtv.atv.es.R
import com.calmetra.vodafonetv.general.components.view.card.tlm.ExpandableCardView
import com.calmetra.vodafonetv.view.medialibrary.MediaLibraryActivity

/**
 * Handles focus and click of the media library card in the option bar.
 */
class MediaLibraryCardListener(private val fragment: MediaLibraryOptionBarFragment) : ExpandableCardView.CardListener {

    override fun onClick2(view: ExpandableCardView) {

        fragment.closeMenu()

        val activity = fragment.requireActivity()

        AppUtils2.startActivityAnimated(activity, Intent(activity, MediaLibraryActivity::class.java),
                false, R.anim.fade_in, R.anim.fade_out)
    }

    override fun onFocusChange2(view: ExpandableCardView, isFocused: Boolean) {

        if (isFocused) {
            fragment.selectedView = view
            fragment.dataSource.dispatch(fragment.navigationState, "MediaLib", null, null)
        }

        // Runs for both gaining and losing focus, so the parent can show and clear the highlight.
        // It is skipped when no parent listener is set.
        fragment.parentListener?.showFocus(view, isFocused)
    }

}
