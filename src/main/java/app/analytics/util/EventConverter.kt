package app.analytics.util

import analytics.EventTracker
import app.analytics.batch.EventUploader
import analytics.config.EndpointConfig
import analytics.config.events.LogLevel
import app.analytics.request.BatchRequest
import app.analytics.store.EventCopyTransaction
import app.analytics.store.RealmManager
import app.analytics.store.SaveEventsTransaction
import app.analytics.manager.RequestManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.calmetra.analytics.realm.model.ActionData
import com.calmetra.analytics.realm.model.BackgroundPlayerData
import com.calmetra.analytics.realm.model.ErrorDataRealm
import com.calmetra.analytics.realm.model.Event
import com.calmetra.analytics.realm.model.NetworkData
import com.calmetra.analytics.realm.model.SearchResult
import com.calmetra.analytics.realm.model.Session
import io.realm.RealmList

/**
 * Utility object responsible for converting, marshalling and batching
 * analytics events before they are sent or persisted.
 *
 * It provides helpers to:
 *  - serialize search results to JSON for downstream consumers;
 *  - delete a Realm [Event] and its child objects;
 *  - copy / filter events based on endpoint configuration before upload;
 *  - schedule events for upload or hand them back to the local Realm store.
 *
 * Public functions are annotated with [@JvmStatic] so Java clients can call
 * them without an instance.
 */
object EventConverter {

    /**
     * Converts a list of [SearchResult] objects into a JSON string
     * of the form: `{ "search-results": [ { ... }, ... ] }`.
     *
     * @param results The search results to convert.
     * @return A JSON string containing the `search-results` array.
     */
    @JvmStatic
    fun searchResultsToJson(results: RealmList<SearchResult>?): String {
        val searchResultsArray = JsonArray()

        // A null list still yields {"search-results":[]}.
        results?.let {
            for (result in it) {
                val resItem = JsonObject()
                // Null crid, epgId, mediaId or position leaves that key out of the item.
                result.crid?.let { resItem.addProperty("crid", it) }
                result.epgId?.let { resItem.addProperty("EPG_Identifier", it.toInt()) }
                result.mediaId?.let { resItem.addProperty("media_id", it.toInt()) }
                result.position?.let { resItem.addProperty("position", it.toInt()) }
                // Unlike the keys above, rail-name is always present, written as JSON null when
                // railName is null.
                resItem.addProperty("rail-name", result.railName)

                searchResultsArray.add(resItem)
            }
        }

        val jsonObject = JsonObject().apply {
            add("search-results", searchResultsArray)
        }

        return jsonObject.toString()
    }

