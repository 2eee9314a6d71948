/*
 * Copies analytics events and catalog items (programs, channels, assets, purchases, search hits,
 * companion devices) into the fields of Realm-backed ActionData and related Realm objects, writing
 * into the passed ActionData in place. fillProgramData is the shared core: fillNavigationData,
 * fillBasicProgramData and fillRecordingProgramData call it with different flag sets, and it ends
 * by turning empty program fields into "". Air and expiry dates go through the shared EventTracker
 * timeFormat, which is set to UTC each time just before it formats. buildChannelPayload turns a
 * channel list into a combined hash plus a JSON lineup string.
 */
package app.analytics.manager2

import android.text.TextUtils
import android.util.Pair
import analytics.EventTracker
import analytics.events.model.Action
import analytics.events.AnalyticsEvent
import analytics.events.BackgroundPlayerData as BackgroundPlayerInfo
import app.catalog.Channel
import app.catalog.ContentItem
import app.catalog.ContentItemType
import app.catalog.Folder
import app.catalog.ItemPrice
import app.catalog.Program
import app.catalog.Purchase
import app.catalog.Recording
import app.catalog.SubscriptionType
import app.catalog.VideoQuality
import app.catalog.VodAsset
import app.settings.ContentUtils
import app.settings.PlaybackAnalytics
import app.settings.ProgramUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.calmetra.analytics.realm.model.ActionData
import com.calmetra.analytics.realm.model.BackgroundPlayerData
import com.calmetra.analytics.realm.model.Device
import com.calmetra.analytics.realm.model.EpgPositionChannel
import com.calmetra.analytics.realm.model.Event
import com.calmetra.analytics.realm.model.SearchResult
import com.calmetra.remotesdk.model.CompanionDevice
import io.realm.RealmList
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Fills program fields with the EPG identifier and program EPG id flags on and recording id off,
 * then adds navigation fields chosen by the ordinal of the action; ordinals not listed leave only
 * the program and content type fields set.
 */
fun fillNavigationData(
    type: Action,
    event: Event,
    analyticsEvent: AnalyticsEvent,
    item: ContentItem?,
    channel: Channel?,
    actionData: ActionData,
    queryId: String?
) {
    fillProgramData(item, channel, actionData, queryId, null, false, true, true)
    // Navigation details are not kept on the event itself; only the ActionData fields written
    // below carry them.
    event.actionNavigation = null
    // A missing content type is stored as the literal text "Null", not as a null value.
    actionData.contentType = if (analyticsEvent.contentType != null) analyticsEvent.contentType!!.id else "Null"
    // Branches on the action's ordinal in Action
    when (type.ordinal) {
        60, 132 -> {
            // An absent new channel becomes "Null", while an absent previous channel stays null,
            // so the two fields differ when empty.
            actionData.newChannel = if (analyticsEvent.newChannel != null) analyticsEvent.newChannel.toString() + "" else "Null"
            actionData.previousChannel = if (analyticsEvent.previousChannel != null) analyticsEvent.previousChannel.toString() + "" else null
        }

        51, 52, 53, 54, 55, 56, 57, 59, 64, 65, 66, 74, 75, 76, 131, 133, 134, 135, 136 -> {
            // Both positions use the same "Null" text when absent; values are stored as their
            // string form.
            actionData.assetFinalPosition = if (analyticsEvent.assetFinalPosition != null) analyticsEvent.assetFinalPosition.toString() + "" else "Null"
            actionData.assetInitialPosition = if (analyticsEvent.assetInitialPosition != null) analyticsEvent.assetInitialPosition.toString() + "" else "Null"
        }

        else -> return
    }
}

/**
 * A null list leaves devicesList as it was, while an empty list replaces it with an empty
 * RealmList.
 */
fun fillDevicesList(actionData: ActionData, devices: List<CompanionDevice>?) {
    if (devices == null) {
        return
    }
    val realmList = RealmList<Device>()
    for (item in devices) {
        realmList.add(Device(item.name, item.id, item.ip))
    }
    actionData.devicesList = realmList
}

/**
 * Copies search, EPG grid and button details from the event; searchResults and
 * epgViewChannelInterval are only assigned when the source has entries, so an empty source leaves
 * the old values in place.
 */
