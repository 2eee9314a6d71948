/*
 * Decides whether each analytics event may be recorded, then either stores it in a local Realm
 * database for later batch upload or sends it straight away as one HTTP request whose query string
 * carries the event's fields. sendEvent is the common exit: trackEvent and sendTechnicalData fill
 * an Event and pass it there. sendEvent then checks consent, the per-type limit and the endpoint
 * configuration before it picks a path. Most of this reads the static companion instance rather
 * than the receiver, so a tracker has to be stored there before events flow. The constructor must
 * also have run, because it creates the RequestManager and the Realm configuration that both paths
 * use. The config maps start empty in init, and while they and fallbackConfig stay empty every
 * event is dropped.
 */
package analytics

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.calmetra.analytics.realm.model.Event
import com.calmetra.analytics.realm.model.Session
import com.calmetra.analytics.realm.model.TechnicalData
import com.calmetra.analytics.realm.modules.EventsModule
import com.calmetra.analytics.services.BatchService

import analytics.config.EndpointConfig
import analytics.config.RemoteConfig
import analytics.config.events.AppMode
import analytics.config.events.ConsentStatus
import analytics.config.events.DataType
import analytics.config.events.DeviceType
import analytics.config.events.EventCategory
import analytics.config.events.EventGroup
import analytics.config.events.LogLevel
import app.analytics.manager.RequestManager
import app.analytics.parser.BooleanResponseParser
import app.analytics.request.BooleanRequest
import app.analytics.request.BooleanSuccessListener
import app.analytics.request.EventErrorListener
import app.analytics.store.RealmManager
import app.analytics.store.SaveEventsTransaction
import app.analytics.util.EventBuilder
import app.analytics.util.EventConverter
import app.analytics.util.MemoryUtils

import io.realm.Realm
import io.realm.RealmConfiguration

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Properties
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds the endpoint configuration and device state behind event dispatch. The constructor
 * arguments are assigned in the init block at the end of the class, and properties is later read
 * for the user agent that goes into technical data.
 */
