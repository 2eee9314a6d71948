/*
 * Records the context of an error as a Realm model object with fourteen string properties:
 * platform, versions, network type, API call details, and program or media identifiers. Values
 * arrive through a constructor whose every parameter has a default. Each property keeps the same
 * dual path as the other models: a backing field on a plain instance, and realmGet$/realmSet$ on a
 * proxy. Only area, networkType and apiName are nullable; the other eleven default to an empty
 * string, and their accessors return a non-null String.
 */
package com.calmetra.analytics.realm.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass
import io.realm.com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument JVM
 * constructor, which is the form Realm needs to instantiate the class. Callers can pass any subset
 * by name; for example, passing only platform and trigger leaves the other nine non-null fields as
 * empty strings and the three nullable ones as null.
 */
@RealmClass
open class ErrorDataRealm(
        platform: String = "",
        area: String? = null,
        trigger: String = "",
        softwareVersion: String = "",
        appVersion: String = "",
        networkType: String? = null,
        apiName: String? = null,
        apiRequest: String = "",
        apiResponse: String = "",
        programName: String = "",
        contentType: String = "",
        mediaId: String = "",
        programEpgId: String = "",
        epgIdentifier: String = ""
) : RealmObject(), com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface {

    /**
     * Runs before the property initializers below, since Kotlin executes init blocks and
     * initializers in declaration order, so a proxy gets its context before any field is assigned.
     */
    init {
        if (this is RealmObjectProxy) this.`realm$injectObjectContext`()
    }

    /**
     * Kotlin stores an initializer value directly in the backing field rather than through the
     * custom setter; the getter's non-proxy branch is what returns it.
     */
    var platform: String = platform
        get() = if (this is RealmObjectProxy) `realmGet$platform`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$platform`(value) else field = value }
    /**
     * One of the three nullable fields; its default is null, unlike the empty-string default of
     * the non-null ones.
     */
    var area: String? = area
        get() = if (this is RealmObjectProxy) `realmGet$area`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$area`(value) else field = value }
    var trigger: String = trigger
        get() = if (this is RealmObjectProxy) `realmGet$trigger`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$trigger`(value) else field = value }
    var softwareVersion: String = softwareVersion
        get() = if (this is RealmObjectProxy) `realmGet$softwareVersion`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$softwareVersion`(value) else field = value }
    var appVersion: String = appVersion
        get() = if (this is RealmObjectProxy) `realmGet$appVersion`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$appVersion`(value) else field = value }
    var networkType: String? = networkType
        get() = if (this is RealmObjectProxy) `realmGet$networkType`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$networkType`(value) else field = value }
    var apiName: String? = apiName
        get() = if (this is RealmObjectProxy) `realmGet$apiName`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$apiName`(value) else field = value }
    /**
     * apiRequest and apiResponse default to empty strings, so an error built without API details
     * still carries non-null values here, while apiName defaults to null.
     */
    var apiRequest: String = apiRequest
        get() = if (this is RealmObjectProxy) `realmGet$apiRequest`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$apiRequest`(value) else field = value }
    var apiResponse: String = apiResponse
        get() = if (this is RealmObjectProxy) `realmGet$apiResponse`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$apiResponse`(value) else field = value }
    var programName: String = programName
        get() = if (this is RealmObjectProxy) `realmGet$programName`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$programName`(value) else field = value }
    var contentType: String = contentType
        get() = if (this is RealmObjectProxy) `realmGet$contentType`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$contentType`(value) else field = value }
    var mediaId: String = mediaId
        get() = if (this is RealmObjectProxy) `realmGet$mediaId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$mediaId`(value) else field = value }
    var programEpgId: String = programEpgId
        get() = if (this is RealmObjectProxy) `realmGet$programEpgId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$programEpgId`(value) else field = value }
    var epgIdentifier: String = epgIdentifier
        get() = if (this is RealmObjectProxy) `realmGet$epgIdentifier`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$epgIdentifier`(value) else field = value }

    /**
     * Being an override, its non-null String return type mirrors the interface's declaration for
     * this field, as it does for the other ten non-null fields.
     */
    override fun `realmGet$platform`(): String = platform

    override fun `realmSet$platform`(value: String) {
        platform = value
    }

    /**
     * Returns String? like its property; on a plain instance it reaches the backing field through
     * the getter.
     */
    override fun `realmGet$area`(): String? = area

    override fun `realmSet$area`(value: String?) {
        area = value
    }

    override fun `realmGet$trigger`(): String = trigger

    override fun `realmSet$trigger`(value: String) {
        trigger = value
    }

    override fun `realmGet$softwareVersion`(): String = softwareVersion

    override fun `realmSet$softwareVersion`(value: String) {
        softwareVersion = value
    }

    override fun `realmGet$appVersion`(): String = appVersion

    override fun `realmSet$appVersion`(value: String) {
        appVersion = value
    }

    override fun `realmGet$networkType`(): String? = networkType

    override fun `realmSet$networkType`(value: String?) {
        networkType = value
    }

    override fun `realmGet$apiName`(): String? = apiName

    override fun `realmSet$apiName`(value: String?) {
        apiName = value
    }

    override fun `realmGet$apiRequest`(): String = apiRequest

    override fun `realmSet$apiRequest`(value: String) {
        apiRequest = value
    }

    override fun `realmGet$apiResponse`(): String = apiResponse

    override fun `realmSet$apiResponse`(value: String) {
        apiResponse = value
    }

    override fun `realmGet$programName`(): String = programName

    override fun `realmSet$programName`(value: String) {
        programName = value
    }

    override fun `realmGet$contentType`(): String = contentType

    override fun `realmSet$contentType`(value: String) {
        contentType = value
    }

    override fun `realmGet$mediaId`(): String = mediaId

    override fun `realmSet$mediaId`(value: String) {
        mediaId = value
    }

    override fun `realmGet$programEpgId`(): String = programEpgId

    override fun `realmSet$programEpgId`(value: String) {
        programEpgId = value
    }

    /**
     * Like every accessor pair here, these route through the property, so on a plain instance a
     * realmSet$ call and a direct assignment land in the same backing field.
     */
    override fun `realmGet$epgIdentifier`(): String = epgIdentifier

    override fun `realmSet$epgIdentifier`(value: String) {
        epgIdentifier = value
    }
}
