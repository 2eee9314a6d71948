/*
 * Top-level Gson model for the remote configuration, linking exception filters, session settings
 * and the endpoint list.
 */
package analytics.config

import com.google.gson.annotations.SerializedName

class RemoteConfig {

    @SerializedName("events-exceptions")
    var eventsExceptions: EventsExceptions? = null
        private set

    /**
     * Filled from the "business-rules" key, while businessRules below is filled from
     * "data-collection".
     */
    @SerializedName("business-rules")
    var dataCollection: SessionConfig? = null

    @SerializedName("data-collection")
    var businessRules: List<EndpointConfig> = ArrayList()
        private set

}
