/*
 * Gson model for one entry in the EventsExceptions "events" list; configMode stays a raw Int
 * rather than a LogLevel.
 */
package analytics.config

import com.google.gson.annotations.SerializedName

class EventFilter {

    @SerializedName("event-type-ids")
    var eventTypeIds: List<Int>? = null
        private set

    @SerializedName("config-mode")
    var configMode: Int = 0
        private set

}
