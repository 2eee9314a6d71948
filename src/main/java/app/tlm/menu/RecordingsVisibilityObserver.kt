/*
 * Copies a non-null recordings flag onto the activity and the option bar and rebinds the cards. It
 * also installs a MediaLibraryRecordingsCallback, so a recordings click on tab 0 runs the menu
 * transition. Option bar views are hidden on every change, including null.
 */
package app.tlm.menu

import androidx.lifecycle.Observer
import com.calmetra.vodafonetv.view.tlm.TLMMediaLibraryActivity

class RecordingsVisibilityObserver(private val activity: TLMMediaLibraryActivity) : Observer<Boolean?> {

    override fun onChanged(hasRecordings: Boolean?) {
        if (hasRecordings != null) {
            activity.hasRecordings = hasRecordings
            val optionBar = activity.optionBarFragment as MediaLibraryOptionBarFragment
            optionBar.hasRecordings = hasRecordings
            optionBar.refreshBadges()
            (activity.optionBarFragment as MediaLibraryOptionBarFragment).recordingsCallback = MediaLibraryRecordingsCallback(activity)
        }

        activity.hideOptionBarViews(0)
    }
}
