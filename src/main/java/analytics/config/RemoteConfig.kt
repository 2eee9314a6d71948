package analytics.config

import com.google.gson.annotations.SerializedName

class RemoteConfig {

    @SerializedName("events-exceptions")
    var eventsExceptions: EventsExceptions? = null
        private set

    /**
     * The endpoint rules; an empty list, not null, when "business-rules" is missing from the JSON.
     */
    @SerializedName("business-rules")
    var businessRules: List<EndpointConfig> = ArrayList()
        private set

    /**
     * Null when the "data-collection" key is absent; unlike its neighbours this setter is public.
     */
    @SerializedName("data-collection")
    var dataCollection: SessionConfig? = null

}
