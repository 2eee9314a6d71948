/*
 * Holds the optional details of one analytics action as a Realm model: 42 nullable String fields
 * and three nullable RealmLists, of Device, SearchResult and EpgPositionChannel. Each Kotlin
 * property checks whether the instance is Realm's managed proxy subclass. If it is, reads and
 * writes go to the matching realmGet$/realmSet$ method; otherwise they use the property's own
 * backing field. The realmGet$/realmSet$ overrides at the bottom forward to those same properties,
 * so on a plain object both access paths read and write the same field. Construction runs the init
 * block first and then fills each backing field from its constructor argument, and toString reads
 * every property through its getter.
 */
package com.calmetra.analytics.realm.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import io.realm.com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface
import io.realm.internal.RealmObjectProxy

@RealmClass
open class ActionData(
    crid: String? = null,
    seriesId: String? = null,
    seasonId: String? = null,
    episodeId: String? = null,
    mediaId: String? = null,
    recordingId: String? = null,
    epgIdentifier: String? = null,
    programName: String? = null,
    channelId: String? = null,
    programAirDate: String? = null,
    queryID: String? = null,
    rentalPrice: String? = null,
    purchasePrice: String? = null,
    collectionId: String? = null,
    expiresIn: String? = null,
    previousValue: String? = null,
    newValue: String? = null,
    originalPrice: String? = null,
    hasDiscount: String? = null,
    previousChannel: String? = null,
    newChannel: String? = null,
    assetInitialPosition: String? = null,
    assetFinalPosition: String? = null,
    programEpgId: String? = null,
    contentType: String? = null,
    devicesList: RealmList<Device>? = null,
    targetDeviceName: String? = null,
    targetDeviceSerial: String? = null,
    targetDeviceIp: String? = null,
    relativePosition: String? = null,
    queryString: String? = null,
    searchResults: RealmList<SearchResult>? = null,
    buttonName: String? = null,
    buttonPressed: String? = null,
    epgViewTimeInterval: String? = null,
    epgViewChannelInterval: RealmList<EpgPositionChannel>? = null,
    epgDayNavigation: String? = null,
    epgTimeNavigation: String? = null,
    epgFilterNavigation: String? = null,
    rateApp: String? = null,
    rateFeedback: String? = null,
    deepLinkAppOrigin: String? = null,
    deepLinkSource: String? = null,
    deepLinkStatus: String? = null,
    deepLinkFailReason: String? = null
) : RealmObject(), com_calmetra_analytics_realm_model_ActionDataRealmProxyInterface {

    // Kotlin runs init blocks and property initializers in declaration order, so this runs before
    // any backing field below is filled. On a managed proxy it attaches Realm's object context,
    // which the proxy's realmGet$/realmSet$ methods rely on. On a plain instance the type check is
    // false and nothing happens.
    init {
        if (this is RealmObjectProxy) this.`realm$injectObjectContext`()
    }

    // This pattern is shared by all 45 properties. The initializer writes the constructor argument
    // straight into the backing field without calling the custom setter, so on a proxy that
    // initial value is not passed to realmSet$. After construction, a read or write on a proxy
    // calls realmGet$crid or realmSet$crid, which the proxy overrides; on a plain object it uses
    // field. Example: ActionData().apply { crid = "c1" } stores "c1" in the field, and crid then
    // returns "c1".
    var crid: String? = crid
        get() = if (this is RealmObjectProxy) `realmGet$crid`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$crid`(value) else field = value }
    var seriesId: String? = seriesId
        get() = if (this is RealmObjectProxy) `realmGet$seriesId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$seriesId`(value) else field = value }
    var seasonId: String? = seasonId
        get() = if (this is RealmObjectProxy) `realmGet$seasonId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$seasonId`(value) else field = value }
    var episodeId: String? = episodeId
        get() = if (this is RealmObjectProxy) `realmGet$episodeId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$episodeId`(value) else field = value }
    var mediaId: String? = mediaId
        get() = if (this is RealmObjectProxy) `realmGet$mediaId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$mediaId`(value) else field = value }
    var recordingId: String? = recordingId
        get() = if (this is RealmObjectProxy) `realmGet$recordingId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$recordingId`(value) else field = value }
    var epgIdentifier: String? = epgIdentifier
        get() = if (this is RealmObjectProxy) `realmGet$epgIdentifier`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$epgIdentifier`(value) else field = value }
    var programName: String? = programName
        get() = if (this is RealmObjectProxy) `realmGet$programName`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$programName`(value) else field = value }
    var channelId: String? = channelId
        get() = if (this is RealmObjectProxy) `realmGet$channelId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$channelId`(value) else field = value }
    var programAirDate: String? = programAirDate
        get() = if (this is RealmObjectProxy) `realmGet$programAirDate`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$programAirDate`(value) else field = value }
    var queryID: String? = queryID
        get() = if (this is RealmObjectProxy) `realmGet$queryID`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$queryID`(value) else field = value }
    // rentalPrice, purchasePrice and originalPrice are plain Strings. Nothing here parses them as
    // numbers or checks their format, so whatever text the caller passes, an empty string
    // included, is stored, returned and printed unchanged.
    var rentalPrice: String? = rentalPrice
        get() = if (this is RealmObjectProxy) `realmGet$rentalPrice`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$rentalPrice`(value) else field = value }
    var purchasePrice: String? = purchasePrice
        get() = if (this is RealmObjectProxy) `realmGet$purchasePrice`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$purchasePrice`(value) else field = value }
    var collectionId: String? = collectionId
        get() = if (this is RealmObjectProxy) `realmGet$collectionId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$collectionId`(value) else field = value }
    // expiresIn is kept as text with no unit and no parsing in this class, so "3600" and "1h" are
    // just two different strings to it.
    var expiresIn: String? = expiresIn
        get() = if (this is RealmObjectProxy) `realmGet$expiresIn`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$expiresIn`(value) else field = value }
    var previousValue: String? = previousValue
        get() = if (this is RealmObjectProxy) `realmGet$previousValue`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$previousValue`(value) else field = value }
    var newValue: String? = newValue
        get() = if (this is RealmObjectProxy) `realmGet$newValue`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$newValue`(value) else field = value }
    var originalPrice: String? = originalPrice
        get() = if (this is RealmObjectProxy) `realmGet$originalPrice`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$originalPrice`(value) else field = value }
    // hasDiscount is a nullable String rather than a Boolean, so null, "true", "false" and any
    // other text are distinct stored values. Nothing here checks that it agrees with originalPrice
    // or the other price fields.
    var hasDiscount: String? = hasDiscount
        get() = if (this is RealmObjectProxy) `realmGet$hasDiscount`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$hasDiscount`(value) else field = value }
    var previousChannel: String? = previousChannel
        get() = if (this is RealmObjectProxy) `realmGet$previousChannel`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$previousChannel`(value) else field = value }
    var newChannel: String? = newChannel
        get() = if (this is RealmObjectProxy) `realmGet$newChannel`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$newChannel`(value) else field = value }
    // The initial and final asset positions are stored independently as text. Nothing compares
    // them or computes a difference, so a final position smaller than the initial one is kept as
    // given.
    var assetInitialPosition: String? = assetInitialPosition
        get() = if (this is RealmObjectProxy) `realmGet$assetInitialPosition`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$assetInitialPosition`(value) else field = value }
    var assetFinalPosition: String? = assetFinalPosition
        get() = if (this is RealmObjectProxy) `realmGet$assetFinalPosition`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$assetFinalPosition`(value) else field = value }
    var programEpgId: String? = programEpgId
        get() = if (this is RealmObjectProxy) `realmGet$programEpgId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$programEpgId`(value) else field = value }
    var contentType: String? = contentType
        get() = if (this is RealmObjectProxy) `realmGet$contentType`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$contentType`(value) else field = value }
    // devicesList is the first of three list-valued fields. On a plain object the getter returns
    // the RealmList held in the field, not a copy, so adding to the returned list changes this
    // record. Null here means no list was supplied, which is not the same as an empty list.
    var devicesList: RealmList<Device>? = devicesList
        get() = if (this is RealmObjectProxy) `realmGet$devicesList`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$devicesList`(value) else field = value }
    var targetDeviceName: String? = targetDeviceName
        get() = if (this is RealmObjectProxy) `realmGet$targetDeviceName`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$targetDeviceName`(value) else field = value }
    var targetDeviceSerial: String? = targetDeviceSerial
        get() = if (this is RealmObjectProxy) `realmGet$targetDeviceSerial`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$targetDeviceSerial`(value) else field = value }
    // targetDeviceIp is stored as whatever text is set, with no address validation, alongside the
    // separate name and serial fields.
    var targetDeviceIp: String? = targetDeviceIp
        get() = if (this is RealmObjectProxy) `realmGet$targetDeviceIp`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$targetDeviceIp`(value) else field = value }
    var relativePosition: String? = relativePosition
        get() = if (this is RealmObjectProxy) `realmGet$relativePosition`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$relativePosition`(value) else field = value }
    var queryString: String? = queryString
        get() = if (this is RealmObjectProxy) `realmGet$queryString`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$queryString`(value) else field = value }
    // searchResults sits beside queryString and queryID, but nothing in this class links them, so
    // any of the three can be set while the others stay null.
    var searchResults: RealmList<SearchResult>? = searchResults
        get() = if (this is RealmObjectProxy) `realmGet$searchResults`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$searchResults`(value) else field = value }
    var buttonName: String? = buttonName
        get() = if (this is RealmObjectProxy) `realmGet$buttonName`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$buttonName`(value) else field = value }
    var buttonPressed: String? = buttonPressed
        get() = if (this is RealmObjectProxy) `realmGet$buttonPressed`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$buttonPressed`(value) else field = value }
    var epgViewTimeInterval: String? = epgViewTimeInterval
        get() = if (this is RealmObjectProxy) `realmGet$epgViewTimeInterval`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$epgViewTimeInterval`(value) else field = value }
    // epgViewChannelInterval is a list of EpgPositionChannel, while its sibling
    // epgViewTimeInterval is a single String; the two are stored and read independently.
    var epgViewChannelInterval: RealmList<EpgPositionChannel>? = epgViewChannelInterval
        get() = if (this is RealmObjectProxy) `realmGet$epgViewChannelInterval`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$epgViewChannelInterval`(value) else field = value }
    var epgDayNavigation: String? = epgDayNavigation
        get() = if (this is RealmObjectProxy) `realmGet$epgDayNavigation`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$epgDayNavigation`(value) else field = value }
    var epgTimeNavigation: String? = epgTimeNavigation
        get() = if (this is RealmObjectProxy) `realmGet$epgTimeNavigation`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$epgTimeNavigation`(value) else field = value }
    var epgFilterNavigation: String? = epgFilterNavigation
        get() = if (this is RealmObjectProxy) `realmGet$epgFilterNavigation`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$epgFilterNavigation`(value) else field = value }
    // rateApp and rateFeedback are independent nullable Strings, so either can hold text while the
    // other is null.
    var rateApp: String? = rateApp
        get() = if (this is RealmObjectProxy) `realmGet$rateApp`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$rateApp`(value) else field = value }
    var rateFeedback: String? = rateFeedback
        get() = if (this is RealmObjectProxy) `realmGet$rateFeedback`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$rateFeedback`(value) else field = value }
    var deepLinkAppOrigin: String? = deepLinkAppOrigin
        get() = if (this is RealmObjectProxy) `realmGet$deepLinkAppOrigin`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$deepLinkAppOrigin`(value) else field = value }
    var deepLinkSource: String? = deepLinkSource
        get() = if (this is RealmObjectProxy) `realmGet$deepLinkSource`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$deepLinkSource`(value) else field = value }
    var deepLinkStatus: String? = deepLinkStatus
        get() = if (this is RealmObjectProxy) `realmGet$deepLinkStatus`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$deepLinkStatus`(value) else field = value }
    // Any new field needs five pieces kept in step: a constructor parameter, a property with the
    // same proxy-checking accessors, an entry in toString, a realmGet$/realmSet$ pair below, and a
    // matching declaration in the proxy interface. Without that declaration, the override modifier
    // on the new pair would not compile.
    var deepLinkFailReason: String? = deepLinkFailReason
        get() = if (this is RealmObjectProxy) `realmGet$deepLinkFailReason`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$deepLinkFailReason`(value) else field = value }

    // Builds the text by reading each property through its getter, so a managed object prints the
    // values its proxy returns and a plain one prints its backing fields. Null fields print as
    // null, and RealmList fields use the list's own toString. Example: ActionData(crid =
    // "c1").toString() begins "ActionData(crid=c1, seriesId=null, " and lists all 45 fields in
    // constructor order.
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

    // On an unmanaged instance this reads crid, whose getter finds the instance is not a proxy and
    // returns the backing field. The getter and this method therefore give the same value to code
    // that reads through the proxy interface instead of the Kotlin property.
    override fun `realmGet$crid`(): String? = crid

    // This method writes through the crid setter, which on a plain instance stores value in the
    // backing field. So realmSet$crid("c2") followed by reading crid yields "c2", and passing null
    // clears the field.
    override fun `realmSet$crid`(value: String?) {
        crid = value
    }

    override fun `realmGet$seriesId`(): String? = seriesId

    override fun `realmSet$seriesId`(value: String?) {
        seriesId = value
    }

    override fun `realmGet$seasonId`(): String? = seasonId

    override fun `realmSet$seasonId`(value: String?) {
        seasonId = value
    }

    override fun `realmGet$episodeId`(): String? = episodeId

    override fun `realmSet$episodeId`(value: String?) {
        episodeId = value
    }

    override fun `realmGet$mediaId`(): String? = mediaId

    override fun `realmSet$mediaId`(value: String?) {
        mediaId = value
    }

    override fun `realmGet$recordingId`(): String? = recordingId

    override fun `realmSet$recordingId`(value: String?) {
        recordingId = value
    }

    override fun `realmGet$epgIdentifier`(): String? = epgIdentifier

    override fun `realmSet$epgIdentifier`(value: String?) {
        epgIdentifier = value
    }

    override fun `realmGet$programName`(): String? = programName

    override fun `realmSet$programName`(value: String?) {
        programName = value
    }

    override fun `realmGet$channelId`(): String? = channelId

    override fun `realmSet$channelId`(value: String?) {
        channelId = value
    }

    // programAirDate crosses this pair as an unparsed String, so any date format the caller chose
    // goes in and out unchanged.
    override fun `realmGet$programAirDate`(): String? = programAirDate

    override fun `realmSet$programAirDate`(value: String?) {
        programAirDate = value
    }

    override fun `realmGet$queryID`(): String? = queryID

    override fun `realmSet$queryID`(value: String?) {
        queryID = value
    }

    override fun `realmGet$rentalPrice`(): String? = rentalPrice

    override fun `realmSet$rentalPrice`(value: String?) {
        rentalPrice = value
    }

    override fun `realmGet$purchasePrice`(): String? = purchasePrice

    override fun `realmSet$purchasePrice`(value: String?) {
        purchasePrice = value
    }

    override fun `realmGet$collectionId`(): String? = collectionId

    override fun `realmSet$collectionId`(value: String?) {
        collectionId = value
    }

    override fun `realmGet$expiresIn`(): String? = expiresIn

    override fun `realmSet$expiresIn`(value: String?) {
        expiresIn = value
    }

    override fun `realmGet$previousValue`(): String? = previousValue

    override fun `realmSet$previousValue`(value: String?) {
        previousValue = value
    }

    override fun `realmGet$newValue`(): String? = newValue

    override fun `realmSet$newValue`(value: String?) {
        newValue = value
    }

    override fun `realmGet$originalPrice`(): String? = originalPrice

    override fun `realmSet$originalPrice`(value: String?) {
        originalPrice = value
    }

    override fun `realmGet$hasDiscount`(): String? = hasDiscount

    override fun `realmSet$hasDiscount`(value: String?) {
        hasDiscount = value
    }

    override fun `realmGet$previousChannel`(): String? = previousChannel

    override fun `realmSet$previousChannel`(value: String?) {
        previousChannel = value
    }

    override fun `realmGet$newChannel`(): String? = newChannel

    override fun `realmSet$newChannel`(value: String?) {
        newChannel = value
    }

    // The position pairs pass the text straight through the properties, with no conversion to
    // numbers in either direction.
    override fun `realmGet$assetInitialPosition`(): String? = assetInitialPosition

    override fun `realmSet$assetInitialPosition`(value: String?) {
        assetInitialPosition = value
    }

    override fun `realmGet$assetFinalPosition`(): String? = assetFinalPosition

    override fun `realmSet$assetFinalPosition`(value: String?) {
        assetFinalPosition = value
    }

    override fun `realmGet$programEpgId`(): String? = programEpgId

    override fun `realmSet$programEpgId`(value: String?) {
        programEpgId = value
    }

    override fun `realmGet$contentType`(): String? = contentType

    override fun `realmSet$contentType`(value: String?) {
        contentType = value
    }

    // This is the list version of the same pair. On a plain instance it returns the RealmList
    // reference held in the field, so the caller and this object share one list.
    override fun `realmGet$devicesList`(): RealmList<Device>? = devicesList

    // Replacing the list swaps the reference in the backing field. It does not merge with or copy
    // the earlier list, which stays as it was for anyone still holding it.
    override fun `realmSet$devicesList`(value: RealmList<Device>?) {
        devicesList = value
    }

    override fun `realmGet$targetDeviceName`(): String? = targetDeviceName

    override fun `realmSet$targetDeviceName`(value: String?) {
        targetDeviceName = value
    }

    override fun `realmGet$targetDeviceSerial`(): String? = targetDeviceSerial

    override fun `realmSet$targetDeviceSerial`(value: String?) {
        targetDeviceSerial = value
    }

    override fun `realmGet$targetDeviceIp`(): String? = targetDeviceIp

    override fun `realmSet$targetDeviceIp`(value: String?) {
        targetDeviceIp = value
    }

    override fun `realmGet$relativePosition`(): String? = relativePosition

    override fun `realmSet$relativePosition`(value: String?) {
        relativePosition = value
    }

    override fun `realmGet$queryString`(): String? = queryString

    override fun `realmSet$queryString`(value: String?) {
        queryString = value
    }

    // Like devicesList, searchResults is returned by reference on a plain object, and a null
    // result means no list was ever set rather than an empty one.
    override fun `realmGet$searchResults`(): RealmList<SearchResult>? = searchResults

    override fun `realmSet$searchResults`(value: RealmList<SearchResult>?) {
        searchResults = value
    }

    override fun `realmGet$buttonName`(): String? = buttonName

    override fun `realmSet$buttonName`(value: String?) {
        buttonName = value
    }

    override fun `realmGet$buttonPressed`(): String? = buttonPressed

    override fun `realmSet$buttonPressed`(value: String?) {
        buttonPressed = value
    }

    override fun `realmGet$epgViewTimeInterval`(): String? = epgViewTimeInterval

    override fun `realmSet$epgViewTimeInterval`(value: String?) {
        epgViewTimeInterval = value
    }

    override fun `realmGet$epgViewChannelInterval`(): RealmList<EpgPositionChannel>? = epgViewChannelInterval

    // Setting null here drops the stored list reference entirely. A caller that wants an empty
    // list must pass an empty RealmList instead.
    override fun `realmSet$epgViewChannelInterval`(value: RealmList<EpgPositionChannel>?) {
        epgViewChannelInterval = value
    }

    override fun `realmGet$epgDayNavigation`(): String? = epgDayNavigation

    override fun `realmSet$epgDayNavigation`(value: String?) {
        epgDayNavigation = value
    }

    override fun `realmGet$epgTimeNavigation`(): String? = epgTimeNavigation

    override fun `realmSet$epgTimeNavigation`(value: String?) {
        epgTimeNavigation = value
    }

    override fun `realmGet$epgFilterNavigation`(): String? = epgFilterNavigation

    override fun `realmSet$epgFilterNavigation`(value: String?) {
        epgFilterNavigation = value
    }

    // The rating pair forwards to rateApp exactly like the scalar pairs above, so on a plain
    // object reading and writing through either path touch the same backing field.
    override fun `realmGet$rateApp`(): String? = rateApp

    override fun `realmSet$rateApp`(value: String?) {
        rateApp = value
    }

    override fun `realmGet$rateFeedback`(): String? = rateFeedback

    override fun `realmSet$rateFeedback`(value: String?) {
        rateFeedback = value
    }

    // The four deep-link pairs each hold one value separately. Setting deepLinkStatus neither
    // clears nor requires deepLinkFailReason, so a caller that needs both must set both itself.
    override fun `realmGet$deepLinkAppOrigin`(): String? = deepLinkAppOrigin

    override fun `realmSet$deepLinkAppOrigin`(value: String?) {
        deepLinkAppOrigin = value
    }

    override fun `realmGet$deepLinkSource`(): String? = deepLinkSource

    override fun `realmSet$deepLinkSource`(value: String?) {
        deepLinkSource = value
    }

    override fun `realmGet$deepLinkStatus`(): String? = deepLinkStatus

    override fun `realmSet$deepLinkStatus`(value: String?) {
        deepLinkStatus = value
    }

    // This is the last getter of the interface. Like the other 44 getters, it adds no default, so
    // an unset field comes back as null rather than an empty string.
    override fun `realmGet$deepLinkFailReason`(): String? = deepLinkFailReason

    // Like every setter here, this returns nothing and reports no error, so null and empty strings
    // are stored exactly as given.
    override fun `realmSet$deepLinkFailReason`(value: String?) {
        deepLinkFailReason = value
    }
}
