/*
 * Timer task that dispatches a Load event carrying the owner's current event on every run.
 */
package app.access.control

import android.util.Pair
import app.catalog.PlayerEventType
import java.util.TimerTask

internal class LoadTask(private val owner: PlaybackEventsManager) : TimerTask() {
    override fun run() {
        owner.dispatchEvent(Pair(PlayerEventType.Load, owner.currentEvent))
    }
}
