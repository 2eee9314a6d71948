/*
 * Turns each AnalyticsP2PPData that arrives as an RxJava Consumer value into an analytics event
 * and passes it to the manager's SDK tracker. The page's section picks one of two builders. Kids
 * and VTV screens get a lean event, while every other section also gets a session,
 * background-player data and a launch button. Both builders stamp an NTP-based event time and a
 * colon-formatted UTC offset, then add screen-specific payloads such as channel lists, click
 * action data or deeplink outcome. Channel-list screens are deduplicated by a hash kept in
 * preferences, so an unchanged list is not sent twice.
 */
package app.analytics.manager2

import android.text.TextUtils
import analytics.EventTracker
import analytics.events.model.Screen
import app.analytics.util.EventBuilder
import analytics.events.AnalyticsP2PPData
import app.catalog.Folder
import app.access.control.NtpClock
import app.settings.AppSettings
import app.settings.PlaybackAnalytics
import app.settings.SettingsUtils
import com.calmetra.analytics.realm.model.ActionData
import com.calmetra.analytics.realm.model.Session
import io.reactivex.functions.Consumer
import java.util.Calendar
import java.util.TimeZone

internal class AnalyticsEventConsumer(private val helper: AnalyticsManager) : Consumer<AnalyticsP2PPData> {
    override fun accept(data: AnalyticsP2PPData) {
        // A null page yields no event. Returning null from this let block anywhere below also
        // cancels tracking, which is how missing or unchanged channel lists are skipped.
        val event = data.page?.let {
            val screen = it
            // Only the KIDS and VTV sections take this branch, which attaches no session,
            // background-player data or launch button.
            when (EventBuilder.instance.getPageSection(screen)) {
                EventBuilder.PageSection.KIDS, EventBuilder.PageSection.VTV -> {
                    val event = EventBuilder.instance.buildEvent(screen)
                    event.navigationPath = data.navPath
                    when (screen) {
                        Screen.CHANNELS_GUIDE -> {
                            // buildChannelPayload gives a pair of hash and payload, or null, in
                            // which case the whole event is dropped.
                            val clu = buildChannelPayload(
                                    data.channelList) ?: return@let null
                            val lastClu = AppSettings.getAnalyticsCluLastHash()
                            val cluHash = clu.first
                            // An empty stored hash never counts as a match. For example, stored
                            // "abc" and new hash "abc" drops the event, while stored "" sends it.
                            if (!TextUtils.isEmpty(lastClu) && cluHash == lastClu) {
                                return@let null
                            }
                            // The hash is saved before tracking is attempted, so it counts as sent
                            // even when sdkManager is null and nothing goes out.
                            SettingsUtils.saveStringPref("key_analytics_clu_last_hash_sent",
                                    cluHash)
                            event.syreTia = clu.second
                        }
                        Screen.LINKED_SERVICES_OTT_FLOW_ENDED -> {
                            val services = buildChannelPayload(
                                    data.channelList)
                            // Unlike the guide screen, this event is always sent. When no payload
                            // can be built, the value under the same preference key is reset to an
                            // empty string.
                            if (services != null) {
                                val servicesHash = services.first
                                SettingsUtils.saveStringPref(
                                        "key_analytics_clu_last_hash_sent", servicesHash)
                                event.ottScanned = services.second
                            } else {
                                SettingsUtils.saveStringPref(
                                        "key_analytics_clu_last_hash_sent", "")
                            }
                        }
                        Screen.VTV_CONTENT_CLICK,
                        Screen.VTV_CONTENT_LONGPRESS -> {
                            val actionData = ActionData()
                            fillBasicProgramData(data.asset, data.channel, actionData,
                                    data.queryId)
                            // actionData is attached before collectionId is set. The event holds
                            // the same object, so the later assignment still reaches it.
                            event.actionData = actionData
                            // Only movie folders carry a real collection id. Any other asset,
                            // including a null one, gets the not-applicable label.
                            if (data.asset is Folder && (data.asset as Folder).isMovie()) {
                                actionData.collectionId = (data.asset as Folder).collectionId
                            } else {
                                actionData.collectionId = PlaybackAnalytics.NOT_APPLICABLE_LABEL
                            }
                        }
                        Screen.VTV_DEEPLINK -> {
                            val actionData = ActionData()
                            fillBasicProgramData(data.asset, data.channel, actionData,
                                    data.queryId)
                            // Without deeplink info, the four deeplink fields keep ActionData's
                            // defaults.
                            if (data.deeplink != null) {
                                actionData.deepLinkAppOrigin = data.deeplink.deeplinkAppOrigin
                                actionData.deepLinkSource = data.deeplink.deeplinkSource
                                actionData.deepLinkStatus = data.deeplink.deeplinkStatus
                                actionData.deepLinkFailReason = data.deeplink.deeplinkFailReason
                            }
                            event.actionData = actionData
                        }
                        else -> {
                        }
                    }
                    // Event time comes from NtpClock's state rather than from the device clock.
                    event.eventTime = NtpClock.getState().currentTimeMillis
                    // The Date taken from this calendar is just the current instant; the offset
                    // text depends on the formatter's own time zone.
                    val utc = Calendar.getInstance(
                            TimeZone.getTimeZone("UTC")).time
                    val df = EventTracker.instance?.utcOffsetFormat

                    val utcOffset = df?.format(utc)

                    // Only a five-character result such as "+0530" is reformatted, giving
                    // "+05:30". A missing formatter or any other length leaves utcOffset null.
                    event.utcOffset = if (utcOffset != null && utcOffset.length == 5) {
                        utcOffset.substring(0, 3) + ":" + utcOffset.substring(3, 5)
                    } else {
                        null
                    }

                    event
                }
                else -> {
                    val event = EventBuilder.instance.buildEvent(screen)
                    event.navigationPath = data.navPath
                    // the shared manager is created on first use
                    val manager = AnalyticsManager.instance ?: AnalyticsManager().also { created ->
                        AnalyticsManager.instance = created
                    }
                    // An existing tracker session is reused. Otherwise a new one keyed by the
                    // tracker's device id is stored on the tracker so later events share it. With
                    // no sdkManager the session stays null.
                    event.session = manager.sdkManager?.let { tracker ->
                        (tracker.session ?: Session().also {
                            it.sessionId = tracker.deviceId
                            tracker.session = it
                        })
                    }
                    event.eventTime = NtpClock.getState().currentTimeMillis

                    val utc = Calendar.getInstance(
                            TimeZone.getTimeZone("UTC")).time
                    val df = EventTracker.instance?.utcOffsetFormat

                    val utcOffset = df?.format(utc)

                    event.utcOffset = if (utcOffset != null && utcOffset.length == 5) {
                        utcOffset.substring(0, 3) + ":" + utcOffset.substring(3, 5)
                    } else {
                        null
                    }

                    // Background-player data is derived from the raw data field for every event in
                    // this branch.
                    event.backgroundPlayerData = buildBackgroundPlayerData(data.data)
                    // A null or empty launch button leaves the event's own value untouched.
                    if (!TextUtils.isEmpty(data.launchButton)) {
                        event.launchButton = data.launchButton
                    }
                    when (screen) {
                        Screen.CHANNELS_EPG -> {
                            // This is the same duplicate-hash check as the channel guide above,
                            // applied to the EPG screen.
                            val clu = buildChannelPayload(
                                    data.channelList) ?: return@let null
                            val lastClu = AppSettings.getAnalyticsCluLastHash()
                            val cluHash = clu.first
                            if (!TextUtils.isEmpty(lastClu) && cluHash == lastClu) {
                                return@let null
                            }
                            SettingsUtils.saveStringPref("key_analytics_clu_last_hash_sent",
                                    cluHash)
                            event.syreTia = clu.second
                        }
                        Screen.CONTENT_CLICK,
                        Screen.CONTENT_LONGPRESS -> {
                            val actionData = ActionData()
                            fillBasicProgramData(data.asset, data.channel, actionData,
                                    data.queryId)
                            if (data.asset is Folder && (data.asset as Folder).isMovie()) {
                                actionData.collectionId = (data.asset as Folder).collectionId
                            } else {
                                actionData.collectionId = PlaybackAnalytics.NOT_APPLICABLE_LABEL
                            }
                            event.actionData = actionData
                        }
                        Screen.DEEPLINK -> {
                            val actionData = ActionData()
                            fillBasicProgramData(data.asset, data.channel, actionData,
                                    data.queryId)
                            if (data.deeplink != null) {
                                actionData.deepLinkAppOrigin = data.deeplink.deeplinkAppOrigin
                                actionData.deepLinkSource = data.deeplink.deeplinkSource
                                actionData.deepLinkStatus = data.deeplink.deeplinkStatus
                                actionData.deepLinkFailReason = data.deeplink.deeplinkFailReason
                            }
                            event.actionData = actionData
                        }
                        Screen.UI_PUSH_BANNER -> {
                            val actionData = ActionData()
                            fillBasicProgramData(data.asset, data.channel, actionData,
                                    data.queryId)
                            // Push banners carry the third-party app id in addition to the program
                            // data.
                            event.applicationId = data.thirdPartyAppId
                            event.actionData = actionData
                        }
                        else -> {
                        }
                    }
                    event
                }
            }
        }
        // Tracking goes through the manager given to the constructor. A null sdkManager discards
        // the event without any error.
        if (event != null) {
            helper.sdkManager?.trackEvent(event)
        }
    }
}