fun fillSearchData(event: AnalyticsEvent, actionData: ActionData) {
    actionData.relativePosition = event.relativePosition
    actionData.queryString = event.queryString
    if (event.searchResult != null) {
        if (!event.searchResult!!.isEmpty()) {
            val realmList = RealmList<SearchResult>()
            val iterator = event.searchResult.entries.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                val key = next.key
                val values = next.value
                // The position counter restarts at 0 for each group key, so a group holding three
                // items records positions 0, 1 and 2 whatever groups came before it.
                var i = 0
                val grouping = key
                for (item in values) {
                    var i2: Int? = null
                    // The EPG id is filled only for Program items and the asset id only for
                    // VodAsset items; any other item gets null in both slots.
                    val type = if (item is Program) item.epgId else null
                    if (item is VodAsset) {
                        i2 = item.id
                    }
                    realmList.add(SearchResult(item.internalId, type, i2, i++, grouping))
                }
            }
            // Only assign when at least one item was added, so groups whose lists are all empty
            // keep the previous searchResults.
            if (!realmList.isEmpty()) {
                actionData.searchResults = realmList
            }
        }
    }
    actionData.epgViewTimeInterval = event.epgViewTimeInterval
    if (event.epgViewChannelInterval != null) {
        if (!event.epgViewChannelInterval.isEmpty()) {
            val interval = event.epgViewChannelInterval
            var realmList2: RealmList<EpgPositionChannel>? = null
            if (interval != null) {
                if (!interval.isEmpty()) {
                    realmList2 = RealmList()
                    for (str in interval) {
                        realmList2.add(
                            if (str == null) null else EpgPositionChannel().apply {
                                epgId = str.epgId
                                position = str.position
                            }
                        )
                    }
                }
            }
            actionData.epgViewChannelInterval = realmList2
        }
    }
    actionData.epgDayNavigation = event.epgDayNavigation
    actionData.epgTimeNavigation = event.epgTimeNavigation
    actionData.epgFilterNavigation = event.epgFilterNavigation
    actionData.buttonName = event.buttonName
}

/**
 * Writes collection, price and expiry fields; the expiry comes from the first Purchase in the list
 * whose fileId equals the price's fileId.
 */
fun fillAssetData(asset: ContentItem?, list: List<ContentItem>?, data: ActionData, price: ItemPrice?) {
    if (asset is Folder && asset.isMovie) {
        data.collectionId = asset.collectionId
    }
    if (price != null) {
        var hasDiscount = "false"
        // A discount percentage of -1 is read as no discount; any other value, 0 included, gives
        // "true".
        if (price.vodDiscountPercentage != -1) {
            hasDiscount = "true"
        }
        data.hasDiscount = hasDiscount
        if (price.price != null) {
            // Only an explicit PURCHASE type goes to purchasePrice; a null or other type counts as
            // a rental.
            if (price.type != null && price.type == SubscriptionType.PURCHASE) {
                data.purchasePrice = price.price!!.price.toString()
            } else {
                data.rentalPrice = price.price!!.price.toString()
            }
        }
        if (price.fullPrice != null) {
            data.originalPrice = price.fullPrice!!.price.toString()
        }
    }
    if (list == null) {
        return
    }
    for (purchase in list) {
        // Without a price no purchase can match, so expiresIn is left untouched.
        if (purchase !is Purchase || price == null || price.fileId != purchase.fileId) {
            continue
        }
        // The end date is in seconds; for example 1800 becomes 1 800 000 ms, and a value of 0 or
        // less leaves expiresIn as "".
        val endDateMillis = TimeUnit.SECONDS.toMillis(purchase.endDate)
        val dateFormat = EventTracker.instance?.timeFormat
        var str = ""
        val timeUnit = TimeUnit.MILLISECONDS
        if (endDateMillis > 0 && dateFormat != null) {
            EventTracker.instance?.timeFormat?.timeZone = TimeZone.getTimeZone("UTC")
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            // Converting milliseconds to milliseconds returns the value unchanged.
            calendar.timeInMillis = timeUnit.toMillis(endDateMillis)
            str = dateFormat.format(calendar.time)
        }
        data.expiresIn = str
        // Stops at the first matching purchase, so later purchases with the same fileId are
        // ignored.
        return
    }
}

/**
 * Returns null for a null or empty list; otherwise the first value is a hash of the lineup and the
 * second is JSON shaped as {"CLU":[{"lcn":…,"kaltura-epgid":…,"fileID":…}]}.
 */
