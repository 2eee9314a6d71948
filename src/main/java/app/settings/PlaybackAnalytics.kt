/*
 * Maps playback actions, product types and parental settings onto analytics values and publishes
 * analytics events. sendPlaybackAction picks an Action from the playback action, the consumption
 * flag and the device's audience type. It fills an AnalyticsEvent and hands it to logEvent, which
 * publishes through AppEvents only when analytics is enabled. The label helpers return null when
 * analytics is unavailable, and buildAssetId and buildQueryLabel build string fields from the
 * content, the channel and the active parental value.
 */
package app.settings

import android.annotation.SuppressLint
import android.text.TextUtils
import analytics.EventTracker
import analytics.R
import analytics.config.events.RemoteKey
import analytics.events.AnalyticsEvent
import analytics.events.model.Action
import analytics.events.model.ContentType
import analytics.events.model.Screen
import app.analytics.util.EventBuilder
import app.catalog.AudienceType
import app.catalog.Channel
import app.catalog.ContentItem
import app.catalog.ContentItemType
import app.catalog.Program
import app.catalog.ProductType
import app.catalog.VodAsset
import app.events.AppEvents
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp

/**
 * Helper class
 */
@SuppressLint("CheckResult")
open class PlaybackAnalytics {
    enum class PlaybackAction {
        PLAY, STOP, SEEK, PAUSE, // playing actions
        CHANNEL_ZAPPER,
        START_OVER, CHROMECAST, SWOOSH
    }

