package app.analytics.store

import analytics.config.EndpointConfig
import app.analytics.util.EventConverter
import com.calmetra.analytics.realm.model.Event
import io.realm.Realm

/**
 * Realm transaction that prunes events when the endpoint queue exceeds its maxSize.
 * Deletes the oldest non-critical events first; if still over the limit, deletes the oldest critical events.
 */
class EventPruneTransaction : Realm.Transaction {

    private val config: EndpointConfig

    constructor(endpointConfig: EndpointConfig) {
        this.config = endpointConfig
    }

    override fun execute(realm: Realm) {
        var totalCount = EventQueries.queryEvents(realm, config).count()

        if (totalCount <= config.maxSize) {
            return  // Under limit, nothing to prune
        }

        // E.g. maxSize 100 with 130 stored gives excess 30; if only 20 are non-critical, all 20 go
        // and the 10 oldest critical follow.
        val excess = totalCount - config.maxSize

        // Delete oldest non-critical events first
        var query = EventQueries.queryEvents(realm, config)
            .equalTo("isCriticalEvent", false)
        // Ascending eventTime, so indices 0 until toDelete are the oldest.
        var oldEvents = query.sort("eventTime").findAll()

        var deleted = 0
        val toDelete = Math.min(excess.toInt(), oldEvents.size)
        // Backwards, so lower indices stay valid if the results shrink as events are deleted.
        for (i in toDelete - 1 downTo 0) {
            val event = oldEvents.get(i)
            EventConverter.deleteEventWithChildren(event)
            deleted++
        }

        // If still over limit, delete oldest critical events
        val remaining = excess - deleted
        if (remaining > 0) {
            // The endpoint filters are written out directly here, limited to critical events.
            var query2 = realm.where(Event::class.java)
            query2.`in`("eventType", config.eventTypeIds.toTypedArray())
            query2.lessThanOrEqualTo("configurationSupported", config.configMode.value)
            query2.equalTo("isCriticalEvent", true)

            var criticalEvents = query2.sort("eventTime").findAll()
            val toDeleteCritical = Math.min(remaining.toInt(), criticalEvents.size)
            for (i in toDeleteCritical - 1 downTo 0) {
                val event = criticalEvents.get(i)
                EventConverter.deleteEventWithChildren(event)
            }
        }
    }
}