fun buildChannelPayload(list: List<Channel>?): Pair<String, String>? {
    if (list == null) {
        return null
    }
    if (list.isEmpty()) {
        return null
    }
    val sb = StringBuilder()
    val jsonArray = JsonArray()
    for (item in list) {
        // Takes the best stream in the order UHD, HD, SD; the pair's second element supplies the
        // file id.
        val bestQuality = ContentUtils.findStreamForChannel(item, VideoQuality.UHD, VideoQuality.HD, VideoQuality.SD)
        var str: String? = item.name + item.number + item.epgId + if (bestQuality != null) bestQuality.second.id.toString() + "" else ""
        // Each channel's name, number, EPG id and file id are joined and hashed, and the decimal
        // hash is appended; for example hashes 123 and -45 give "123-45", which is hashed again
        // below.
        sb.append(str.hashCode().toString() + "")
        val jsonObject = JsonObject()
        var str2: String? = item.number.toString() + ""
        if (str2.isNullOrEmpty()) str2 = null
        jsonObject.addProperty("lcn", str2)
        str = item.epgId.toString() + ""
        if (str.isEmpty()) str = null
        jsonObject.addProperty("kaltura-epgid", str)
        str = if (bestQuality != null) bestQuality.second.id.toString() + "" else null
        // Gson records a null property as JSON null, so a channel with no stream still gets a
        // fileID key.
        jsonObject.addProperty("fileID", if (str.isNullOrEmpty()) null else str)
        jsonArray.add(jsonObject)
    }
    val jsonObject2 = JsonObject()
    jsonObject2.add("CLU", jsonArray.asJsonArray)
    val str2 = sb.toString().hashCode().toString() + ""
    "final hash: " + str2
    return Pair(str2, jsonObject2.toString())
}

/**
 * Returns at once when data is null. With no program, only mediaId is built from the channel; for
 * a Dummy item, only channelId comes from the channel.
 */
