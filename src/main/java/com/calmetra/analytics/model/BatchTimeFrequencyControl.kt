package com.calmetra.analytics.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.com_calmetra_analytics_model_BatchTimeFrequencyControlRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * Time of the last successful batch of one endpoint, stored under the endpoint's id. The class
 * stays open with a no-argument constructor so Realm can create its proxy.
 */
@RealmClass
open class BatchTimeFrequencyControl() : RealmObject(),
    com_calmetra_analytics_model_BatchTimeFrequencyControlRealmProxyInterface {

    init {
        if (this is RealmObjectProxy) this.`realm$injectObjectContext`()
    }

    /**
     * The endpoint id; one stored control per id.
     */
    @PrimaryKey
    var dispatcherId: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$dispatcherId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$dispatcherId`(value) else field = value }

    /**
     * Server-adjusted time in milliseconds of the last batch the endpoint accepted.
     */
    var lastTimestamp: Long = 0
        get() = if (this is RealmObjectProxy) `realmGet$lastTimestamp`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$lastTimestamp`(value) else field = value }

    constructor(dispatcherId: String?, lastTimestamp: Long) : this() {
        this.dispatcherId = dispatcherId
        this.lastTimestamp = lastTimestamp
    }

    override fun `realmGet$dispatcherId`(): String? = dispatcherId

    override fun `realmSet$dispatcherId`(value: String?) {
        dispatcherId = value
    }

    override fun `realmGet$lastTimestamp`(): Long = lastTimestamp

    override fun `realmSet$lastTimestamp`(value: Long) {
        lastTimestamp = value
    }
}
