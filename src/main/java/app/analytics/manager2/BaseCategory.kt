package app.analytics.manager2

import analytics.config.events.DataType
import analytics.config.events.EventCategory
import analytics.config.events.EventGroup
import analytics.config.events.FeatureArea
import analytics.config.events.LogLevel
import analytics.events.AnalyticsEvent
import analytics.events.model.Action
import app.analytics.util.EventBuilder
import com.calmetra.analytics.realm.model.ActionData
import com.calmetra.analytics.realm.model.Event
import io.reactivex.functions.Consumer

/**
 * Turns each AnalyticsEvent (one user action) into one event for helper's sdkManager: category and
 * area from the action, its program, channel, position, device, search and price details, and the
 * time the action was recorded. An event without an action, or no sdkManager, records nothing.
 */
internal class BaseCategory(private val helper: AnalyticsManager) : Consumer<AnalyticsEvent> {

    override fun accept(data: AnalyticsEvent) {
        val tracker = helper.sdkManager ?: return
        val action = data.action ?: return
        val event = Event()
        event.eventGroupType = EventGroup.Navigation.id
        event.eventType = categoryOf(action).id
        event.configurationSupported = LogLevel.BASIC.value
        event.collectionType = DataType.BEHAVIOUR_DATA.value
        if (data.timestamp > 0L) {
            event.eventTime = data.timestamp
        }
        event.actionName = data.actionName ?: EventBuilder.instance.trackingName(action, tracker.context)
        event.actionType = areaOf(action)?.id
        event.launchButton = data.launchButton
        event.errorCode = data.errorCode
        event.navigationPath = data.navPath
        event.download = data.isDownload?.toString()
        event.backgroundPlayerData = buildBackgroundPlayerData(data.backgroundPlayerData)

        val actionData = ActionData()
        fillNavigationData(action, event, data, data.mAsset, data.mChannel, actionData, data.queryID)
        if (data.recordingId != null) {
            fillRecordingProgramData(data.mAsset, data.mChannel, actionData, data.queryID, data.recordingId)
        }
        fillAssetData(data.mAsset, data.purchases, actionData, data.itemPrice)
        fillSearchData(data, actionData)
        fillDevicesList(actionData, data.devicesList)
        actionData.previousValue = data.prevValue
        actionData.newValue = data.newValue
        actionData.rateApp = data.rateApp
        actionData.rateFeedback = data.rateFeedback
        actionData.targetDeviceName = data.targetDeviceName
        actionData.targetDeviceSerial = data.targetDeviceID
        actionData.targetDeviceIp = data.targetDeviceIP
        event.actionData = actionData

        // The recorded action time is kept; only what is still unset is filled before sending.
        EventBuilder.instance.fillEvent(event, false)
        tracker.sendEvent(event)
    }

    /**
     * Category of an action, read from its name: Kids actions, in-page navigation (IPN_), the
     * remote bar, transport controls, and the wishlist, swoosh, cast, recording, rent, watch and
     * settings families; any other action counts as in-page navigation.
     */
    private fun categoryOf(action: Action): EventCategory {
        val name = action.name.removePrefix("ATV_")
        return when {
            name.startsWith("KIDS_") -> EventCategory.Kids
            name.startsWith("IPN_") -> EventCategory.InsidePageNavigation
            name.startsWith("REMOTE_BAR_") -> EventCategory.WhatsOnBar
            name.startsWith("TRANSPORT_CONTROL_") -> EventCategory.TransportControl
            name.contains("WISHLIST") -> EventCategory.Wishlist
            name.startsWith("SWOOSH_") -> EventCategory.Swoosh
            name.startsWith("CAST_") -> EventCategory.Cast
            name.contains("RECORD") -> EventCategory.Recording
            name.startsWith("RENT") -> EventCategory.Rent
            name.startsWith("WATCH_") || name.startsWith("CONSUMPTION_") -> EventCategory.Watch
            name.startsWith("SETTINGS_") || name == "USER_RATING_ACTION" -> EventCategory.Settings
            else -> EventCategory.InsidePageNavigation
        }
    }

    /**
     * Feature area of an action, sent as its action type; null for navigation and Kids actions.
     */
    private fun areaOf(action: Action): FeatureArea? {
        return when (categoryOf(action)) {
            EventCategory.Rent -> FeatureArea.Rent
            EventCategory.Watch -> when {
                action.name.contains("CONSUMPTION_") -> FeatureArea.Consumption
                action.name.contains("START_OVER") -> FeatureArea.StartOver
                else -> FeatureArea.Watch
            }
            EventCategory.Wishlist -> FeatureArea.Wishlist
            EventCategory.Recording -> FeatureArea.Recording
            EventCategory.Settings -> FeatureArea.Settings
            EventCategory.TransportControl -> FeatureArea.TransportControl
            EventCategory.WhatsOnBar -> FeatureArea.WhatsOnBar
            EventCategory.Swoosh -> FeatureArea.Swoosh
            EventCategory.Cast -> FeatureArea.Cast
            else -> null
        }
    }
}
