/*
 * Observer base that calls onValue only while the given activity is still reachable and the app
 * reports some resumed activity; otherwise values are dropped.
 */
package app.lifecycle

import android.app.Activity
import androidx.lifecycle.Observer
import com.calmetra.vodafonetv.App
import java.lang.ref.WeakReference

abstract class ActivityObserver<T : Any?>(activity: Activity) : Observer<T> {
    /**
     * A weak reference, so a registered observer does not keep the activity alive.
     */
    private val activityRef = WeakReference(activity)

    abstract fun onValue(value: T)

    override fun onChanged(value: T) {
        val activity = activityRef.get()
        val resumedActivity = App.getInstance().lifecycleCallbacks?.resumedActivity?.get()

        if (activity != null && resumedActivity != null) {
            onValue(value)
        }
    }
}
