package app.analytics.util

import analytics.EventTracker
import analytics.config.events.DataType
import analytics.config.events.EventCategory
import analytics.config.events.EventGroup
import analytics.config.events.LogLevel
import analytics.events.model.Action
import analytics.events.model.Screen
import android.content.Context
import com.calmetra.analytics.realm.model.Event
import java.util.Locale

/**
 * Builds page events and fills the fields every event shares (session, time, UTC offset) from the
 * current [EventTracker]; also gives the tracking labels of actions and screens.
 */
object EventBuilder {

    val instance: EventBuilder
        get() = this

    /**
     * Product section a screen belongs to, read from its name prefix: KIDS_ screens are KIDS, ATV_
     * screens are ATV and every other screen is VTV.
     */
    enum class PageSection {
        KIDS,
        VTV,
        ATV
    }

    fun getPageSection(screen: Screen): PageSection {
        return when {
            screen.name.startsWith("KIDS_") -> PageSection.KIDS
            screen.name.startsWith("ATV_") -> PageSection.ATV
            else -> PageSection.VTV
        }
    }

    /**
     * A page-view event for the screen: navigation group, Kids category for Kids screens and
     * page-to-page navigation otherwise, basic level, behaviour data, and the screen's label as
     * page name. Session and time are left to [fillEvent].
     */
    fun buildEvent(screen: Screen): Event {
        val event = Event()
        event.eventGroupType = EventGroup.Navigation.id
        event.eventType = if (getPageSection(screen) == PageSection.KIDS) {
            EventCategory.Kids.id
        } else {
            EventCategory.PageToPageNavigation.id
        }
        event.configurationSupported = LogLevel.BASIC.value
        event.collectionType = DataType.BEHAVIOUR_DATA.value
        event.pageName = screenName(screen, EventTracker.instance?.context)
        return event
    }

    /**
     * Gives the event the tracker's session when it has none. With stampTime the event time and
     * UTC offset are set to now; otherwise only where they are still unset. Without a tracker the
     * event is left as it is.
     */
    fun fillEvent(event: Event, stampTime: Boolean) {
        val tracker = EventTracker.instance ?: return
        if (event.session == null) {
            event.session = tracker.session
        }
        if (stampTime || event.eventTime <= 0L) {
            event.eventTime = TimeFormatter.getServerTimeMillis()
        }
        if (stampTime || event.utcOffset == null) {
            event.utcOffset = TimeFormatter.getTimeOfDay()
        }
    }

    /**
     * Label of an action: the string resource named like the constant in lower case when the app
     * has one, else the constant name without its section prefix, in words ("ATV_WATCH_LIVE" gives
     * "Watch Live").
     */
    fun trackingName(action: Action, context: Context?): String {
        return label(action.name, context)
    }

    /**
     * Label of a screen, found the same way as [trackingName].
     */
    fun screenName(screen: Screen, context: Context?): String {
        return label(screen.name, context)
    }

    private fun label(name: String, context: Context?): String {
        if (context != null) {
            val id = context.resources.getIdentifier(name.lowercase(Locale.ROOT), "string", context.packageName)
            if (id != 0) {
                return context.getString(id)
            }
        }
        return name.removePrefix("ATV_").removePrefix("KIDS_").removePrefix("VTV_")
            .split('_')
            .filter { it.isNotEmpty() }
            .joinToString(" ") { word -> word.lowercase(Locale.ROOT).replaceFirstChar { it.titlecase(Locale.ROOT) } }
    }
}
