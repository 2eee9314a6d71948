package app.lifecycle

import androidx.lifecycle.LiveData
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * It acts a bit like the regular [LiveData] **EXCEPT**
 * values given to **post** (not set) are **QUEUED** and dispatched one after another.
 *
 * *IMPORTANT*: A set value is removed from the queue and dispatched right away, then the next
 * queued value is posted. It's really up to the coder to ensure correct events order here.
 */
class QueuedLiveData<T : Any?> : LiveData<T>() {
    private val queue = ConcurrentLinkedQueue<T>()

    /**
     * Null is ignored by both post and set.
     */
    public override fun postValue(value: T?) {
        if (value == null) {
            return
        }

        // Only the head is posted. The rest wait until setValue delivers the head and posts the
        // next one. Adding and counting go together, so of two values posted at once from two
        // threads one is the head.
        val head = synchronized(queue) {
            queue += value
            queue.size == 1
        }
        if (head) {
            super.postValue(value)
        }
    }

    public override fun setValue(value: T?) {
        if (value == null) {
            return
        }

        // Removes one equal entry, so a value queued twice is dispatched twice.
        queue -= value
        super.setValue(value)

        if (!queue.isEmpty()) {
            // peek, not poll: the entry stays queued until its own setValue removes it.
            super.postValue(queue.peek())
        }
    }
}
