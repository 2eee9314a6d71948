package app.ui.focus

import androidx.lifecycle.Lifecycle

/**
 * Decides whether a given [Lifecycle.Event] is accepted.
 */
interface LifecycleEventFilter {
    /**
     * Returns true for an accepted event and false for every other event.
     */
    fun accepts(event: Lifecycle.Event): Boolean
}
