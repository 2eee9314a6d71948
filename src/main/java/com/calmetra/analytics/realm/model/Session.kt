package com.calmetra.analytics.realm.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class Session: RealmObject() {

    var userId = 0
    var secretUserId: String? = null
    var deviceId: String? = null
    var householdId = 0
    var secretHouseholdId: String? = null
    var opCoId = 0
    var sessionId: String? = null

    /**
     * Household and user each count as present through either the secret id or a non-zero numeric
     * id; opCoId must be non-zero and deviceId non-empty.
     */
    fun hasMandatoryParams() =
        (secretHouseholdId != null || householdId != 0) &&
                (secretUserId != null || userId != 0) &&
                opCoId != 0 &&
                (!deviceId.isNullOrEmpty())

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
}
