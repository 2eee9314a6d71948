package com.calmetra.analytics.realm.model

import analytics.config.events.DataType
import analytics.config.events.LogLevel
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.RealmClass

/**
 * Realm model classes must stay open and keep a no-argument constructor so Realm can create
 * proxies.
 */
@RealmClass
open class Event: RealmObject() {

    /**
     * Stored as the raw enum value; indexed, like collectionType and eventType, for filtered
     * queries.
     */
    @Index
    var configurationSupported = LogLevel.ALL.value

    @Index
    var collectionType = DataType.BEHAVIOUR_DATA.value

    var eventTime: Long = 0
    var utcOffset: String? = null

    @Index
    var eventType = 0
    var eventGroupType = 0
    var pageName: String? = null
    var navigationPath: String? = null
    var errorCode: String? = null
    var actionName: String? = null
    var actionNavigation: String? = null
    var actionType: String? = null
    var applicationId: String? = null
    var thirdPartyApp: String? = null
    var download: String? = null
    var launchButton: String? = null
    var session: Session? = null
    var technicalData: TechnicalData? = null
    var actionData: ActionData? = null
    var networkData: NetworkData? = null
    var errorData: ErrorDataRealm? = null
    var isCriticalEvent = false
    var ottScanned: String? = null
    var syreTia: String? = null
    var backgroundPlayerData: BackgroundPlayerData? = null

    /**
     * True only with a session that passes its own mandatory check and with both event type fields
     * set; 0 counts as unset for each.
     */
    fun hasMandatoryParams() =
        session != null && session?.hasMandatoryParams() == true && eventType != 0 && eventGroupType != 0

    override fun toString(): String {
        return "Event(eventTime=$eventTime, utcOffset=$utcOffset, eventType=$eventType, eventGroupType=$eventGroupType, pageName=$pageName, navigationPath=$navigationPath, errorCode=$errorCode, actionName=$actionName, actionNavigation=$actionNavigation, actionType=$actionType, applicationId=$applicationId, thirdPartyApp=$thirdPartyApp, download=$download, launchButton=$launchButton, session=$session, technicalData=$technicalData, actionData=$actionData, networkData=$networkData, isCriticalEvent=$isCriticalEvent, ottScanned=$ottScanned, syreTia=$syreTia, backgroundPlayerData=$backgroundPlayerData)"
    }

    companion object {
        private const val TAG = "Event"
    }
}
