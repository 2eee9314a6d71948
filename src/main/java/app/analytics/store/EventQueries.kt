/*
 * Builds the Realm query that selects the stored events matching an endpoint's settings.
 */
package app.analytics.store

import analytics.config.EndpointConfig
import com.calmetra.analytics.realm.model.Event
import io.realm.Realm
import io.realm.RealmQuery

object EventQueries {
    @JvmStatic
    fun queryEvents(realm: Realm, config: EndpointConfig): RealmQuery<Event> {
        // Keeps listed event types whose configurationSupported is at or below the mode value.
        return realm.where(Event::class.java)
            .`in`("eventType", config.eventTypeIds.toTypedArray())
            .lessThanOrEqualTo("configurationSupported", config.configMode.value)
    }
}
