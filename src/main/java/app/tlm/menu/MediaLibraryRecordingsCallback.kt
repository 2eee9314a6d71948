/*
 * When selected, starts the activity's menu transition with a RecordedAnimationListener, passing
 * false for both flags.
 */
package app.tlm.menu

import com.calmetra.vodafonetv.view.tlm.TLMMediaLibraryActivity

class MediaLibraryRecordingsCallback(private val activity: TLMMediaLibraryActivity) : ActionCallback {

    override fun onSelected() {
        activity.runMenuTransition(RecordedAnimationListener(activity), false, false)
    }
}