    companion object{

        /**
         * Set once when the class loads: the string "Null" when analytics is available, otherwise
         * null.
         */
        val NOT_APPLICABLE_LABEL = if (FeatureToggles.isAnalyticsAvailable()) "Null" else null

        init {
            FeatureToggles.isAnalyticsAvailable()
            if (FeatureToggles.isAnalyticsAvailable()) {
                EventTracker.instance?.context?.getString(R.string.value_not_applicable)
            }
        }

        /**
         * Converts a product type into an analytics [ContentType]
         */
        @JvmStatic
        fun contentTypeOf(type : ProductType?, isLive : Boolean?) : ContentType?{
            // Both arguments are required; a null in either one yields null.
            if(type == null || isLive == null){
                return null
            }
            // mapped by the declaration order of ProductType
            return when(type.ordinal){
                // Ordinal 0 depends on isLive, giving LIVE when live and rolling-buffer catch-up
                // otherwise. For example, ordinal 6 gives VOD_CATCHUP and any ordinal above 7
                // gives null. Reordering ProductType shifts every mapping.
                0 -> if(isLive) ContentType.LIVE else ContentType.ROLLING_BUFFER_CATCHUP
                1, 2, 3, 4 -> ContentType.VOD
                5 -> ContentType.ROLLING_BUFFER_CATCHUP
                6 -> ContentType.VOD_CATCHUP
                7 -> ContentType.NPVR
                else -> null
            }
        }

        /**
         * Retrieves a valid [Action][analytics.events.model.Action] tracking label
         */
        fun actionName(action: Action) : String? {
            // Null whenever analytics is unavailable; otherwise the tracking name that
            // EventBuilder resolves with the app context.
            var rv : String? = null
            if (FeatureToggles.isAnalyticsAvailable()) {
                rv = EventBuilder.instance.trackingName(action, VodafoneTVLibApp.appContext)
            }
            return rv
        }

        /**
         * Retrieves a valid [Screen][analytics.events.model.Screen] tracking label
         */
        fun pageName(page: Screen): String? {
            // Same gate as actionName, but resolves a screen name instead.
            var rv : String? = null
            if (FeatureToggles.isAnalyticsAvailable()) {
                rv = EventBuilder.instance.screenName(page, VodafoneTVLibApp.appContext)
            }
            return rv
        }

        /**
         * Request an analytics event.
         * @param event An [AnalyticsEvent] instance
         */
        fun logEvent(event : AnalyticsEvent) {
            // Gated by isAnalyticsEnabled, not by the isAnalyticsAvailable check the label helpers
            // use.
            if (FeatureToggles.isAnalyticsEnabled()) {
                AppEvents.publishEvent(event)
                event.action.name
            }
        }

        /**
         * Specialized helper method to request a playback analytics request.
         * Notice for the event to be fired, [FeatureToggles.isAnalyticsEnabled] must return true.
         * @param playbackAction The playback action that is being tracked
         * @param contentType The type of the content, or null if not applicable
         * @param mAsset The current asset
         * @param mChannel The current channel
         * @param previousChannel The previous channel if applicable -Channel Zapper
         * @param newChannel New channel id
         * @param assetInitialPosition Initial time for an asset
         * @param assetFinalPosition End time for an asset
         * @param queryID Search ID if applicable
         * @param isDownload Download action if applicable
         * @param errorCode Error code for the associated error
         */
        @JvmOverloads
        fun sendPlaybackAction(playbackAction: PlaybackAction, contentType: ContentType?,
                               mAsset: ContentItem?, mChannel: Channel?,
                               previousChannel: Int?, newChannel: Int?, assetInitialPosition: Long?,
                               assetFinalPosition: Long?, queryID: String?,
                               isDownload: Boolean?, errorCode: String?, isConsumption: Boolean) {

            // Check which action to send
            var action: Action? = null
            // An unknown device type leaves action null, so no event is sent.
            val deviceType = VodafoneTVLibApp.deviceType
            if (deviceType != null) {
                when (playbackAction) {
                    // A consumption play maps per audience type, including KIDS; a non-consumption
                    // play is tracked only for APP.
                    PlaybackAction.PLAY -> if (isConsumption) {
                        when (deviceType) {
                            AudienceType.KIDS -> action = Action.KIDS_CONSUMPTION_PLAY
                            AudienceType.APP -> action = Action.CONSUMPTION_PLAY
                            AudienceType.TV -> action = Action.ATV_CONSUMPTION_PLAY
                        }
                    } else if (deviceType == AudienceType.APP) {
                        action = Action.TRANSPORT_CONTROL_PLAY
                    }
                    // A non-consumption stop is tracked for APP and TV but not for KIDS.
                    PlaybackAction.STOP -> if (isConsumption) {
                        when (deviceType) {
                            AudienceType.KIDS -> action = Action.KIDS_CONSUMPTION_STOP
                            AudienceType.APP -> action = Action.CONSUMPTION_STOP
                            AudienceType.TV -> action = Action.ATV_CONSUMPTION_STOP
                        }
                    } else {
                        when (deviceType) {
                            AudienceType.APP -> action = Action.TRANSPORT_CONTROL_STOP
                            AudienceType.TV -> action = Action.ATV_TRANSPORT_CONTROL_STOP
                            else -> {}
                        }
                    }
                    // SEEK, CHANNEL_ZAPPER, CHROMECAST and SWOOSH are tracked only for
                    // non-consumption events on APP.
                    PlaybackAction.SEEK -> if (!isConsumption && deviceType == AudienceType.APP) {
                        action = Action.TRANSPORT_CONTROL_SEEK
                    }
                    PlaybackAction.PAUSE -> if (isConsumption) {
                        when (deviceType) {
                            AudienceType.KIDS -> action = Action.KIDS_CONSUMPTION_PAUSE
                            AudienceType.APP -> action = Action.CONSUMPTION_PAUSE
                            AudienceType.TV -> action = Action.ATV_CONSUMPTION_PAUSE
                        }
                    } else if (deviceType == AudienceType.APP) {
                        action = Action.TRANSPORT_CONTROL_PAUSE
                    }
                    PlaybackAction.CHANNEL_ZAPPER -> if (!isConsumption && deviceType == AudienceType.APP) {
                            action = Action.TRANSPORT_CONTROL_CHANNEL_ZAPPER
                        }
                    // Start-over is never a consumption event and maps only for APP and TV.
                    PlaybackAction.START_OVER -> if (!isConsumption) {
                        when (deviceType) {
                            AudienceType.APP -> action = Action.TRANSPORT_CONTROL_START_OVER
                            AudienceType.TV -> action = Action.ATV_TRANSPORT_CONTROL_START_OVER
                            else -> {}
                        }
                    }
                    PlaybackAction.CHROMECAST -> action =
                            if (!isConsumption && deviceType == AudienceType.APP) Action.TRANSPORT_CONTROL_CAST else null
                    PlaybackAction.SWOOSH -> if (!isConsumption && deviceType == AudienceType.APP) {
                        action = Action.TRANSPORT_CONTROL_SWOOSH
                    }
                }
            }
            // A combination with no mapping leaves action null, and the event is dropped without
            // notice.
            if (action != null) {
                "sendPlaybackActionEvent | Action = $action | AIP = ${assetInitialPosition ?: ""} | AIF = ${assetFinalPosition ?: ""} | newChannel = ${newChannel ?: ""} | previousChannel = ${previousChannel ?: ""}"
                val event = AnalyticsEvent()
                event.mAsset = mAsset
                event.mChannel = mChannel
                event.action = action
                event.previousChannel = previousChannel
                event.newChannel = newChannel
                event.assetInitialPosition = assetInitialPosition
                event.assetFinalPosition = assetFinalPosition
                event.contentType = contentType
                event.queryID = queryID
                event.isDownload = isDownload
                // Every playback event records the OK remote key as its launch button.
                event.launchButton = RemoteKey.OK.id
                event.errorCode = errorCode
                logEvent(event)
            }
        }

        /**
         * Dummy items use the channel id when a channel is given; programs use the channel id only
         * when a channel is given; VOD assets use their own id. Anything else, including null
         * content, yields an empty string.
         */
        fun buildAssetId( content : ContentItem?,  channel : Channel?) : String {
            var assetId = ""
            content?.let {
                when(content.type){
                    ContentItemType.Dummy -> {
                        if(channel != null) {
                            assetId = "" + channel.id
                        }
                    }
                    else -> {
                        if (content is Program && channel != null) {
                            assetId = "" + channel.id
                        } else if (content is VodAsset) {
                            assetId = "" + (content as VodAsset?)!!.id
                        }
                    }
                }
            }
            if (TextUtils.isEmpty(assetId) && FeatureToggles.isAnalyticsAvailable()) {
                assetId = ""
            }
            return assetId
        }

        fun buildQueryLabel() : String? {
            // Starts from NOT_APPLICABLE_LABEL. With an active parental value the label becomes
            // the rating, a comma and then the parental label, so rating 12 with label "PG" gives
            // "12,PG"; an empty rating gives only the label.
            var label : String? = NOT_APPLICABLE_LABEL
            val parental = SettingsUtils.findActiveParentalValue()

            if(parental != null) {
                val rating = parental.getRatingValue()?.toString() ?: ""
                label = if (!TextUtils.isEmpty(rating)) "$rating," else rating
                label += parental.label
            }
            return label;
        }
    }

}
