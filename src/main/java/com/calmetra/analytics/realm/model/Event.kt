/*
 * Defines the Realm-persisted record of one analytics event. It holds scalar fields for timing,
 * page, action, error and app details, plus links to a Session and to nested TechnicalData,
 * ActionData, NetworkData, ErrorDataRealm and BackgroundPlayerData objects. Every property
 * accessor checks whether the instance is a RealmObjectProxy and, if so, goes through the matching
 * realmGet$/realmSet$ method; otherwise it uses the Kotlin backing field. The realmGet$/realmSet$
 * overrides at the bottom call back into those properties, which on a plain instance end at the
 * backing field. hasMandatoryParams combines this object's type fields with the Session's own
 * completeness check.
 */
package com.calmetra.analytics.realm.model

import analytics.config.events.DataType
import analytics.config.events.LogLevel
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.RealmClass
import io.realm.com_calmetra_analytics_realm_model_EventRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * Open because Realm builds a subclass for managed objects; the proxy interface declares the
 * realmGet$/realmSet$ pairs overridden below, one pair per persisted property.
 */
@RealmClass
open class Event: RealmObject(), com_calmetra_analytics_realm_model_EventRealmProxyInterface {

    /**
     * Declared above the properties, so on a proxy instance the object context is injected before
     * any property initializer runs; plain instances skip the call.
     */
    init {
        if (this is RealmObjectProxy) this.`realm$injectObjectContext`()
    }

