/*
 * Turns one stored analytics Event into a flat Gson JsonObject whose keys are short codes, acting
 * as the Gson serializer for that type. serialize reads the event's own fields first. It then
 * walks the optional session, technical, network, error, action and background-player blocks in a
 * fixed order, each only when it is non-null. JsonObject.addProperty replaces an existing member,
 * so a key written by a later block overwrites the same key from an earlier one, and the block
 * order decides which value is sent. The only outside state it reads and also changes is the time
 * formatter held by EventTracker.instance.
 */
package com.calmetra.analytics.model.entities

import android.text.TextUtils
import analytics.EventTracker
import app.analytics.util.EventConverter
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.calmetra.analytics.realm.model.Event
import java.lang.reflect.Type
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Typed on Any?, but serialize handles only Event values. typeOfSrc and context are never used,
 * and nested objects are built by hand rather than through context.
 */
class EventBatchSerializer : JsonSerializer<Any?> {
    /**
     * Builds and returns a new JsonObject on every call. Fields left out by the checks below are
     * simply absent, while numeric IDs equal to zero are sent as an empty string instead.
     */
    override fun serialize(src: Any?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {

        // The cast throws for null or for any source that is not an Event, so only Event instances
        // may be routed to this serializer.
        val event = src as Event

        val jsonObject = JsonObject()

        // Time stamp
        val timeInMillis = event.eventTime
        // TS falls back to an empty string when eventTime is zero or negative, or when there is no
        // tracker or formatter. For example, an eventTime of 0 gives TS "".
        val timeFormat = EventTracker.instance?.timeFormat
        jsonObject.addProperty("TS", if (timeInMillis > 0 && timeFormat != null) {
            // Sets the zone on the formatter read from EventTracker.instance before formatting.
            // The formatter's zone, not the Calendar's, decides the output zone, because
            // calendar.time yields a zone-free Date. The change stays on that formatter for every
            // other caller that uses it.
            EventTracker.instance?.timeFormat?.timeZone = TimeZone.getTimeZone("UTC")
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            // TimeUnit.MILLISECONDS.toMillis returns its argument unchanged, so eventTime is taken
            // as epoch milliseconds. For example, 60000 is formatted as one minute after the
            // epoch.
            calendar.timeInMillis = TimeUnit.MILLISECONDS.toMillis(timeInMillis)
            timeFormat.format(calendar.time)
        } else
            "")

        // TextUtils.isEmpty is true for both null and "", so TOS is left out in either case rather
        // than sent empty. The same rule applies to every isEmpty check below.
        if (!TextUtils.isEmpty(event.utcOffset))
            jsonObject.addProperty("TOS", event.utcOffset)

        // ETID, EGID and OID are numeric when set, but 0 is sent as "", so the JSON type switches
        // between number and string. For example, eventType 5 gives ETID 5, while 0 gives ETID "".
        if (event.eventType == 0)
            jsonObject.addProperty("ETID", "")
        else
            jsonObject.addProperty("ETID", event.eventType)

        if (!TextUtils.isEmpty(event.errorCode))
            jsonObject.addProperty("ERROR", event.errorCode)

        if (event.eventGroupType == 0)
            jsonObject.addProperty("EGID", "")
        else
            jsonObject.addProperty("EGID", event.eventGroupType)

        // PgNam and ACTN are written with no check, so these keys are present on every event. A
        // null String is stored as JsonNull.
        jsonObject.addProperty("PgNam", event.pageName)

        if (!TextUtils.isEmpty(event.launchButton))
            jsonObject.addProperty("LnchB", event.launchButton)

        if (!TextUtils.isEmpty(event.navigationPath))
            jsonObject.addProperty("NavPa", event.navigationPath)

        if (!TextUtils.isEmpty(event.thirdPartyApp))
            jsonObject.addProperty("AppA", event.thirdPartyApp)

        if (!TextUtils.isEmpty(event.applicationId))
            jsonObject.addProperty("APPID", event.applicationId)

        if (!TextUtils.isEmpty(event.download))
            jsonObject.addProperty("DWLD", event.download)

        if (!TextUtils.isEmpty(event.ottScanned))
            jsonObject.addProperty("OTTSc", event.ottScanned)

        if (!TextUtils.isEmpty(event.syreTia))
            jsonObject.addProperty("CLU", event.syreTia)

        jsonObject.addProperty("ACTN", event.actionName)

        if (!TextUtils.isEmpty(event.actionNavigation))
            jsonObject.addProperty("ACTNv", event.actionNavigation)

        if (event.actionType != null)
            jsonObject.addProperty("ACTTY", event.actionType)

        // Session-derived keys are written only when a session is attached. Without one, DID, UID,
        // HHID, OID and SID are all absent, not empty.
        val session = event.session
        if (session != null) {
            if (!TextUtils.isEmpty(session.deviceId))
                jsonObject.addProperty("DID", session.deviceId)

            // A non-empty secretUserId takes precedence over the numeric userId. For example,
            // secretUserId "" with userId 42 sends UID 42, while the same empty secret with userId
            // 0 sends UID "".
            if (session.secretUserId == null || session.secretUserId!!.isEmpty()) {
                if (session.userId == 0)
                    jsonObject.addProperty("UID", "")
                else
                    jsonObject.addProperty("UID", session.userId)
            } else
                jsonObject.addProperty("UID", session.secretUserId)

            // HHID follows the same rule as UID, with a non-empty secretHouseholdId preferred over
            // householdId.
            if (session.secretHouseholdId == null || session.secretHouseholdId!!.isEmpty()) {
                if (session.householdId == 0)
                    jsonObject.addProperty("HHID", "")
                else
                    jsonObject.addProperty("HHID", session.householdId)
            } else
                jsonObject.addProperty("HHID", session.secretHouseholdId)

            if (session.opCoId == 0)
                jsonObject.addProperty("OID", "")
            else
                jsonObject.addProperty("OID", session.opCoId)

            if (!TextUtils.isEmpty(session.sessionId))
                jsonObject.addProperty("SID", session.sessionId)
        }

        // Every technical key is written whenever technicalData exists, without any null or empty
        // check. The NType set here is replaced by the errorData block when that block is present.
        val technicalData = event.technicalData
        if (technicalData != null) {
            jsonObject.addProperty("BRNME", technicalData.getBrandName())
            jsonObject.addProperty("MDNME", technicalData.getModelName())
            jsonObject.addProperty("HWVER", technicalData.getHardwareVersion())
            jsonObject.addProperty("SWVER", technicalData.getSoftwareVersion())
            jsonObject.addProperty("APVER", technicalData.getAppVersion())
            jsonObject.addProperty("ENVRM", technicalData.getEnvironment())
            jsonObject.addProperty("DLANG", technicalData.getDeviceLanguage())
            jsonObject.addProperty("SCBLV", technicalData.getScreenBrightnessLevel())
            jsonObject.addProperty("BATLV", technicalData.getBatteryLevel())
            jsonObject.addProperty("DMUSE", technicalData.getDeviceMemoryUsage())
            jsonObject.addProperty("DMFRE", technicalData.getDeviceMemoryAvailable())
            jsonObject.addProperty("AMUSE", technicalData.getAppMemoryUsage())
            jsonObject.addProperty("CAL", technicalData.getPlaybackVolume())
            jsonObject.addProperty("UA", technicalData.getUserAgent())
            jsonObject.addProperty("SubSt", technicalData.getSubtitlesStatus())
            jsonObject.addProperty("AudDs", technicalData.getAudioDescriptionStatus())
            jsonObject.addProperty("CloCs", technicalData.getClosedCaptionStatus())
            jsonObject.addProperty("NType", technicalData.getNetworkType())
            jsonObject.addProperty("APMOD", technicalData.getAppMode())
            jsonObject.addProperty("SSID", technicalData.getSsid())
            jsonObject.addProperty("EPGv", technicalData.getEpgVersion())
            jsonObject.addProperty("PrvIP", technicalData.getIp())
            jsonObject.addProperty("IPMsk", technicalData.getSubMaskAdress())
            jsonObject.addProperty("PrDNS", technicalData.getDns1())
            jsonObject.addProperty("ScDNS", technicalData.getDns2())
            jsonObject.addProperty("AUTHN", technicalData.getDorsafenAuthNLastRequest())
            jsonObject.addProperty("PAKST", technicalData.getDorsafenLastStatus())
            jsonObject.addProperty("SWPRM", technicalData.getDorsafenLastSync())
            jsonObject.addProperty("PRSt", technicalData.getParentalRatingControl())
            // CHREORD is sent as the text produced by toString, not as the value's own JSON type.
            jsonObject.addProperty("CHREORD", technicalData.getChannelReordering().toString())
            jsonObject.addProperty("SSPLS", technicalData.getDorsafenMultiDRMLicenseServerName())
            jsonObject.addProperty("SSPSY", technicalData.getDorsafenSSPLastLicenceServerSync())
        }

        // The APIName written here is replaced by the errorData block whenever both blocks are
        // present, because that block writes APIName unconditionally, even when its value is null.
        val networkData = event.networkData
        if (networkData != null) {
            jsonObject.addProperty("APIName", networkData.apiName)
            jsonObject.addProperty("APISta", networkData.statusCode)
            jsonObject.addProperty("APITT", networkData.timeInterval)
        }

        // Error fields are written unchecked. ProgN, CTTY, MID, EPGID and EPGFR are written again
        // by actionData, but only for its non-null values. A non-null action value therefore wins,
        // while a null one leaves the error value in place.
        val errorData = event.errorData
        if (errorData != null) {
            jsonObject.addProperty("PLTF", errorData.platform)
            jsonObject.addProperty("AREA", errorData.area)
            jsonObject.addProperty("TRGG", errorData.trigger)
            jsonObject.addProperty("SWV", errorData.softwareVersion)
            jsonObject.addProperty("UIVer", errorData.appVersion)
            jsonObject.addProperty("NType", errorData.networkType)
            jsonObject.addProperty("APIName", errorData.apiName)
            jsonObject.addProperty("APIReq", errorData.apiRequest)
            jsonObject.addProperty("APIRes", errorData.apiResponse)
            jsonObject.addProperty("ProgN", errorData.programName)
            jsonObject.addProperty("CTTY", errorData.contentType)
            jsonObject.addProperty("MID", errorData.mediaId)
            jsonObject.addProperty("EPGID", errorData.programEpgId)
            jsonObject.addProperty("EPGFR", errorData.epgIdentifier)
        }

        // Fields checked with TextUtils.isEmpty are skipped when null or empty; every other field
        // here is skipped only when null.
        val actionData = event.actionData
        if (actionData != null) {
            if (!TextUtils.isEmpty(actionData.previousValue))
                jsonObject.addProperty("PrevV", actionData.previousValue)

            if (!TextUtils.isEmpty(actionData.newValue))
                jsonObject.addProperty("NewV", actionData.newValue)

            if (actionData.crid != null)
                jsonObject.addProperty("CRID", actionData.crid)

            if (actionData.seriesId != null)
                jsonObject.addProperty("SerID", actionData.seriesId)

            if (actionData.seasonId != null)
                jsonObject.addProperty("SeaID", actionData.seasonId)

            if (actionData.episodeId != null)
                jsonObject.addProperty("EpID", actionData.episodeId)

            if (actionData.programName != null)
                jsonObject.addProperty("ProgN", actionData.programName)

            if (actionData.mediaId != null)
                jsonObject.addProperty("MID", actionData.mediaId)

            if (!TextUtils.isEmpty(actionData.recordingId))
                jsonObject.addProperty("RECID", actionData.recordingId)

            if (actionData.epgIdentifier != null)
                jsonObject.addProperty("EPGFR", actionData.epgIdentifier)

            if (actionData.programEpgId != null)
                jsonObject.addProperty("EPGID", actionData.programEpgId)

            if (actionData.queryID != null)
                jsonObject.addProperty("QID", actionData.queryID)

            if (actionData.channelId != null)
                jsonObject.addProperty("CHID", actionData.channelId)

            if (actionData.programAirDate != null)
                jsonObject.addProperty("PrgAir", actionData.programAirDate)

            if (!TextUtils.isEmpty(actionData.rentalPrice))
                jsonObject.addProperty("RenPr", actionData.rentalPrice)

            if (!TextUtils.isEmpty(actionData.purchasePrice))
                jsonObject.addProperty("PurPr", actionData.purchasePrice)

            if (!TextUtils.isEmpty(actionData.expiresIn))
                jsonObject.addProperty("ExpDa", actionData.expiresIn)

            if (!TextUtils.isEmpty(actionData.collectionId))
                jsonObject.addProperty("COLID", actionData.collectionId)

            if (!TextUtils.isEmpty(actionData.originalPrice))
                jsonObject.addProperty("OriPr", actionData.originalPrice)

            if (!TextUtils.isEmpty(actionData.hasDiscount))
                jsonObject.addProperty("DscFl", actionData.hasDiscount)

            if (actionData.previousChannel != null)
                jsonObject.addProperty("prevC", actionData.previousChannel)

            if (actionData.newChannel != null)
                jsonObject.addProperty("NewC", actionData.newChannel)

            if (actionData.assetInitialPosition != null)
                jsonObject.addProperty("AIP", actionData.assetInitialPosition)

            if (actionData.assetFinalPosition != null)
                jsonObject.addProperty("AFP", actionData.assetFinalPosition)

            if (actionData.contentType != null)
                jsonObject.addProperty("CTTY", actionData.contentType)

            if (actionData.rateApp != null)
                jsonObject.addProperty("RAPP", actionData.rateApp)

            if (actionData.rateFeedback != null)
                jsonObject.addProperty("RFEEDB", actionData.rateFeedback)

            if (actionData.buttonName != null)
                jsonObject.addProperty("BTNN", actionData.buttonName)

            if (actionData.relativePosition != null)
                jsonObject.addProperty("RP", actionData.relativePosition)

            // resu is written only together with query, whenever queryString is non-null, whatever
            // searchResults holds.
            if (actionData.queryString != null) {
                jsonObject.addProperty("query", actionData.queryString)
                jsonObject.addProperty("resu", EventConverter.searchResultsToJson(actionData.searchResults))
            }

            if (actionData.buttonPressed != null)
                jsonObject.addProperty("BTNP", actionData.buttonPressed)

            if (actionData.epgDayNavigation != null)
                jsonObject.addProperty("EPGD", actionData.epgDayNavigation)

            if (actionData.epgTimeNavigation != null)
                jsonObject.addProperty("EPGT", actionData.epgTimeNavigation)

            if (actionData.epgFilterNavigation != null)
                jsonObject.addProperty("EFNav", actionData.epgFilterNavigation)

            if (actionData.epgViewTimeInterval != null)
                jsonObject.addProperty("EVTI", actionData.epgViewTimeInterval)

            if (actionData.epgViewChannelInterval != null) {
                val epgViewChannelIntervalObject = actionData.epgViewChannelInterval
                val channels = JsonArray()
                // map is called only to fill channels, and its returned list is discarded. An
                // entry with neither position nor epgId still adds an empty object, and that
                // object counts toward the size check below.
                epgViewChannelIntervalObject?.let {
                    it.map { epgPositionChannel ->
                        run { val positionChannel = epgPositionChannel
                        val json = JsonObject().also {
                            positionChannel.position?.let {position ->
                                it.addProperty("position", position)
                            }
                            positionChannel.epgId?.let {epgId ->
                                it.addProperty("epg_id", epgId)
                            }
                        }
                        channels.add(json) }
                    }

                    // Only added when at least one channel was written
                    if (channels.size() > 0)
                        jsonObject.add("EVCI", channels)
                }
            }

            // With a device list, "TDN" carries the whole list serialized as a JSON string
            if (actionData.devicesList != null && actionData.devicesList?.isNotEmpty() == true){
                // The list is wrapped as an object with one DVL array and stored as text. For
                // example, one device with serial s1 and name Box makes TDN the string
                // {"DVL":[{"TDSN":"s1","TDN":"Box"}]}. The inner keys reuse TDIP, TDSN and TDN,
                // and each is set only for a non-null value.
                val jsonData = actionData.devicesList
                val dataObject = JsonObject()
                val dataArray = JsonArray()
                jsonData?.let {
                    jsonData.map { data ->
                        val dataObj = JsonObject().also {
                            data.targetDeviceIp?.let { ip ->
                                it.addProperty("TDIP", ip)
                            }
                            data.targetDeviceSerial?.let { serial ->
                                it.addProperty("TDSN", serial)
                            }
                            data.targetDeviceName?.let { name ->
                                it.addProperty("TDN", name)
                            }
                        }
                        dataArray.add(dataObj)
                    }
                }
                // DVL is always added here, even when every mapped object came out empty, since
                // reaching this branch already requires a non-empty list.
                dataObject.add("DVL", dataArray)

                jsonObject.addProperty("TDN", dataObject.toString())
            }
            else{
                // With a null or empty devicesList, the single target-device fields are written as
                // separate top-level keys. TDN then holds a plain name here but JSON text in the
                // list branch.
                if (actionData.targetDeviceIp != null)
                    jsonObject.addProperty("TDIP", actionData.targetDeviceIp)

                if (actionData.targetDeviceSerial != null)
                    jsonObject.addProperty("TDSN", actionData.targetDeviceSerial)

                if (actionData.targetDeviceName != null)
                    jsonObject.addProperty("TDN", actionData.targetDeviceName)
            }

            // Each deep-link key is written independently, only when its own value is non-null.
            if (actionData.deepLinkAppOrigin != null)
                jsonObject.addProperty("DLINAO", actionData.deepLinkAppOrigin);

            if (actionData.deepLinkSource != null)
                jsonObject.addProperty("DLINSRC", actionData.deepLinkSource);

            if (actionData.deepLinkStatus != null)
                jsonObject.addProperty("DLINS", actionData.deepLinkStatus);

            if (actionData.deepLinkFailReason != null)
                jsonObject.addProperty("DLINFR", actionData.deepLinkFailReason);
        }

        // Background-player keys come last and share no key with any earlier block, so nothing
        // here overwrites an earlier value or is overwritten.
        val backgroundPlayer = event.backgroundPlayerData
        if (backgroundPlayer != null) {
            if (backgroundPlayer.bgstAssetID != null)
                // Both IDs are sent through toString, so they always arrive as JSON strings
                // whatever their stored type. For example, a numeric ID 7 is sent as "7".
                jsonObject.addProperty("BGAID", backgroundPlayer.bgstAssetID.toString())

            if (backgroundPlayer.bgstAssetName != null)
                jsonObject.addProperty("BGAN", backgroundPlayer.bgstAssetName)

            if (backgroundPlayer.bgstType != null)
                jsonObject.addProperty("BGT", backgroundPlayer.bgstType)

            if (backgroundPlayer.bgstFileID != null)
                jsonObject.addProperty("BGFID", backgroundPlayer.bgstFileID.toString())

            if (backgroundPlayer.bgstChannelName != null)
                jsonObject.addProperty("BGCN", backgroundPlayer.bgstChannelName)
        }

        // Keys appear in the order they were first added. A key overwritten by a later block keeps
        // its original position but carries the later value.
        return jsonObject
    }
}
