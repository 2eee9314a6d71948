/*
 * Wraps a list of Event records that Gson writes under the "batch" key; setEvents replaces the
 * list, and a null list is left out under Gson's default settings.
 */
package analytics.config.payload

import com.google.gson.annotations.SerializedName
import com.calmetra.analytics.realm.model.Event

class EventBatch {

    @SerializedName("batch")
    private var events: List<Event>? = null

    fun setEvents(events: List<Event>?) {
        this.events = events
    }

}
