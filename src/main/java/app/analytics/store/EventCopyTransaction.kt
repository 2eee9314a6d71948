/*
 * Inside a Realm write transaction, selects the stored events for one endpoint by event type and
 * config mode, takes the oldest ones up to the batch limit, and builds detached copies of them
 * field by field. The copies include every nested object and list, are appended to a list the
 * caller supplies, and the managed originals are then deleted with their children. The caller
 * reads that list after executeTransaction returns. The copies stay usable because they were never
 * attached to the Realm, while the originals are gone. Copying must finish before deletion starts,
 * since deleted objects can no longer be read.
 */
package app.analytics.store

import analytics.config.EndpointConfig
import app.analytics.util.EventConverter
import com.calmetra.analytics.realm.model.ActionData
import com.calmetra.analytics.realm.model.Device
import com.calmetra.analytics.realm.model.EpgPositionChannel
import com.calmetra.analytics.realm.model.Event
import com.calmetra.analytics.realm.model.NetworkData
import com.calmetra.analytics.realm.model.SearchResult
import com.calmetra.analytics.realm.model.Session
import io.realm.Realm
import io.realm.RealmList

/**
 * Realm transaction that copies up to the batch limit of matching events into unmanaged objects
 * and deletes the originals.
 */
class EventCopyTransaction : Realm.Transaction {

    /**
     * Supplies the event type ids, config mode and batch limit that decide which events are taken
     * and how many.
     */
    private val config: EndpointConfig
    /**
     * Output list owned by the caller. It is appended to and never cleared, so anything already in
     * it stays ahead of the new copies.
     */
    private val result: ArrayList<Event>

    constructor(endpointConfig: EndpointConfig, result: ArrayList<Event>) {
        this.config = endpointConfig
        this.result = result
    }

