/*
 * Copies a non-null tab position onto the activity's selectedOption and the option bar's
 * selectedTab, then rebinds the cards. A null position is ignored.
 */
package app.tlm.menu

import androidx.lifecycle.Observer
import com.calmetra.vodafonetv.view.tlm.TLMMediaLibraryActivity

class TabPositionObserver(private val activity: TLMMediaLibraryActivity) : Observer<Int?> {

    override fun onChanged(position: Int?) {
        if (position != null) {
            activity.selectedOption = position
            val optionBar = activity.optionBarFragment as MediaLibraryOptionBarFragment
            optionBar.selectedTab = position
            optionBar.refreshBadges()
        }
    }
}
