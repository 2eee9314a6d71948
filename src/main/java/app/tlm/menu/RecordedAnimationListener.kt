/*
 * When the animation ends, calls Navigator.launchMyTv for the activity with "OK", "RECORDED" and
 * 0. Other callbacks are left to NoOpAnimatorListener.
 */
package app.tlm.menu

import android.animation.Animator
import app.launch.Navigator
import e.h.d.q.animation.NoOpAnimatorListener
import com.calmetra.vodafonetv.view.tlm.TLMMediaLibraryActivity

class RecordedAnimationListener(private val activity: TLMMediaLibraryActivity) : NoOpAnimatorListener() {

    override fun onAnimationEnd(animation: Animator) {
        Navigator.launchMyTv(activity, "OK", "RECORDED", 0)
    }
}