    /**
     * Realm calls this inside a write transaction, which the deletions below require.
     */
    override fun execute(realm: Realm) {
        // Query events matching this endpoint's criteria
        var query = realm.where(Event::class.java)
        query.`in`("eventType", config.eventTypeIds.toTypedArray())
        // Keeps only events whose configurationSupported is at or below the endpoint's current
        // mode value.
        query.lessThanOrEqualTo("configurationSupported", config.configMode.value)

        // Sorting ascending by eventTime puts the oldest events first, so each batch drains the
        // queue in the order the events happened.
        val results = query.sort("eventTime").findAll()
        // For example, a batch limit of 50 with 12 matches gives 12, and with 200 matches gives
        // 50. A limit of 0 copies and deletes nothing.
        var count = Math.min(config.batchLimit, results.size)

        // Copy events to unmanaged objects
        if (results.isNotEmpty()) {
            // Only the first count results are copied, and the delete loop below removes exactly
            // those same indices.
            val subList = results.subList(0, count)
            for (managedEvent in subList) {
                // A new Event is unmanaged, so its fields stay readable after the originals are
                // deleted and the transaction ends.
                val copy = Event()
                // Scalar fields are copied one at a time. A field added to Event but not listed
                // here arrives empty in the copy, and its stored value is lost when the original
                // is deleted.
                copy.eventTime = managedEvent.eventTime
                copy.utcOffset = managedEvent.utcOffset
                copy.eventType = managedEvent.eventType
                copy.errorCode = managedEvent.errorCode
                copy.eventGroupType = managedEvent.eventGroupType
                copy.pageName = managedEvent.pageName
                copy.navigationPath = managedEvent.navigationPath
                copy.actionName = managedEvent.actionName
                copy.actionNavigation = managedEvent.actionNavigation
                copy.ottScanned = managedEvent.ottScanned
                copy.syreTia = managedEvent.syreTia
                copy.actionType = managedEvent.actionType
                copy.launchButton = managedEvent.launchButton
                copy.configurationSupported = managedEvent.configurationSupported
                copy.collectionType = managedEvent.collectionType
                // Copying the critical flag keeps it for the copy; EventPruneTransaction also uses
                // this flag to choose which stored events to delete.
                copy.isCriticalEvent = managedEvent.isCriticalEvent

                // Copy nested objects (or null if managed object null)
                if (managedEvent.session != null) {
                    copy.session = Session()
                    copy.session!!.deviceId = managedEvent.session!!.deviceId
                    copy.session!!.userId = managedEvent.session!!.userId
                    copy.session!!.secretUserId = managedEvent.session!!.secretUserId
                    copy.session!!.householdId = managedEvent.session!!.householdId
                    copy.session!!.secretHouseholdId = managedEvent.session!!.secretHouseholdId
                    copy.session!!.opCoId = managedEvent.session!!.opCoId
                    copy.session!!.sessionId = managedEvent.session!!.sessionId
                } else {
                    copy.session = null
                }

                // Copy ErrorDataRealm
                if (managedEvent.errorData != null) {
                    // Built by constructor, so the arguments must stay in the same order as the
                    // ErrorDataRealm constructor parameters.
                    copy.errorData = com.calmetra.analytics.realm.model.ErrorDataRealm(
                        managedEvent.errorData!!.platform,
                        managedEvent.errorData!!.area,
                        managedEvent.errorData!!.trigger,
                        managedEvent.errorData!!.softwareVersion,
                        managedEvent.errorData!!.appVersion,
                        managedEvent.errorData!!.networkType,
                        managedEvent.errorData!!.apiName,
                        managedEvent.errorData!!.apiRequest,
                        managedEvent.errorData!!.apiResponse,
                        managedEvent.errorData!!.programName,
                        managedEvent.errorData!!.contentType,
                        managedEvent.errorData!!.mediaId,
                        managedEvent.errorData!!.programEpgId,
                        managedEvent.errorData!!.epgIdentifier
                    )
                } else {
                    copy.errorData = null
                }

                // Copy TechnicalData
                if (managedEvent.technicalData != null) {
                    // Copied through setter and getter pairs, one per property, onto a fresh
                    // TechnicalData.
                    copy.technicalData = com.calmetra.analytics.realm.model.TechnicalData()
                    copy.technicalData!!.setBrandName(managedEvent.technicalData!!.getBrandName())
                    copy.technicalData!!.setModelName(managedEvent.technicalData!!.getModelName())
                    copy.technicalData!!.setHardwareVersion(managedEvent.technicalData!!.getHardwareVersion())
                    copy.technicalData!!.setSoftwareVersion(managedEvent.technicalData!!.getSoftwareVersion())
                    copy.technicalData!!.setAppVersion(managedEvent.technicalData!!.getAppVersion())
                    copy.technicalData!!.setEnvironment(managedEvent.technicalData!!.getEnvironment())
                    copy.technicalData!!.setDeviceLanguage(managedEvent.technicalData!!.getDeviceLanguage())
                    copy.technicalData!!.setScreenBrightnessLevel(managedEvent.technicalData!!.getScreenBrightnessLevel())
                    copy.technicalData!!.setBatteryLevel(managedEvent.technicalData!!.getBatteryLevel())
                    copy.technicalData!!.setDeviceMemoryUsage(managedEvent.technicalData!!.getDeviceMemoryUsage())
                    copy.technicalData!!.setDeviceMemoryAvailable(managedEvent.technicalData!!.getDeviceMemoryAvailable())
                    copy.technicalData!!.setAppMemoryUsage(managedEvent.technicalData!!.getAppMemoryUsage())
                    copy.technicalData!!.setAppCpuUsage(managedEvent.technicalData!!.getAppCpuUsage())
                    copy.technicalData!!.setPlaybackVolume(managedEvent.technicalData!!.getPlaybackVolume())
                    copy.technicalData!!.setAudioDescriptionStatus(managedEvent.technicalData!!.getAudioDescriptionStatus())
                    copy.technicalData!!.setClosedCaptionStatus(managedEvent.technicalData!!.getClosedCaptionStatus())
                    copy.technicalData!!.setSubtitlesStatus(managedEvent.technicalData!!.getSubtitlesStatus())
                    copy.technicalData!!.setUserAgent(managedEvent.technicalData!!.getUserAgent())
                    copy.technicalData!!.setNetworkType(managedEvent.technicalData!!.getNetworkType())
                    copy.technicalData!!.setAppMode(managedEvent.technicalData!!.getAppMode())
                    copy.technicalData!!.setSsid(managedEvent.technicalData!!.getSsid())
                    copy.technicalData!!.setEpgVersion(managedEvent.technicalData!!.getEpgVersion())
                    copy.technicalData!!.setIp(managedEvent.technicalData!!.getIp())
                    copy.technicalData!!.setSubMaskAdress(managedEvent.technicalData!!.getSubMaskAdress())
                    copy.technicalData!!.setDns1(managedEvent.technicalData!!.getDns1())
                    copy.technicalData!!.setDns2(managedEvent.technicalData!!.getDns2())
                    copy.technicalData!!.setParentalRatingControl(managedEvent.technicalData!!.getParentalRatingControl())
                    copy.technicalData!!.setChannelReordering(managedEvent.technicalData!!.getChannelReordering())
                    copy.technicalData!!.setDorsafenAuthNLastRequest(managedEvent.technicalData!!.getDorsafenAuthNLastRequest())
                    copy.technicalData!!.setDorsafenLastStatus(managedEvent.technicalData!!.getDorsafenLastStatus())
                    copy.technicalData!!.setDorsafenLastSync(managedEvent.technicalData!!.getDorsafenLastSync())
                } else {
                    copy.technicalData = null
                }

                // Copy NetworkData
                if (managedEvent.networkData != null) {
                    // A null apiName becomes an empty string; statusCode and timeInterval pass
                    // through unchanged.
                    copy.networkData = NetworkData(
                        managedEvent.networkData!!.apiName ?: "",
                        managedEvent.networkData!!.statusCode,
                        managedEvent.networkData!!.timeInterval
                    )
                } else {
                    copy.networkData = null
                }

                // Copy ActionData
                if (managedEvent.actionData != null) {
                    // ActionData is rebuilt property by property, and its three list fields are
                    // handled separately below.
                    copy.actionData = ActionData()
                    copy.actionData!!.crid = managedEvent.actionData!!.crid
                    copy.actionData!!.seriesId = managedEvent.actionData!!.seriesId
                    copy.actionData!!.seasonId = managedEvent.actionData!!.seasonId
                    copy.actionData!!.mediaId = managedEvent.actionData!!.mediaId
                    copy.actionData!!.recordingId = managedEvent.actionData!!.recordingId
                    copy.actionData!!.epgIdentifier = managedEvent.actionData!!.epgIdentifier
                    copy.actionData!!.episodeId = managedEvent.actionData!!.episodeId
                    copy.actionData!!.programName = managedEvent.actionData!!.programName
                    copy.actionData!!.channelId = managedEvent.actionData!!.channelId
                    copy.actionData!!.programAirDate = managedEvent.actionData!!.programAirDate
                    copy.actionData!!.rentalPrice = managedEvent.actionData!!.rentalPrice
                    copy.actionData!!.purchasePrice = managedEvent.actionData!!.purchasePrice
                    copy.actionData!!.collectionId = managedEvent.actionData!!.collectionId
                    copy.actionData!!.expiresIn = managedEvent.actionData!!.expiresIn
                    copy.actionData!!.previousValue = managedEvent.actionData!!.previousValue
                    copy.actionData!!.newValue = managedEvent.actionData!!.newValue
                    copy.actionData!!.queryID = managedEvent.actionData!!.queryID
                    copy.actionData!!.originalPrice = managedEvent.actionData!!.originalPrice
                    copy.actionData!!.hasDiscount = managedEvent.actionData!!.hasDiscount
                    copy.actionData!!.previousChannel = managedEvent.actionData!!.previousChannel
                    copy.actionData!!.newChannel = managedEvent.actionData!!.newChannel
                    copy.actionData!!.assetInitialPosition = managedEvent.actionData!!.assetInitialPosition
                    copy.actionData!!.assetFinalPosition = managedEvent.actionData!!.assetFinalPosition
                    copy.actionData!!.programEpgId = managedEvent.actionData!!.programEpgId
                    copy.actionData!!.contentType = managedEvent.actionData!!.contentType
                    copy.actionData!!.targetDeviceIp = managedEvent.actionData!!.targetDeviceIp
                    copy.actionData!!.targetDeviceName = managedEvent.actionData!!.targetDeviceName
                    copy.actionData!!.targetDeviceSerial = managedEvent.actionData!!.targetDeviceSerial

                    // Copy RealmList<Device>
                    if (managedEvent.actionData!!.devicesList != null) {
                        var deviceList = RealmList<Device>()
                        for (device in managedEvent.actionData!!.devicesList!!) {
                            // Null device name, serial or IP become empty strings in the copied
                            // Device.
                            deviceList.add(Device(
                                device.targetDeviceName ?: "",
                                device.targetDeviceSerial ?: "",
                                device.targetDeviceIp ?: ""
                            ))
                        }
                        // A RealmList made with the no-argument constructor is unmanaged, like the
                        // objects it holds.
                        copy.actionData!!.devicesList = deviceList
                    } else {
                        copy.actionData!!.devicesList = null
                    }

                    copy.actionData!!.buttonName = managedEvent.actionData!!.buttonName
                    copy.actionData!!.relativePosition = managedEvent.actionData!!.relativePosition
                    copy.actionData!!.queryString = managedEvent.actionData!!.queryString

                    // Copy RealmList<SearchResult>
                    if (managedEvent.actionData!!.searchResults != null) {
                        var searchList = RealmList<SearchResult>()
                        for (sr in managedEvent.actionData!!.searchResults!!) {
                            // Search result fields are passed as they are, with no substitution
                            // for nulls.
                            searchList.add(SearchResult(
                                sr.crid,
                                sr.epgId,
                                sr.mediaId,
                                sr.position,
                                sr.railName
                            ))
                        }
                        copy.actionData!!.searchResults = searchList
                    } else {
                        copy.actionData!!.searchResults = null
                    }

                    copy.actionData!!.buttonPressed = managedEvent.actionData!!.buttonPressed
                    copy.actionData!!.epgViewTimeInterval = managedEvent.actionData!!.epgViewTimeInterval
                    copy.actionData!!.epgDayNavigation = managedEvent.actionData!!.epgDayNavigation
                    copy.actionData!!.epgTimeNavigation = managedEvent.actionData!!.epgTimeNavigation
                    copy.actionData!!.epgFilterNavigation = managedEvent.actionData!!.epgFilterNavigation

                    // Copy RealmList<EpgPositionChannel>
                    if (managedEvent.actionData!!.epgViewChannelInterval != null) {
                        var epgList = RealmList<EpgPositionChannel>()
                        for (epg in managedEvent.actionData!!.epgViewChannelInterval!!) {
                            // Each channel interval entry is recreated from its epgId and
                            // position.
                            epgList.add(EpgPositionChannel(
                                epg.epgId,
                                epg.position
                            ))
                        }
                        copy.actionData!!.epgViewChannelInterval = epgList
                    } else {
                        copy.actionData!!.epgViewChannelInterval = null
                    }

                    copy.actionData!!.deepLinkAppOrigin = managedEvent.actionData!!.deepLinkAppOrigin
                    copy.actionData!!.deepLinkSource = managedEvent.actionData!!.deepLinkSource
                    copy.actionData!!.deepLinkStatus = managedEvent.actionData!!.deepLinkStatus
                    copy.actionData!!.deepLinkFailReason = managedEvent.actionData!!.deepLinkFailReason
                    copy.actionData!!.rateApp = managedEvent.actionData!!.rateApp
                    copy.actionData!!.rateFeedback = managedEvent.actionData!!.rateFeedback
                } else {
                    copy.actionData = null
                }

                // Copy BackgroundPlayerData
                if (managedEvent.backgroundPlayerData != null) {
                    // Background player data is copied to a fresh object when present, and left
                    // null otherwise.
                    copy.backgroundPlayerData = com.calmetra.analytics.realm.model.BackgroundPlayerData()
                    copy.backgroundPlayerData!!.bgstType = managedEvent.backgroundPlayerData!!.bgstType
                    copy.backgroundPlayerData!!.bgstAssetID = managedEvent.backgroundPlayerData!!.bgstAssetID
                    copy.backgroundPlayerData!!.bgstAssetName = managedEvent.backgroundPlayerData!!.bgstAssetName
                    copy.backgroundPlayerData!!.bgstFileID = managedEvent.backgroundPlayerData!!.bgstFileID
                    copy.backgroundPlayerData!!.bgstChannelName = managedEvent.backgroundPlayerData!!.bgstChannelName
                } else {
                    copy.backgroundPlayerData = null
                }

                // These top-level fields are set last, after the nested objects are built.
                copy.applicationId = managedEvent.applicationId
                copy.thirdPartyApp = managedEvent.thirdPartyApp
                copy.download = managedEvent.download

                // Copies are appended in eventTime order, oldest first.
                result.add(copy)
            }

            // Delete originals in-transaction
            while (count-- > 0) {
                val managedEvent = results.get(count)
                // Removes the event together with its child objects through EventConverter, so no
                // orphaned nested records remain.
                EventConverter.deleteEventWithChildren(managedEvent)
            }
        }
    }
}
