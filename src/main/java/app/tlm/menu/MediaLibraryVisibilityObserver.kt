/*
 * Sets the media library flag on the activity and the option bar from whether the list is
 * non-empty, then rebinds the cards. A null list changes nothing, but the option bar views are
 * hidden on every call.
 */
package app.tlm.menu

import androidx.lifecycle.Observer
import com.calmetra.vodafonetv.view.tlm.TLMMediaLibraryActivity

class MediaLibraryVisibilityObserver(private val activity: TLMMediaLibraryActivity) : Observer<List<*>?> {

    override fun onChanged(watches: List<*>?) {
        watches?.let {
            activity.hasMediaLibrary = it.isNotEmpty()
            val optionBar = activity.optionBarFragment as MediaLibraryOptionBarFragment
            optionBar.hasMediaLibrary = it.isNotEmpty()
            optionBar.refreshBadges()
        }
        activity.hideOptionBarViews(0)
    }

}
