/*
 * Timer task that dispatches a Position event only while the owner's current event exists and is
 * playing; otherwise each run does nothing.
 */
package app.access.control

import android.util.Pair
import app.catalog.PlayerEventType
import java.util.TimerTask

internal class PositionTask(private val owner: PlaybackEventsManager) : TimerTask() {
    override fun run() {
        owner.currentEvent?.takeIf { it.isPlaying }?.let { currentEvent ->
            owner.dispatchEvent(Pair(PlayerEventType.Position, owner.currentEvent))
        }
    }
}
