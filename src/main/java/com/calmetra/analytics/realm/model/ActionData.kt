package com.calmetra.analytics.realm.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Realm model for the details attached to one analytics action; any field may stay null. The class
 * must stay open and every parameter needs a default, because Realm subclasses its model classes
 * and needs a no-argument constructor. Numbers, prices, positions and flags such as hasDiscount
 * are stored as strings, so callers format and parse them.
 */
@RealmClass
open class ActionData(
    var crid: String? = null,
    var seriesId: String? = null,
    var seasonId: String? = null,
    var episodeId: String? = null,
    var mediaId: String? = null,
    var recordingId: String? = null,
    var epgIdentifier: String? = null,
    var programName: String? = null,
    var channelId: String? = null,
    var programAirDate: String? = null,
    var queryID: String? = null,
    var rentalPrice: String? = null,
    var purchasePrice: String? = null,
    var collectionId: String? = null,
    var expiresIn: String? = null,
    var previousValue: String? = null,
    var newValue: String? = null,
    var originalPrice: String? = null,
    var hasDiscount: String? = null,
    var previousChannel: String? = null,
    var newChannel: String? = null,
    var assetInitialPosition: String? = null,
    var assetFinalPosition: String? = null,
    var programEpgId: String? = null,
    var contentType: String? = null,
    var devicesList: RealmList<Device>? = null,
    var targetDeviceName: String? = null,
    var targetDeviceSerial: String? = null,
    var targetDeviceIp: String? = null,
    var relativePosition: String? = null,
    var queryString: String? = null,
    var searchResults: RealmList<SearchResult>? = null,
    var buttonName: String? = null,
    var buttonPressed: String? = null,
    var epgViewTimeInterval: String? = null,
    var epgViewChannelInterval: RealmList<EpgPositionChannel>? = null,
    var epgDayNavigation: String? = null,
    var epgTimeNavigation: String? = null,
    var epgFilterNavigation: String? = null,
    var rateApp: String? = null,
    var rateFeedback: String? = null,
    var deepLinkAppOrigin: String? = null,
    var deepLinkSource: String? = null,
    var deepLinkStatus: String? = null,
    var deepLinkFailReason: String? = null
) : RealmObject() {

    // Lists every field by hand, so a field added to the constructor must be added here too. On a
    // managed instance this reads each field through Realm, so call it only on the thread and
    // while the Realm that owns the object is open.
    override fun toString(): String {
        return "ActionData(crid=$crid, seriesId=$seriesId, seasonId=$seasonId, episodeId=$episodeId, mediaId=$mediaId, " +
                "recordingId=$recordingId, epgIdentifier=$epgIdentifier, programName=$programName, channelId=$channelId, " +
                "programAirDate=$programAirDate, queryID=$queryID, rentalPrice=$rentalPrice, purchasePrice=$purchasePrice, " +
                "collectionId=$collectionId, expiresIn=$expiresIn, previousValue=$previousValue, newValue=$newValue, " +
                "originalPrice=$originalPrice, hasDiscount=$hasDiscount, previousChannel=$previousChannel, " +
                "newChannel=$newChannel, assetInitialPosition=$assetInitialPosition, assetFinalPosition=$assetFinalPosition, " +
                "programEpgId=$programEpgId, contentType=$contentType, devicesList=$devicesList, targetDeviceName=$targetDeviceName, " +
                "targetDeviceSerial=$targetDeviceSerial, targetDeviceIp=$targetDeviceIp, relativePosition=$relativePosition, " +
                "queryString=$queryString, searchResults=$searchResults, buttonName=$buttonName, buttonPressed=$buttonPressed, " +
                "epgViewTimeInterval=$epgViewTimeInterval, epgViewChannelInterval=$epgViewChannelInterval, " +
                "epgDayNavigation=$epgDayNavigation, epgTimeNavigation=$epgTimeNavigation, epgFilterNavigation=$epgFilterNavigation, " +
                "rateApp=$rateApp, rateFeedback=$rateFeedback, deepLinkAppOrigin=$deepLinkAppOrigin, deepLinkSource=$deepLinkSource, " +
                "deepLinkStatus=$deepLinkStatus, deepLinkFailReason=$deepLinkFailReason)"
    }
}