fun fillProgramData(
    program: ContentItem?,
    channel: Channel?,
    data: ActionData?,
    queryId: String?,
    recordingId: String?,
    shouldFillRecordingId: Boolean,
    includeEpgIdentifier: Boolean,
    includeProgramEpgId: Boolean
) {
    if (data == null) {
        return
    }
    if (program == null) {
        data.mediaId = PlaybackAnalytics.buildAssetId(program as ContentItem?, channel)
        // Every field that is null or empty becomes "", so stored records never hold null here;
        // the optional ids are touched only when their flags are on.
        if (TextUtils.isEmpty(data.programName)) {
            data.programName = ""
        }
        if (TextUtils.isEmpty(data.crid)) data.crid = ""
        if (TextUtils.isEmpty(data.seriesId)) data.seriesId = ""
        if (TextUtils.isEmpty(data.seasonId)) data.seasonId = ""
        if (TextUtils.isEmpty(data.episodeId)) data.episodeId = ""
        if (TextUtils.isEmpty(data.programAirDate)) data.programAirDate = ""
        if (TextUtils.isEmpty(data.channelId)) data.channelId = ""
        if (TextUtils.isEmpty(data.mediaId)) data.mediaId = ""
        if (includeProgramEpgId && TextUtils.isEmpty(data.programEpgId)) data.programEpgId = ""
        if (includeEpgIdentifier && TextUtils.isEmpty(data.epgIdentifier)) data.epgIdentifier = ""
        if (TextUtils.isEmpty(data.queryID)) data.queryID = ""
        if (shouldFillRecordingId && TextUtils.isEmpty(data.recordingId)) data.recordingId = ""
        return
    }
    var recordingProgram: Program? = null
    if (program.type != ContentItemType.Dummy) {
        data.programName = program.title
        data.crid = program.internalId
        data.queryID = ProgramUtils.pickRequestId(queryId, channel)
        // Series, season and episode are copied only for available items; -1 marks an unset season
        // or episode number.
        if (program.isAvailable) {
            if (program.seriesId != null) {
                data.seriesId = program.seriesId
            }
            if (program.seasonNumber != -1) {
                data.seasonId = program.seasonNumber.toString() + ""
            }
            if (program.episodeNumber != -1) {
                data.episodeId = program.episodeNumber.toString() + ""
            }
        }
        if (program is Program) {
            val isRecordingProgram = program is Recording
            if (isRecordingProgram) {
                recordingProgram = program as Recording?
            }
            // Recordings never get a programEpgId, and an epgId of -1 is skipped.
            if (!isRecordingProgram && program.epgId != -1 && includeProgramEpgId) {
                data.programEpgId = program.epgId.toString() + ""
            }
            // The start date is in seconds; the air date stays "" when it is 0 or less or no time
            // format exists.
            val startDateMillis = TimeUnit.SECONDS.toMillis((program as Program?)!!.startDate)
            val dateFormat = EventTracker.instance?.timeFormat
            var airDate = ""
            val timeUnit = TimeUnit.MILLISECONDS
            if (startDateMillis > 0 && dateFormat != null) {
                EventTracker.instance?.timeFormat?.timeZone = TimeZone.getTimeZone("UTC")
                val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                calendar.timeInMillis = timeUnit.toMillis(startDateMillis)
                airDate = dateFormat.format(calendar.time)
            }
            data.programAirDate = airDate
            data.channelId = program.channelEpgId.toString() + ""
            if (includeEpgIdentifier) {
                data.epgIdentifier = program.externalId
            }
            if (shouldFillRecordingId) {
                // A Recording's own id wins over the recordingId argument, which is used only when
                // it is not empty.
                if (recordingProgram != null) {
                    data.recordingId = (recordingProgram as Recording).recordingID
                } else if (!TextUtils.isEmpty(recordingId)) {
                    data.recordingId = recordingId
                }
            }
        }
    } else if (channel != null) {
        data.channelId = channel.epgId.toString() + ""
    }
    // Rebuilt for every non-null program, so mediaId always follows the current program and
    // channel.
    data.mediaId = PlaybackAnalytics.buildAssetId(program as ContentItem?, channel)
    // These fallbacks only fill gaps and never clear values, so fields from an earlier call on the
    // same data survive when this program does not set them.
    if (TextUtils.isEmpty(data.programName)) {
        data.programName = ""
    }
    if (TextUtils.isEmpty(data.crid)) data.crid = ""
    if (TextUtils.isEmpty(data.seriesId)) data.seriesId = ""
    if (TextUtils.isEmpty(data.seasonId)) data.seasonId = ""
    if (TextUtils.isEmpty(data.episodeId)) data.episodeId = ""
    if (TextUtils.isEmpty(data.programAirDate)) data.programAirDate = ""
    if (TextUtils.isEmpty(data.channelId)) data.channelId = ""
    if (TextUtils.isEmpty(data.mediaId)) data.mediaId = ""
    if (includeProgramEpgId && TextUtils.isEmpty(data.programEpgId)) data.programEpgId = ""
    if (includeEpgIdentifier && TextUtils.isEmpty(data.epgIdentifier)) data.epgIdentifier = ""
    if (TextUtils.isEmpty(data.queryID)) data.queryID = ""
    if (shouldFillRecordingId && TextUtils.isEmpty(data.recordingId)) data.recordingId = ""
}

/**
 * Program fill that skips the recording id.
 */
fun fillBasicProgramData(program: ContentItem?, channel: Channel?, data: ActionData, queryId: String?) {
    fillProgramData(program, channel, data, queryId, null, false, true, true)
}

/**
 * Program fill that also sets recordingId, preferring the program's own recording id.
 */
fun fillRecordingProgramData(
    program: ContentItem?,
    channel: Channel?,
    data: ActionData,
    queryId: String?,
    recordingId: String?
) {
    fillProgramData(program, channel, data, queryId, recordingId, true, true, true)
}

/**
 * Copies the five bgst fields from the event model into a new Realm object; null input gives null.
 */
fun buildBackgroundPlayerData(backgroundPlayerData: BackgroundPlayerInfo?): BackgroundPlayerData? {
    if (backgroundPlayerData == null) {
        return null
    }
    val backgroundPlayerData2 = BackgroundPlayerData()
    backgroundPlayerData2.bgstType = backgroundPlayerData.bgstType
    backgroundPlayerData2.bgstAssetID = backgroundPlayerData.bgstAssetID
    backgroundPlayerData2.bgstAssetName = backgroundPlayerData.bgstAssetName
    backgroundPlayerData2.bgstFileID = backgroundPlayerData.bgstFileID
    backgroundPlayerData2.bgstChannelName = backgroundPlayerData.bgstChannelName
    return backgroundPlayerData2
}
