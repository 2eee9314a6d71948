/*
 * Gson model for the "events-exceptions" object, wrapping a nullable list of EventFilter entries
 * that stays null when the key is absent.
 */
package analytics.config

import com.google.gson.annotations.SerializedName

class EventsExceptions {

    @SerializedName("description")
    private var description: String? = null

    @SerializedName("events")
    var events: List<EventFilter>? = null
        private set

}