class EventTracker(
    properties: Properties,
    context: Context,
    analyticsSdkInterface: AnalyticsSdk,
    locale: Locale?
) {

    @JvmField
    val sdk: AnalyticsSdk
    /**
     * Set true by startBatch and false by stop; being atomic, it can be flipped from any thread
     * without extra locking.
     */
    @JvmField
    val started = AtomicBoolean(false)
    @JvmField
    val context: Context
    @JvmField
    val properties: Properties
    var session: Session? = null
    var deviceId: String? = null
    var sessionId: String? = null
    /**
     * Copied as is into the technical data event by sendTechnicalData, so a null here reaches the
     * setter as null.
     */
    var environment: String? = null

    /**
     * Replaced by setLocale together with timeFormat, using a pattern read from a string resource
     * and the chosen locale.
     */
    var utcOffsetFormat: SimpleDateFormat? = null
    /**
     * Used by sendEvent only when an event type has no entry in secondaryConfigs and this config
     * is marked immediate; in every other case it is ignored.
     */
    var fallbackConfig: EndpointConfig? = null
    /**
     * Keyed by event type id. An entry whose config mode value is at least the event's
     * configurationSupported sends the event down the stored path instead of the immediate one.
     */
    val eventConfigs: MutableMap<Int, EndpointConfig>
    /**
     * Keyed by event type id and consulted only after the stored path was not taken; a hit here
     * means the event is sent as a single request.
     */
    val secondaryConfigs: MutableMap<Int, EndpointConfig>
    @JvmField
    val pendingEvents: MutableList<EndpointConfig>
    /**
     * startBatch starts the batch service only while this is non-null; when it is null the started
     * flag is still set but no service runs.
     */
    var batchState: RemoteConfig? = null
    /**
     * Per event type cap read by sendEvent. Only an explicit value of 0 blocks a type, and a type
     * with no entry is not limited here.
     */
    val eventLimits: MutableMap<Int, Int>

    /**
     * When null, sendEvent sends the TS parameter with an empty value instead of a formatted time.
     */
    var timeFormat: SimpleDateFormat? = null

    var locale: Locale? = null
        private set


    /**
     * Returns the consent status reported by the SDK. sendEvent compares its ordinal with the
     * event's data type to decide whether recording is allowed.
     */
    fun getPlaybackState(): ConsentStatus {
        return sdk.getPlaybackStateSource()
    }

    /**
     * Reports the SDK's started state. sendEvent uses it to let data types with ordinal 2 or 3
     * through under consent ordinal 1.
     */
    fun isBatchEnabled(): Boolean {
        return sdk.isStarted()
    }

    /**
     * Runs the whole dispatch path: consent gate, per-type limit, stored path through Realm, then
     * immediate path through a network request. Each check returns silently on failure, so callers
     * get no signal that an event was dropped, and Realm errors on the stored path are swallowed.
     */
    fun sendEvent(event: Event) {
        // An event passes consent only if it has its mandatory params, the static instance exists
        // and its collectionType equals the value of some DataType; failing any of these yields
        // false.
        val canGetConsent = if (event.hasMandatoryParams()) {
            val tracker = instance
            if (tracker != null) {
                val eventCollection = event.collectionType
                // Finds the DataType by its value field, not its ordinal. An unknown
                // collectionType gives null, and the event is refused.
                val dataType = DataType.values()
                    .firstOrNull { type: DataType -> type.value == eventCollection }
                tracker.getPlaybackState()
                tracker.isBatchEnabled()
                if (dataType != null) {
                    // Consent state and data type are matched by declaration order
                    when (tracker.getPlaybackState().ordinal) {
                        // Consent ordinal 0 admits every data type.
                        0 -> true
                        // Under consent ordinal 1, data types 0 and 1 always pass while 2 and 3
                        // pass only when the SDK reports started. For example, a type 3 event
                        // before the SDK starts is dropped. Any other ordinal of either enum
                        // throws here, and the exception leaves sendEvent.
                        1 -> when (dataType.ordinal) {
                            0, 1 -> true
                            2, 3 -> tracker.isBatchEnabled()
                            else -> throw NoWhenBranchMatchedException()
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    false
                }
            } else {
                false
            }
        } else {
            false
        }
        if (!canGetConsent) {
            return
        }
        // A missing limit compares as null, not 0, so only types explicitly mapped to 0 are
        // stopped here.
        if (instance?.eventLimits?.get(event.eventType) == 0) {
            return
        }
        val tracker = instance ?: return
        val eventConfig = tracker.eventConfigs[event.eventType]
        // For example, an event with configurationSupported 2 and a config whose mode value is 3
        // passes, while one with configurationSupported 4 falls through to the immediate path.
        val passed = eventConfig != null && event.configurationSupported <= eventConfig.configMode.value

        if (passed && eventConfig != null) {
            // The event is copied against its endpoint config, and the copy, not the caller's
            // object, is what gets written.
            val modifiedEvents = listOf(EventConverter.copyEvent(eventConfig, event))
            try {
                // If no Realm can be obtained, the event is silently discarded and no broadcast
                // goes out.
                val realm = RealmManager.getRealm()
                realm?.let { db ->
                    val saveEventsTransaction = SaveEventsTransaction(modifiedEvents)
                    db.executeTransaction(saveEventsTransaction)
                    // The Realm is closed right after the synchronous transaction, so each stored
                    // event opens and releases its own instance.
                    db.close()
                    // The broadcast tells listeners a stored event exists, carrying the type id of
                    // the first saved event; it is skipped when the instance or its context is
                    // gone.
                    instance?.context?.let { ctx ->
                        val intent = Intent("com.calmetra.analytics.broadcast.action.EVENT_ADDED")
                        if (modifiedEvents.isNotEmpty()) {
                            val eventType = modifiedEvents[0].eventType
                            intent.putExtra("com.calmetra.analytics.broadcast.extra.EVENT_TYPE_ID", eventType)
                        }
                        ctx.sendBroadcast(intent)
                    }
                }
            } catch (ignored: Exception) {
            }
            // A stored event never goes on to the network path, whether or not the write
            // succeeded.
            return
        }
        // An event that did not qualify for storage can still be sent at once, through a per-type
        // config or, failing that, the fallback.
        var endpointConfig = tracker.secondaryConfigs[event.eventType]
        if (endpointConfig == null) {
            val defaultEndpointConfig = tracker.fallbackConfig
            // The fallback is taken only when it is marked immediate; otherwise events without a
            // per-type config end here.
            if (defaultEndpointConfig != null && defaultEndpointConfig.isImmediate) {
                endpointConfig = tracker.fallbackConfig
            }
        }
        if (endpointConfig == null) {
            return
        }
        // The copy is built before the OFF check, so it exists even when the config ends up
        // blocking the send.
        val copiedEvent = EventConverter.copyEvent(endpointConfig, event)
        val hasValidConfig = endpointConfig.configMode != LogLevel.OFF
        if (!hasValidConfig) {
            return
        }
        // An empty endpoint leaves the request null, and the method then ends without enqueuing
        // anything.
        val endpoint = endpointConfig.endpoint
        val request: BooleanRequest?
        if (TextUtils.isEmpty(endpoint)) {
            request = null
        } else {
            val uriBuilder = Uri.Builder()
            val parsedUri = Uri.parse(endpoint)
            uriBuilder.scheme(parsedUri.scheme)
            uriBuilder.encodedAuthority(parsedUri.authority)
            if (!TextUtils.isEmpty(parsedUri.encodedPath)) {
                uriBuilder.appendEncodedPath(parsedUri.encodedPath)
            }
            uriBuilder.appendEncodedPath("events/single")
            val eventTimestamp = copiedEvent.eventTime
            val timestampFormat = instance?.timeFormat
            // The time is formatted only for a positive eventTime and a configured formatter;
            // otherwise TS is sent empty.
            val formattedTimestamp = if ((eventTimestamp > 0) && (timestampFormat != null)) {
                // This sets the time zone on the shared formatter held by the tracker, so every
                // later use of timeFormat also formats in UTC.
                instance?.timeFormat?.timeZone = TimeZone.getTimeZone("UTC")
                val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                // Converting milliseconds to milliseconds returns the same number, so the calendar
                // simply holds eventTime.
                calendar.timeInMillis = TimeUnit.MILLISECONDS.toMillis(eventTimestamp)

                // Format the calendar time to a string using the timestampFormat
                timestampFormat.format(calendar.time)
            } else {
                // Return an empty string if the condition is not satisfied
                ""
            }
            // TS is always added, even empty, unlike most parameters that are skipped when blank.
            uriBuilder.appendQueryParameter("TS", formattedTimestamp)
            if (!TextUtils.isEmpty(copiedEvent.utcOffset)) {
                uriBuilder.appendQueryParameter("TOS", copiedEvent.utcOffset)
            }
            if (!TextUtils.isEmpty(copiedEvent.applicationId)) {
                uriBuilder.appendQueryParameter("APPID", copiedEvent.applicationId)
            }
            if (!TextUtils.isEmpty(copiedEvent.thirdPartyApp)) {
                uriBuilder.appendQueryParameter("AppA", copiedEvent.thirdPartyApp)
            }
            if (!TextUtils.isEmpty(copiedEvent.download)) {
                uriBuilder.appendQueryParameter("DWLD", copiedEvent.download)
            }
            val str3 = "LnchB"
            if (!TextUtils.isEmpty(copiedEvent.launchButton)) {
                uriBuilder.appendQueryParameter(str3, copiedEvent.launchButton)
            }
            if (!TextUtils.isEmpty(copiedEvent.errorCode)) {
                uriBuilder.appendQueryParameter("ERROR", copiedEvent.errorCode)
            }
            // A zero type id is sent as an empty ETID value, not as 0; EGID below follows the same
            // rule for the group id.
            if (copiedEvent.eventType == 0) {
                uriBuilder.appendQueryParameter("ETID", "")
            } else {
                uriBuilder.appendQueryParameter("ETID", java.lang.String.valueOf(copiedEvent.eventType))
            }
            if (copiedEvent.eventGroupType == 0) {
                uriBuilder.appendQueryParameter("EGID", "")
            } else {
                uriBuilder.appendQueryParameter("EGID", java.lang.String.valueOf(copiedEvent.eventGroupType))
            }

            if (!TextUtils.isEmpty(copiedEvent.ottScanned)) {
                uriBuilder.appendQueryParameter("OTTSc", copiedEvent.ottScanned)
            }
            if (!TextUtils.isEmpty(copiedEvent.syreTia)) {
                uriBuilder.appendQueryParameter("CLU", copiedEvent.syreTia)
            }
            val sessionInfo = copiedEvent.session

            // Device, user, household, operator and session ids are added only when the copied
            // event carries a session.
            if (sessionInfo != null) {
                if (!TextUtils.isEmpty(sessionInfo.deviceId)) {
                    uriBuilder.appendQueryParameter("DID", java.lang.String.valueOf(sessionInfo.deviceId))
                }
                val str = ""
                // A secret user id wins over the numeric one; with no secret id, a userId of 0
                // becomes an empty UID, and any other number is sent as text.
                if (copiedEvent.session?.secretUserId != null) {
                    uriBuilder.appendQueryParameter("UID", copiedEvent.session?.secretUserId)
                } else if (copiedEvent.session?.userId == 0) {
                    uriBuilder.appendQueryParameter("UID", str)
                } else {
                    uriBuilder.appendQueryParameter("UID", java.lang.String.valueOf(copiedEvent.session?.userId))
                }

                // Household id follows the same order as UID: secret id first, then an empty value
                // for 0, else the number.
                if (sessionInfo.secretHouseholdId != null) {
                    uriBuilder.appendQueryParameter("HHID", copiedEvent.session?.secretHouseholdId)
                } else if (sessionInfo.householdId == 0) {
                    uriBuilder.appendQueryParameter("HHID", str)
                } else {
                    uriBuilder.appendQueryParameter("HHID", java.lang.String.valueOf(sessionInfo.householdId))
                }
                // OID has no secret form; 0 maps to an empty value.
                if (sessionInfo.opCoId == 0) {
                    uriBuilder.appendQueryParameter("OID", str)
                } else {
                    uriBuilder.appendQueryParameter("OID", java.lang.String.valueOf(sessionInfo.opCoId))
                }
                if (!TextUtils.isEmpty(sessionInfo.sessionId)) {
                    uriBuilder.appendQueryParameter("SID", java.lang.String.valueOf(sessionInfo.sessionId))
                }
            }
            if (!TextUtils.isEmpty(copiedEvent.pageName)) {
                uriBuilder.appendQueryParameter("PgNam", copiedEvent.pageName)
            }
            if (!TextUtils.isEmpty(copiedEvent.navigationPath)) {
                uriBuilder.appendQueryParameter("NavPa", copiedEvent.navigationPath)
            }
            if (!TextUtils.isEmpty(copiedEvent.actionName)) {
                uriBuilder.appendQueryParameter("ACTN", copiedEvent.actionName)
            }
            if (!TextUtils.isEmpty(copiedEvent.actionNavigation)) {
                uriBuilder.appendQueryParameter("ACTNv", copiedEvent.actionNavigation)
            }
            // Fields checked only for null still send empty strings, while fields checked with
            // isEmpty skip both null and empty.
            if (copiedEvent.actionType != null) {
                uriBuilder.appendQueryParameter("ACTTY", copiedEvent.actionType)
            }

            // All three network fields are added without value checks whenever networkData exists.
            val networkData = copiedEvent.networkData
            if (networkData != null) {
                uriBuilder.appendQueryParameter("APIName", networkData.apiName)
                uriBuilder.appendQueryParameter("APISta", java.lang.String.valueOf(networkData.statusCode))
                uriBuilder.appendQueryParameter("APITT", java.lang.String.valueOf(networkData.timeInterval))
            }
            // Every error field is appended without value checks. Several of these keys also
            // appear in the action data block, and Uri.Builder appends rather than replaces, so
            // both values end up in the query.
            val errorData = copiedEvent.errorData
            if (errorData != null) {
                uriBuilder.appendQueryParameter("PLTF", errorData.platform)
                uriBuilder.appendQueryParameter("AREA", errorData.area)
                uriBuilder.appendQueryParameter("TRGG", errorData.trigger)
                uriBuilder.appendQueryParameter("SWV", errorData.softwareVersion)
                uriBuilder.appendQueryParameter("UIVer", errorData.appVersion)
                uriBuilder.appendQueryParameter("NType", errorData.networkType)
                uriBuilder.appendQueryParameter("APIName", errorData.apiName)
                uriBuilder.appendQueryParameter("APIReq", errorData.apiRequest)
                uriBuilder.appendQueryParameter("APIRes", errorData.apiResponse)
                uriBuilder.appendQueryParameter("ProgN", errorData.programName)
                uriBuilder.appendQueryParameter("CTTY", errorData.contentType)
                uriBuilder.appendQueryParameter("MID", errorData.mediaId)
                uriBuilder.appendQueryParameter("EPGID", errorData.programEpgId)
                uriBuilder.appendQueryParameter("EPGFR", errorData.epgIdentifier)
            }
            // Action data adds its parameters one by one, each guarded by either a null or an
            // emptiness check.
            val actionDataInfo = copiedEvent.actionData
            if (actionDataInfo != null) {
                if (!TextUtils.isEmpty(actionDataInfo.previousValue)) {
                    uriBuilder.appendQueryParameter("PrevV", actionDataInfo.previousValue)
                }
                if (!TextUtils.isEmpty(actionDataInfo.newValue)) {
                    uriBuilder.appendQueryParameter("NewV", actionDataInfo.newValue)
                }
                if (actionDataInfo.crid != null) {
                    uriBuilder.appendQueryParameter("CRID", actionDataInfo.crid)
                }
                if (actionDataInfo.seriesId != null) {
                    uriBuilder.appendQueryParameter("SerID", actionDataInfo.seriesId)
                }
                if (actionDataInfo.seasonId != null) {
                    uriBuilder.appendQueryParameter("SeaID", actionDataInfo.seasonId)
                }
                if (actionDataInfo.episodeId != null) {
                    uriBuilder.appendQueryParameter("EpID", actionDataInfo.episodeId)
                }
                if (actionDataInfo.queryID != null) {
                    uriBuilder.appendQueryParameter("QID", actionDataInfo.queryID)
                }
                if (actionDataInfo.mediaId != null) {
                    uriBuilder.appendQueryParameter("MID", actionDataInfo.mediaId)
                }
                if (actionDataInfo.recordingId != null) {
                    uriBuilder.appendQueryParameter("RECID", actionDataInfo.recordingId)
                }
                if (actionDataInfo.epgIdentifier != null) {
                    uriBuilder.appendQueryParameter("EPGFR", actionDataInfo.epgIdentifier)
                }
                if (actionDataInfo.programEpgId != null) {
                    uriBuilder.appendQueryParameter("EPGID", actionDataInfo.programEpgId)
                }
                if (actionDataInfo.programName != null) {
                    uriBuilder.appendQueryParameter("ProgN", actionDataInfo.programName)
                }
                if (actionDataInfo.channelId != null) {
                    uriBuilder.appendQueryParameter("CHID", actionDataInfo.channelId)
                }
                if (actionDataInfo.programAirDate != null) {
                    uriBuilder.appendQueryParameter("PrgAir", actionDataInfo.programAirDate)
                }
                if (!TextUtils.isEmpty(actionDataInfo.rentalPrice)) {
                    uriBuilder.appendQueryParameter("RenPr", actionDataInfo.rentalPrice)
                }
                if (!TextUtils.isEmpty(actionDataInfo.purchasePrice)) {
                    uriBuilder.appendQueryParameter("PurPr", actionDataInfo.purchasePrice)
                }
                if (!TextUtils.isEmpty(actionDataInfo.expiresIn)) {
                    uriBuilder.appendQueryParameter("ExpDa", actionDataInfo.expiresIn
                    )
                }
                if (!TextUtils.isEmpty(actionDataInfo.collectionId)) {
                    uriBuilder.appendQueryParameter("COLID", actionDataInfo.collectionId
                    )
                }
                if (!TextUtils.isEmpty(actionDataInfo.originalPrice)) {
                    uriBuilder.appendQueryParameter("OriPr", actionDataInfo.originalPrice)
                }
                if (!TextUtils.isEmpty(actionDataInfo.hasDiscount)) {
                    uriBuilder.appendQueryParameter("DscFl", actionDataInfo.hasDiscount)
                }
                if (!TextUtils.isEmpty(actionDataInfo.rateApp)) {
                    uriBuilder.appendQueryParameter("RAPP", actionDataInfo.rateApp)
                }
                if (!TextUtils.isEmpty(actionDataInfo.rateFeedback)) {
                    uriBuilder.appendQueryParameter("RFEEDB", actionDataInfo.rateFeedback
                    )
                }
                if (actionDataInfo.previousChannel != null) {
                    uriBuilder.appendQueryParameter("prevC", java.lang.String.valueOf(actionDataInfo.previousChannel)
                    )
                }
                if (actionDataInfo.newChannel != null) {
                    uriBuilder.appendQueryParameter("NewC", java.lang.String.valueOf(actionDataInfo.newChannel)
                    )
                }
                if (actionDataInfo.assetInitialPosition != null) {
                    uriBuilder.appendQueryParameter("AIP", java.lang.String.valueOf(actionDataInfo.assetInitialPosition)
                    )
                }
                if (actionDataInfo.assetFinalPosition != null) {
                    uriBuilder.appendQueryParameter("AFP", java.lang.String.valueOf(actionDataInfo.assetFinalPosition)
                    )
                }
                if (actionDataInfo.contentType != null) {
                    uriBuilder.appendQueryParameter(
                        "CTTY",
                        actionDataInfo.contentType
                    )
                }
                if (actionDataInfo.buttonName != null) {
                    uriBuilder.appendQueryParameter("BTNN", actionDataInfo.buttonName)
                }
                if (actionDataInfo.relativePosition != null) {
                    uriBuilder.appendQueryParameter("RP", actionDataInfo.relativePosition)
                }
                // A search query also adds resu, the search results serialized to JSON by
                // EventConverter; results are never sent without a query.
                if (actionDataInfo.queryString != null) {
                    uriBuilder.appendQueryParameter("query", actionDataInfo.queryString
                    )
                    uriBuilder.appendQueryParameter(
                        "resu",
                        EventConverter.searchResultsToJson(actionDataInfo.searchResults)
                    )
                }
                if (actionDataInfo.buttonPressed != null) {
                    uriBuilder.appendQueryParameter("BTNP", actionDataInfo.buttonPressed)
                }
                if (actionDataInfo.epgDayNavigation != null) {
                    uriBuilder.appendQueryParameter("EPGD", actionDataInfo.epgDayNavigation
                    )
                }
                if (actionDataInfo.epgTimeNavigation != null) {
                    uriBuilder.appendQueryParameter("EPGT", actionDataInfo.epgTimeNavigation
                    )
                }
                if (actionDataInfo.epgFilterNavigation != null) {
                    uriBuilder.appendQueryParameter("EFNav", actionDataInfo.epgFilterNavigation
                    )
                }
                if (actionDataInfo.epgViewTimeInterval != null) {
                    uriBuilder.appendQueryParameter("EVTI", actionDataInfo.epgViewTimeInterval
                    )
                }
                // Each channel becomes an object holding only its non-null position and epg_id, so
                // a channel with neither becomes an empty object that is still counted.
                val epgViewChannelInterval = actionDataInfo.epgViewChannelInterval
                if (epgViewChannelInterval != null) {
                    val channelIntervalArray = JsonArray()
                    epgViewChannelInterval.forEach { channel ->
                        val channelInfo = JsonObject()
                        val position = channel.position
                        if (position != null) {
                            channelInfo.addProperty("position", position)
                        }
                        val epgId = channel.epgId
                        if (epgId != null) {
                            channelInfo.addProperty("epg_id", epgId)
                        }
                        channelIntervalArray.add(channelInfo)
                    }

                    // EVCI is added only when the list had at least one channel; an empty list
                    // sends nothing.
                    if (channelIntervalArray.size() > 0) {
                        uriBuilder.appendQueryParameter("EVCI", channelIntervalArray.toString())
                    }
                }
                // With no devices listed, the single target device fields go out as separate
                // parameters. With one or more devices, all of them are packed into one JSON value
                // under TDN, for example {"DVL":[{"TDIP":"a","TDN":"b"}]}.
                val devicesList = actionDataInfo.devicesList
                if (devicesList?.isNullOrEmpty() == true || devicesList == null) {
                    if (actionDataInfo.targetDeviceIp != null) {
                        uriBuilder.appendQueryParameter("TDIP", actionDataInfo.targetDeviceIp)
                    }
                    if (actionDataInfo.targetDeviceSerial != null) {
                        uriBuilder.appendQueryParameter("TDSN", actionDataInfo.targetDeviceSerial)
                    }
                    if (actionDataInfo.targetDeviceName != null) {
                        uriBuilder.appendQueryParameter("TDN", actionDataInfo.targetDeviceName)
                    }
                } else {
                    val jsonObject = JsonObject()
                    val jsonArray = JsonArray()

                    actionDataInfo.devicesList?.forEach { device ->
                        val jsonDevice = JsonObject()

                        val targetDeviceIp = device.targetDeviceIp
                        if (targetDeviceIp != null) {
                            jsonDevice.addProperty("TDIP", targetDeviceIp)
                        }
                        val targetDeviceSerial = device.targetDeviceSerial
                        if (targetDeviceSerial != null) {
                            jsonDevice.addProperty("TDSN", targetDeviceSerial)
                        }
                        val targetDeviceName = device.targetDeviceName
                        if (targetDeviceName != null) {
                            jsonDevice.addProperty("TDN", targetDeviceName)
                        }
                        jsonArray.add(jsonDevice)
                    }
                    // Each device object holds only the fields that were non-null for that device.
                    jsonObject.add("DVL", jsonArray.asJsonArray)
                    val jsonValue = jsonObject.toString()
                    uriBuilder.appendQueryParameter("TDN", jsonValue)
                }
                if (actionDataInfo.deepLinkAppOrigin != null) {
                    uriBuilder.appendQueryParameter("DLINAO", actionDataInfo.deepLinkAppOrigin)
                }
                if (actionDataInfo.deepLinkSource != null) {
                    uriBuilder.appendQueryParameter("DLINSRC", actionDataInfo.deepLinkSource)
                }
                if (actionDataInfo.deepLinkStatus != null) {
                    uriBuilder.appendQueryParameter("DLINS", actionDataInfo.deepLinkStatus)
                }
                if (actionDataInfo.deepLinkFailReason != null) {
                    uriBuilder.appendQueryParameter("DLINFR", actionDataInfo.deepLinkFailReason
                    )
                }
            }
            // Background player ids are turned into text; name and type strings are added
            // unchanged.
            val backgroundPlayerData = copiedEvent.backgroundPlayerData
            if (backgroundPlayerData != null) {
                if (backgroundPlayerData.bgstAssetID != null) {
                    uriBuilder.appendQueryParameter("BGAID", java.lang.String.valueOf(backgroundPlayerData.bgstAssetID))
                }
                if (backgroundPlayerData.bgstAssetName != null) {
                    uriBuilder.appendQueryParameter("BGAN", backgroundPlayerData.bgstAssetName)
                }
                if (backgroundPlayerData.bgstType != null) {
                    uriBuilder.appendQueryParameter("BGT", backgroundPlayerData.bgstType)
                }
                if (backgroundPlayerData.bgstFileID != null) {
                    uriBuilder.appendQueryParameter("BGFID", java.lang.String.valueOf(backgroundPlayerData.bgstFileID))
                }
                if (backgroundPlayerData.bgstChannelName != null) {
                    uriBuilder.appendQueryParameter("BGCN", backgroundPlayerData.bgstChannelName)
                }
            }

            // Success goes to a shared listener, while each request gets its own error listener
            // bound to the copied event.
            val boolSuccessListener = BooleanSuccessListener.instance
            val errorListener = EventErrorListener(copiedEvent)
            val formattedEndPoint = "events/single"
            // The string joins the path suffix with the raw endpoint in that order, skipping a
            // null endpoint, and is passed to the request as its last argument.
            val listOfNotNullObjects = listOfNotNull(formattedEndPoint, endpoint)
            val str4 = listOfNotNullObjects.joinToString("")
            val url = uriBuilder.build().toString()
            val booleanResponseParser = BooleanResponseParser()
            // The request carries the full URL with every query parameter and no body, and its
            // response is parsed as a boolean.
            request = BooleanRequest(url, null, booleanResponseParser, boolSuccessListener, errorListener, str4)
            // Caching is turned off for the request.
            request.setShouldCache(false)
        }
        if (request != null) {
            EventCategory.fromId(copiedEvent.eventType)
            // The request goes through the RequestManager that init creates, so init must have run
            // before any event is sent.
            RequestManager.instance.enqueue(request)
        }
    }

    /**
     * Fills the event through the shared EventBuilder with true as its flag, then hands it to
     * sendEvent; sendTechnicalData fills with false instead.
     */
    fun trackEvent(event: Event) {
        EventBuilder.instance.fillEvent(event, true)
        sendEvent(event)
    }

    /**
     * Both formatters are rebuilt from string resource patterns each call, so a locale change
     * takes effect for all later events. The locale is also what sendTechnicalData reports as the
     * device language.
     */
    fun setLocale(locale: Locale) {
        this.locale = locale
        timeFormat =
            SimpleDateFormat(context.getString(R.string.event_time_format), locale)
        utcOffsetFormat = SimpleDateFormat(
            context.getString(R.string.event_time_utc_offset_format), locale
        )
    }

    /**
     * Marks batching as started and, when a batch state exists, starts the batch service. In the
     * foreground it starts at once; otherwise it first checks that the first running process is at
     * foreground importance.
     */
    fun startBatch() {
        started.set(true)
        if (inForeground) {
            if (batchState != null) {
                val context = context
                // From Android 8.0 a service started while the app may move to the background must
                // be a foreground service, so startForegroundService is used there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(Intent(context, BatchService::class.java))
                } else {
                    context.startService(Intent(context, BatchService::class.java))
                }
            }
        } else {
            // When not known to be in the foreground, the first process returned by
            // ActivityManager is checked.
            if (batchState != null) {
                val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE)
                val appProcesses = (activityManager as ActivityManager).runningAppProcesses
                if (appProcesses != null) {
                    val topLevelApp = appProcesses[0]
                    // Lower importance values mean more important processes, so this passes for
                    // IMPORTANCE_FOREGROUND or anything more important; a plain service is then
                    // started.
                    if (topLevelApp.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        context.startService(Intent(context, BatchService::class.java))
                    }
                }
            }
        }
    }

    /**
     * Sends a stop request to the BatchService.
     */
    fun stopBatch() {
        val context = context
        context.stopService(Intent(context, BatchService::class.java))
    }

    /**
     * Stops the batch service and clears the started flag, before the owner drops this tracker.
     */
    fun stop() {
        started.set(false)
        stopBatch()
    }

    /**
     * Collects device, app and SDK state into a technical data event and sends it through
     * sendEvent. Unlike trackEvent, it sets the event's type, group, data type and time itself
     * before filling.
     */
    fun sendTechnicalData() {
        val builder = EventBuilder.instance
        val event = Event()
        // If no static instance exists, the event is sent bare, and sendEvent then drops it at its
        // own instance check.
        instance?.let { tracker ->
            val sdk = tracker.sdk
            // The SDK's offset is added to the device clock, so the event time follows the SDK's
            // view of current time.
            event.eventTime = System.currentTimeMillis() + sdk.getTimeOffset()
            event.eventGroupType = EventGroup.DeviceMonitoring.id
            event.eventType = EventCategory.TechnicalData.id
            // Marks the event with LogLevel.ALL's value, so it takes the stored path only for a
            // config whose mode value is at least that high.
            event.configurationSupported = LogLevel.ALL.value
            event.collectionType = DataType.TECHNICAL_DATA.value
            builder.fillEvent(event, false)
            val technicalData = TechnicalData()
            technicalData.setBrandName(Build.BRAND)
            technicalData.setModelName(Build.MODEL)
            technicalData.setHardwareVersion(Build.HARDWARE)
            technicalData.setSoftwareVersion(Build.VERSION.RELEASE)

            // Try to get the application version name
            val applicationVersion = try {
                instance?.context?.let {
                    val pInfo = it.packageManager?.getPackageInfo(it.packageName, 0)
                    pInfo?.versionName
                }
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
            technicalData.setAppVersion(applicationVersion.toString())
            technicalData.setEnvironment(tracker.environment)
            val locale = tracker.locale
            technicalData.setDeviceLanguage(locale?.getDisplayLanguage(Locale.ENGLISH))
            val context = instance?.context
            /* Find device brightness level */
            var brightnessLevel = ""
            try {
                // The raw 0 to 255 brightness is scaled to 0 to 10 with integer division; for
                // example 128 gives 1280 / 255 = 5. If the setting cannot be read, the level stays
                // empty.
                brightnessLevel = (Settings.System.getInt(
                    context?.contentResolver,
                    Settings.System.SCREEN_BRIGHTNESS
                ) * 10 / 255).toString()
            } catch (ignore: Settings.SettingNotFoundException) {
                // Device brightness settings could not be accessed
            }
            technicalData.setScreenBrightnessLevel(brightnessLevel)
            /* Try to get Battery information */
            val batteryStatus = instance?.context?.registerReceiver(
                null,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            )
            var batteryLevel = -1
            var batteryScale = -1
            try {
                batteryLevel = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
                batteryScale = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
            } catch (e: NullPointerException) {
                // Battery level information could not be obtained
            }
            var batteryLevelPercentage = -1
            // The percentage is computed only for a known level and a positive scale; for example
            // level 57 of scale 100 gives 57%. Otherwise the value sent is -1%.
            if (batteryLevel >= 0 && batteryScale > 0) {
                batteryLevelPercentage = batteryLevel * 100 / batteryScale
            }
            technicalData.setBatteryLevel("$batteryLevelPercentage%")
            technicalData.setDeviceMemoryUsage(MemoryUtils.getMemoryUsage(false))
            technicalData.setDeviceMemoryAvailable(MemoryUtils.getMemoryUsage(true))

            /* Get the used memory by the application */
            val runtime = Runtime.getRuntime()
            // Heap in use by this process, in whole megabytes; for example 52,428,800 bytes gives
            // 50.
            val usedMemoryInBytes = runtime.totalMemory() - runtime.freeMemory()
            val usedMemoryInMB = usedMemoryInBytes.toInt() / (1024 * 1024)
            technicalData.setAppMemoryUsage(usedMemoryInMB.toString())
            technicalData.setSubtitlesStatus(sdk.getSubtitlesStatus())
            val appMode = sdk.getAppMode()
            technicalData.setAppMode(appMode.id)
            technicalData.setAudioDescriptionStatus(sdk.getAppVersion())
            technicalData.setClosedCaptionStatus(sdk.getClosedCaptionStatus())
            technicalData.setNetworkType(sdk.getNetworkType())
            technicalData.setUserAgent(instance?.properties?.getProperty("useragent"))
            var playbackVolume = ""
            val context4 = instance?.context
            if (context4 != null) {
                val manager = context4.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                val i = manager.getStreamVolume(AudioManager.STREAM_MUSIC)
                val max = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                // Music stream volume scaled to 0 to 10 as a double; for example 7 of 15 gives
                // 4.666…, sent as its full decimal text.
                val value: Double = 10.0
                playbackVolume = (i.toDouble() / max * value).toString()
            }
            technicalData.setPlaybackVolume(playbackVolume)
            technicalData.setSsid(sdk.getSsid())
            technicalData.setEpgVersion(sdk.getEpgVersion())
            technicalData.setSubMaskAdress(sdk.getSubMaskAddress())
            technicalData.setIp(sdk.getIpAddress())
            technicalData.setDns1(sdk.getDns1())
            technicalData.setDns2(sdk.getDns2())
            technicalData.setParentalRatingControl(sdk.getParentalRating())
            technicalData.setChannelReordering(sdk.isParentalControlEnabled())
            technicalData.setDorsafenAuthNLastRequest(sdk.getDorsafenAuthNLastRequest())
            technicalData.setDorsafenLastStatus(sdk.getDorsafenLastStatus())
            technicalData.setDorsafenLastSync(sdk.getAppId())
            technicalData.setDorsafenMultiDRMLicenseServerName(sdk.getDorsafenMultiDrmServerName())
            technicalData.setDorsafenSSPLastLicenceServerSync(sdk.getDorsafenSspLastSync())
            event.technicalData = technicalData
        }
        // The event goes through the same consent, limit and config checks as any other.
        sendEvent(event)
    }

    companion object {
        /**
         * Shared tracker read by sendEvent and sendTechnicalData instead of the receiver; while it
         * is null, nothing is stored or sent. It holds a Context, hence the suppressed static leak
         * warning.
         */
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var instance: EventTracker? = null

        /**
         * Read by startBatch to choose between starting the batch service at once and checking
         * process importance first.
         */
        @JvmField
        var inForeground = false
    }

    /**
     * Supplies app, device, network and consent state that the tracker cannot read itself.
     * sendEvent uses its consent and started state, and sendTechnicalData copies most of the rest
     * into the technical data event.
     */
    interface AnalyticsSdk {
        fun getAppVersion(): String

        fun getAppId(): String

        fun getDeviceType(): DeviceType?

        fun getEpgVersion(): String?

        fun getSsid(): String?

        fun isParentalControlEnabled(): Boolean

        /**
         * Milliseconds added to System.currentTimeMillis when stamping technical data events.
         */
        fun getTimeOffset(): Long

        fun getClosedCaptionStatus(): String?

        fun getNetworkType(): String?

        fun isStarted(): Boolean

        fun getSubtitlesStatus(): String?

        fun getParentalRating(): String?

        fun getDorsafenAuthNLastRequest(): String?

        fun getDorsafenSspLastSync(): String?

        fun getSubMaskAddress(): String?

        fun getDns2(): String?

        fun getDns1(): String?

        fun getDorsafenMultiDrmServerName(): String?

        fun getIpAddress(): String?

        fun getDorsafenLastStatus(): String?

        fun getAppMode(): AppMode
        /**
         * Source of the consent status whose ordinal gates each event in sendEvent.
         */
        fun getPlaybackStateSource(): ConsentStatus
    }


    /**
     * Runs after the property initializers above, so started and the nullable fields already hold
     * their defaults here, and this block assigns the vals that have no initializer.
     */
    init {
        this.properties = properties
        this.context = context
        sdk = analyticsSdkInterface
        eventConfigs = HashMap<Int, EndpointConfig>()
        secondaryConfigs = HashMap<Int, EndpointConfig>()
        eventLimits = HashMap<Int, Int>()

        // Without a locale both formatters stay null, and immediate events then carry an empty TS.
        if (locale != null) setLocale(locale)

        // Each new tracker replaces the shared RequestManager, which sendEvent later uses for
        // every immediate request.
        RequestManager.instance = RequestManager(context)
        Realm.init(context)

        // Stored events live in a named Realm limited to the events module. A schema version
        // mismatch deletes the file instead of migrating, so queued events are lost on such an
        // upgrade. UI thread writes are allowed because sendEvent writes synchronously on whatever
        // thread calls it.
        RealmManager.configuration = RealmConfiguration.Builder()
            .name("library.events.realm")
            .modules(EventsModule())
            .schemaVersion(6)
            .deleteRealmIfMigrationNeeded()
            .allowWritesOnUiThread(true)
            .build()
        // The list starts empty.
        pendingEvents = ArrayList<EndpointConfig>()
    }
}
