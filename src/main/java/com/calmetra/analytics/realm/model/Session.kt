/*
 * Represents the user, household, operator and device identity attached to events, persisted
 * through Realm with the shared proxy-or-field accessors. Event.hasMandatoryParams defers to
 * hasMandatoryParams here to decide whether that identity is complete.
 */
package com.calmetra.analytics.realm.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass
import io.realm.com_calmetra_analytics_realm_model_SessionRealmProxyInterface
import io.realm.internal.RealmObjectProxy

@RealmClass
open class Session: RealmObject(), com_calmetra_analytics_realm_model_SessionRealmProxyInterface {

    init {
        if (this is RealmObjectProxy) this.`realm$injectObjectContext`()
    }

    /**
     * userId and householdId use 0 as unset, and each has a string alternative that
     * hasMandatoryParams accepts in its place.
     */
    var userId = 0
        get() = if (this is RealmObjectProxy) `realmGet$userId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$userId`(value) else field = value }
    var secretUserId: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$secretUserId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$secretUserId`(value) else field = value }
    var deviceId: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$deviceId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$deviceId`(value) else field = value }
    var householdId = 0
        get() = if (this is RealmObjectProxy) `realmGet$householdId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$householdId`(value) else field = value }
    var secretHouseholdId: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$secretHouseholdId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$secretHouseholdId`(value) else field = value }
    /**
     * Has no string alternative, so it must be non-zero on its own.
     */
    var opCoId = 0
        get() = if (this is RealmObjectProxy) `realmGet$opCoId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$opCoId`(value) else field = value }
    var sessionId: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$sessionId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$sessionId`(value) else field = value }

    /**
     * True only when a household id is present (secretHouseholdId non-null or householdId
     * non-zero), a user id is present in the same way, opCoId is non-zero, and deviceId is neither
     * null nor empty. For the two string alternatives only null is checked. For example, userId 7,
     * householdId 12, opCoId 1 and a device id give true; setting opCoId to 0 with everything else
     * unchanged gives false.
     */
    fun hasMandatoryParams() =
        (secretHouseholdId != null || householdId != 0) &&
                (secretUserId != null || userId != 0) &&
                opCoId != 0 &&
                (!deviceId.isNullOrEmpty())

    /**
     * Prints deviceId, userId, householdId, opCoId and sessionId; secretUserId and
     * secretHouseholdId are not included.
     */
    override fun toString(): String {
        return String.format(
            "Session [deviceId=%s | userId=%s | householdId=%s | opCoId=%s | sessionId=%s ]",
            deviceId,
            userId,
            householdId,
            opCoId,
            sessionId
        )
    }

    /**
     * Base accessors forward to the properties, which on a plain instance read the backing fields.
     */
    override fun `realmGet$userId`(): Int = userId

    override fun `realmSet$userId`(value: Int) {
        userId = value
    }

    override fun `realmGet$secretUserId`(): String? = secretUserId

    override fun `realmSet$secretUserId`(value: String?) {
        secretUserId = value
    }

    override fun `realmGet$deviceId`(): String? = deviceId

    override fun `realmSet$deviceId`(value: String?) {
        deviceId = value
    }

    override fun `realmGet$householdId`(): Int = householdId

    override fun `realmSet$householdId`(value: Int) {
        householdId = value
    }

    override fun `realmGet$secretHouseholdId`(): String? = secretHouseholdId

    override fun `realmSet$secretHouseholdId`(value: String?) {
        secretHouseholdId = value
    }

    override fun `realmGet$opCoId`(): Int = opCoId

    override fun `realmSet$opCoId`(value: Int) {
        opCoId = value
    }

    override fun `realmGet$sessionId`(): String? = sessionId

    override fun `realmSet$sessionId`(value: String?) {
        sessionId = value
    }
}
