/*
 * Declares a hook that receives a lifecycle event and returns a Boolean result.
 */
package app.presenter.view

import androidx.lifecycle.Lifecycle

interface LifecycleHook {

    fun onLifecycle(
        state: Lifecycle.Event
    ): Boolean

}