    /**
     * Indexed so Realm queries filtering on it can use the index; a new unmanaged Event starts at
     * LogLevel.ALL's value until changed.
     */
    @Index
    var configurationSupported = LogLevel.ALL.value
        get() = if (this is RealmObjectProxy) `realmGet$configurationSupported`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$configurationSupported`(value) else field = value }

    /**
     * Also indexed; it defaults to the BEHAVIOUR_DATA value from DataType.
     */
    @Index
    var collectionType = DataType.BEHAVIOUR_DATA.value
        get() = if (this is RealmObjectProxy) `realmGet$collectionType`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$collectionType`(value) else field = value }

    /**
     * Property initializers such as this 0 write the backing field directly, not through the
     * custom setter, so on a proxy the value read comes from Realm and this default applies only
     * to plain instances.
     */
    var eventTime: Long = 0
        get() = if (this is RealmObjectProxy) `realmGet$eventTime`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$eventTime`(value) else field = value }
    /**
     * Kept as a nullable string; no format is checked anywhere in this class.
     */
    var utcOffset: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$utcOffset`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$utcOffset`(value) else field = value }

    /**
     * Indexed; 0 counts as unset, and hasMandatoryParams rejects an event whose eventType is still
     * 0.
     */
    @Index
    var eventType = 0
        get() = if (this is RealmObjectProxy) `realmGet$eventType`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$eventType`(value) else field = value }
    /**
     * Not indexed, but like eventType it must be non-zero for hasMandatoryParams to pass.
     */
    var eventGroupType = 0
        get() = if (this is RealmObjectProxy) `realmGet$eventGroupType`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$eventGroupType`(value) else field = value }
    var pageName: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$pageName`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$pageName`(value) else field = value }
    var navigationPath: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$navigationPath`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$navigationPath`(value) else field = value }
    var errorCode: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$errorCode`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$errorCode`(value) else field = value }
    var actionName: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$actionName`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$actionName`(value) else field = value }
    var actionNavigation: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$actionNavigation`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$actionNavigation`(value) else field = value }
    var actionType: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$actionType`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$actionType`(value) else field = value }
    var applicationId: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$applicationId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$applicationId`(value) else field = value }
    var thirdPartyApp: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$thirdPartyApp`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$thirdPartyApp`(value) else field = value }
    var download: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$download`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$download`(value) else field = value }
    var launchButton: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$launchButton`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$launchButton`(value) else field = value }
    /**
     * Link to the Session whose identifiers must be complete for this event to have its mandatory
     * parameters; a null session fails that check.
     */
    var session: Session? = null
        get() = if (this is RealmObjectProxy) `realmGet$session`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$session`(value) else field = value }
    var technicalData: TechnicalData? = null
        get() = if (this is RealmObjectProxy) `realmGet$technicalData`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$technicalData`(value) else field = value }
    var actionData: ActionData? = null
        get() = if (this is RealmObjectProxy) `realmGet$actionData`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$actionData`(value) else field = value }
    var networkData: NetworkData? = null
        get() = if (this is RealmObjectProxy) `realmGet$networkData`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$networkData`(value) else field = value }
    /**
     * Nested error details; unlike the other links, this one is left out of toString.
     */
    var errorData: ErrorDataRealm? = null
        get() = if (this is RealmObjectProxy) `realmGet$errorData`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$errorData`(value) else field = value }
    var isCriticalEvent = false
        get() = if (this is RealmObjectProxy) `realmGet$isCriticalEvent`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$isCriticalEvent`(value) else field = value }
    var ottScanned: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$ottScanned`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$ottScanned`(value) else field = value }
    var syreTia: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$syreTia`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$syreTia`(value) else field = value }
    var backgroundPlayerData: BackgroundPlayerData? = null
        get() = if (this is RealmObjectProxy) `realmGet$backgroundPlayerData`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$backgroundPlayerData`(value) else field = value }

    /**
     * Returns true only when a session is attached, that session's own hasMandatoryParams is true,
     * and both eventType and eventGroupType are non-zero. For example, a complete session with
     * eventType 3 and eventGroupType 0 gives false, and the same event with eventGroupType 2 gives
     * true. The safe-call comparison with true also yields false when session is null.
     */
    fun hasMandatoryParams() =
        session != null && session?.hasMandatoryParams() == true && eventType != 0 && eventGroupType != 0

    /**
     * Lists most fields, including session through Session.toString, but omits
     * configurationSupported, collectionType and errorData.
     */
    override fun toString(): String {
        return "Event(eventTime=$eventTime, utcOffset=$utcOffset, eventType=$eventType, eventGroupType=$eventGroupType, pageName=$pageName, navigationPath=$navigationPath, errorCode=$errorCode, actionName=$actionName, actionNavigation=$actionNavigation, actionType=$actionType, applicationId=$applicationId, thirdPartyApp=$thirdPartyApp, download=$download, launchButton=$launchButton, session=$session, technicalData=$technicalData, actionData=$actionData, networkData=$networkData, isCriticalEvent=$isCriticalEvent, ottScanned=$ottScanned, syreTia=$syreTia, backgroundPlayerData=$backgroundPlayerData)"
    }

    companion object {
        private const val TAG = "Event"
    }

    /**
     * These base implementations read and write through the property; on a plain instance the
     * property's accessor takes the backing-field branch, so the call ends there instead of
     * looping back.
     */
    override fun `realmGet$configurationSupported`(): Int = configurationSupported

    override fun `realmSet$configurationSupported`(value: Int) {
        configurationSupported = value
    }

    override fun `realmGet$collectionType`(): Int = collectionType

    override fun `realmSet$collectionType`(value: Int) {
        collectionType = value
    }

    override fun `realmGet$eventTime`(): Long = eventTime

    override fun `realmSet$eventTime`(value: Long) {
        eventTime = value
    }

    override fun `realmGet$utcOffset`(): String? = utcOffset

    override fun `realmSet$utcOffset`(value: String?) {
        utcOffset = value
    }

    override fun `realmGet$eventType`(): Int = eventType

    override fun `realmSet$eventType`(value: Int) {
        eventType = value
    }

    override fun `realmGet$eventGroupType`(): Int = eventGroupType

    override fun `realmSet$eventGroupType`(value: Int) {
        eventGroupType = value
    }

    override fun `realmGet$pageName`(): String? = pageName

    override fun `realmSet$pageName`(value: String?) {
        pageName = value
    }

    override fun `realmGet$navigationPath`(): String? = navigationPath

    override fun `realmSet$navigationPath`(value: String?) {
        navigationPath = value
    }

    override fun `realmGet$errorCode`(): String? = errorCode

    override fun `realmSet$errorCode`(value: String?) {
        errorCode = value
    }

    override fun `realmGet$actionName`(): String? = actionName

    override fun `realmSet$actionName`(value: String?) {
        actionName = value
    }

    override fun `realmGet$actionNavigation`(): String? = actionNavigation

    override fun `realmSet$actionNavigation`(value: String?) {
        actionNavigation = value
    }

    override fun `realmGet$actionType`(): String? = actionType

    override fun `realmSet$actionType`(value: String?) {
        actionType = value
    }

    override fun `realmGet$applicationId`(): String? = applicationId

    override fun `realmSet$applicationId`(value: String?) {
        applicationId = value
    }

    override fun `realmGet$thirdPartyApp`(): String? = thirdPartyApp

    override fun `realmSet$thirdPartyApp`(value: String?) {
        thirdPartyApp = value
    }

    override fun `realmGet$download`(): String? = download

    override fun `realmSet$download`(value: String?) {
        download = value
    }

    override fun `realmGet$launchButton`(): String? = launchButton

    override fun `realmSet$launchButton`(value: String?) {
        launchButton = value
    }

    /**
     * On a plain instance, assigning a Session here only stores the reference in the backing
     * field, as with the scalar pairs.
     */
    override fun `realmGet$session`(): Session? = session

    override fun `realmSet$session`(value: Session?) {
        session = value
    }

    override fun `realmGet$technicalData`(): TechnicalData? = technicalData

    override fun `realmSet$technicalData`(value: TechnicalData?) {
        technicalData = value
    }

    override fun `realmGet$actionData`(): ActionData? = actionData

    override fun `realmSet$actionData`(value: ActionData?) {
        actionData = value
    }

    override fun `realmGet$networkData`(): NetworkData? = networkData

    override fun `realmSet$networkData`(value: NetworkData?) {
        networkData = value
    }

    override fun `realmGet$errorData`(): ErrorDataRealm? = errorData

    override fun `realmSet$errorData`(value: ErrorDataRealm?) {
        errorData = value
    }

    override fun `realmGet$isCriticalEvent`(): Boolean = isCriticalEvent

    override fun `realmSet$isCriticalEvent`(value: Boolean) {
        isCriticalEvent = value
    }

    override fun `realmGet$ottScanned`(): String? = ottScanned

    override fun `realmSet$ottScanned`(value: String?) {
        ottScanned = value
    }

    override fun `realmGet$syreTia`(): String? = syreTia

    override fun `realmSet$syreTia`(value: String?) {
        syreTia = value
    }

    /**
     * Last accessor pair. A property added to the class needs a matching pair here and in the
     * proxy interface, because each accessor above names its own realmGet$/realmSet$ method and
     * these are marked override.
     */
    override fun `realmGet$backgroundPlayerData`(): BackgroundPlayerData? = backgroundPlayerData

    override fun `realmSet$backgroundPlayerData`(value: BackgroundPlayerData?) {
        backgroundPlayerData = value
    }
}