    /**
     * Deletes an [Event] object along with all its related Realm
     * child objects (session, networkData, technicalData, errorData,
     * actionData, backgroundPlayerData).
     *
     * @param event The [Event] to delete.
     * @return true if the event and the child lists of its action data were deleted;
     * false if the event is null, a child list could not be deleted, or an exception occurred.
     */
    @JvmStatic
    fun deleteEventWithChildren(event: Event?): Boolean {
        // deleteFromRealm needs an open write transaction on the caller's side. Any exception
        // returns false, and deletions made before it stay in that transaction.
        return try {
            event?.let {
                var success = true

                // Delete all related Realm objects first
                // Note: Realm might auto-delete related objects, but we'll try to delete them explicitly
                // to ensure complete cleanup.
                it.session?.let { session ->
                    session.deleteFromRealm()
                }

                it.networkData?.let { networkData ->
                    networkData.deleteFromRealm()
                }

                it.technicalData?.let { technicalData ->
                    technicalData.deleteFromRealm()
                }

                it.errorData?.let { errorData ->
                    errorData.deleteFromRealm()
                }

                // The lists are deleted before actionData itself, while they are still reachable
                // through it. Every list is attempted even if an earlier one failed.
                it.actionData?.let { actionData ->
                    // Every list is deleted, even when an earlier one failed
                    val devicesDeleted = actionData.devicesList?.deleteAllFromRealm() ?: true
                    // A null list counts as deleted.
                    val searchResultsDeleted = actionData.searchResults?.deleteAllFromRealm() ?: true
                    val channelsDeleted = actionData.epgViewChannelInterval?.deleteAllFromRealm() ?: true
                    success = devicesDeleted && searchResultsDeleted && channelsDeleted
                    actionData.deleteFromRealm()
                }

                it.backgroundPlayerData?.let { backgroundPlayerData ->
                    backgroundPlayerData.deleteFromRealm()
                }

                // The event goes last because its child references are read above. Deleting it
                // first would make those reads fail.
                it.deleteFromRealm()
                // Only the three list deletions can make this false; the other deletes either
                // succeed or throw.
                success
            } ?: false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Copies an [Event] into a new detached Realm object. If the event's
     * configured limits indicate the event should be filtered down to
     * minimal fields (based on [EventTracker.eventLimits] and
     * [EndpointConfig.configMode]) the returned event will contain a limited
     * subset of attributes. If the SDK is not initialized the event is returned unchanged.
     *
     * @param config The [EndpointConfig] that governs which event fields to include.
     * @param event The original [Event] to copy.
     * @return A copied or filtered [Event] containing only allowed attributes.
     */
    @JvmStatic
    fun copyEvent(config: EndpointConfig, event: Event): Event {
        // With no SDK, the original event object itself is returned, not a copy.
        val sdk = EventTracker.instance ?: return event

        // Check if the event type has a defined limit
        val limit: Int? = sdk.eventLimits[event.eventType]

        // If limit is not defined, set it based on configMode
        val finalLimit = limit ?: run {
            // An explicit per-type limit overrides the mode. For example, limit 1 filters that
            // type even outside BASIC.
            when (config.configMode) {
                LogLevel.BASIC -> 1 // Limited copy in BASIC mode
                else -> 2 // No limit in other modes
            }
        }

        // If limit is 1 (either explicitly or by default in BASIC mode), only copy limited attributes
        return if (finalLimit == 1) {
            // Only a limit of exactly 1 filters. Any other value, including 0, returns the
            // original event. Fields not set here keep Event's defaults.
            Event().apply {
                // Minimal fields that are allowed in the BASIC config mode or by the defined limit
                eventTime = event.eventTime
                utcOffset = event.utcOffset
                this.eventType = event.eventType
                eventGroupType = event.eventGroupType
                pageName = event.pageName
                navigationPath = event.navigationPath
                actionName = event.actionName
                actionNavigation = event.actionNavigation
                actionType = event.actionType
                configurationSupported = event.configurationSupported
                collectionType = event.collectionType
                launchButton = event.launchButton
                ottScanned = event.ottScanned
                syreTia = event.syreTia
                applicationId = event.applicationId
                thirdPartyApp = event.thirdPartyApp
                download = event.download
                errorCode = event.errorCode

                // Copy nested objects (minimal fields)
                session = event.session?.let {
                    // Only the identifier fields of the session are carried over.
                    Session().apply {
                        deviceId = it.deviceId
                        userId = it.userId
                        secretUserId = it.secretUserId
                        householdId = it.householdId
                        secretHouseholdId = it.secretHouseholdId
                        opCoId = it.opCoId
                        sessionId = it.sessionId
                    }
                }

                // Networking fields
                networkData = event.networkData?.let {
                    // A null apiName becomes ""; the other nested copies keep nulls as they are.
                    NetworkData(
                        apiName = it.apiName ?: "",
                        statusCode = it.statusCode,
                        timeInterval = it.timeInterval
                    )
                }

                actionData = event.actionData?.let {
                    ActionData().apply {
                        crid = it.crid
                        mediaId = it.mediaId
                        recordingId = it.recordingId
                        epgIdentifier = it.epgIdentifier
                        rentalPrice = it.rentalPrice
                        purchasePrice = it.purchasePrice
                        collectionId = it.collectionId
                        queryID = it.queryID
                        originalPrice = it.originalPrice
                        hasDiscount = it.hasDiscount
                        previousChannel = it.previousChannel
                        newChannel = it.newChannel
                        assetInitialPosition = it.assetInitialPosition
                        assetFinalPosition = it.assetFinalPosition
                        programEpgId = it.programEpgId
                        contentType = it.contentType
                        relativePosition = it.relativePosition
                        buttonName = it.buttonName
                        buttonPressed = it.buttonPressed
                        queryString = it.queryString
                        searchResults = it.searchResults
                        targetDeviceIp = it.targetDeviceIp
                        targetDeviceName = it.targetDeviceName
                        targetDeviceSerial = it.targetDeviceSerial
                        rateApp = it.rateApp
                        rateFeedback = it.rateFeedback
                    }
                }

                errorData = event.errorData?.let {
                    ErrorDataRealm(
                        platform = it.platform,
                        area = it.area,
                        trigger = it.trigger,
                        softwareVersion = it.softwareVersion,
                        appVersion = it.appVersion,
                        networkType = it.networkType,
                        apiName = it.apiName,
                        apiRequest = it.apiRequest,
                        apiResponse = it.apiResponse,
                        programName = it.programName,
                        contentType = it.contentType,
                        mediaId = it.mediaId,
                        programEpgId = it.programEpgId,
                        epgIdentifier = it.epgIdentifier
                    )
                }

                backgroundPlayerData = event.backgroundPlayerData?.let {
                    BackgroundPlayerData().apply {
                        bgstType = it.bgstType
                        bgstAssetID = it.bgstAssetID
                        bgstAssetName = it.bgstAssetName
                        bgstFileID = it.bgstFileID
                        bgstChannelName = it.bgstChannelName
                    }
                }
            }
        }
        else {
            // Any other limit keeps the full event without copying any fields
            event
        }
    }

    /**
     * Sends events in batches according to the [config].
     * This function reads events that are eligible for the endpoint, copies them
     * into a detached list, then enqueues an upload for that endpoint unless the
     * endpoint is in the uploader's failed list or a request is already in flight.
     * Otherwise the copied events are passed to [SaveEventsTransaction].
     *
     * @param config The [EndpointConfig] containing endpoint and mode settings.
     */
    @JvmStatic
    fun sendEvents(config: EndpointConfig) {
        val dataList = arrayListOf<Event>()

        // With no event types nothing is read, and the save step below receives an empty list.
        if (!config.eventTypeIds.isNullOrEmpty()) {
            val realm = RealmManager.getRealm()
            if (realm != null) {
                try {
                    realm.executeTransaction(EventCopyTransaction(config, dataList))
                } finally {
                    realm.close()
                }
            }
        }

        if (dataList.isNotEmpty() && config.configMode != LogLevel.OFF) {
            // A null endpoint is matched as "" against the failed list.
            val ip = config.endpoint ?: ""

            if (EventUploader.failedList.none { it == ip }) {
                val jsonObject = BatchRequest.createBatchRequest(config, dataList, null)
                // getAndSet claims the flag atomically, so only the caller that sees false
                // submits. This method never clears the flag.
                val inFlight = config.inFlight.getAndSet(true)

                if (!inFlight) {
                    // Hand the request over for sending.
                    RequestManager.instance.enqueue(jsonObject)
                    // Returning here skips the save below. Every other path passes dataList to
                    // SaveEventsTransaction: no events, mode OFF, failed endpoint, or a request
                    // already in flight.
                    return
                }
            }
        }

        // Failures while saving are ignored.
        try {
            val realm = RealmManager.getRealm()
            if (realm != null) {
                try {
                    realm.executeTransaction(SaveEventsTransaction(dataList))
                } finally {
                    realm.close()
                }
            }
        } catch (e: Exception) {
        }
    }
}
