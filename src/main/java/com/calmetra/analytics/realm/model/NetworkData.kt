/*
 * Holds one network call's API name, status code and time interval as a Realm object, using the
 * same proxy-or-field accessors as the other models. Event links to it through its networkData
 * property.
 */
package com.calmetra.analytics.realm.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass
import io.realm.com_calmetra_analytics_realm_model_NetworkDataRealmProxyInterface
import io.realm.internal.RealmObjectProxy

@RealmClass
open class NetworkData() : RealmObject(), com_calmetra_analytics_realm_model_NetworkDataRealmProxyInterface {

    init {
        if (this is RealmObjectProxy) this.`realm$injectObjectContext`()
    }
    /**
     * Convenience constructor. It first runs the no-argument constructor that Realm needs, then
     * assigns each value through the property setters, so on a plain instance the values land in
     * the backing fields.
     */
    constructor(apiName: String, statusCode: Int, timeInterval: Long) : this() {
        this.apiName = apiName
        this.statusCode = statusCode
        this.timeInterval = timeInterval
    }

    var apiName: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$apiName`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$apiName`(value) else field = value }
    /**
     * Stays 0 until set; in this class only the three-argument constructor fills it.
     */
    var statusCode: Int = 0
        get() = if (this is RealmObjectProxy) `realmGet$statusCode`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$statusCode`(value) else field = value }
    var timeInterval: Long = 0
        get() = if (this is RealmObjectProxy) `realmGet$timeInterval`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$timeInterval`(value) else field = value }

    /**
     * Base accessors forward to the properties, which on a plain instance resolve to the backing
     * field.
     */
    override fun `realmGet$apiName`(): String? = apiName

    override fun `realmSet$apiName`(value: String?) {
        apiName = value
    }

    override fun `realmGet$statusCode`(): Int = statusCode

    override fun `realmSet$statusCode`(value: Int) {
        statusCode = value
    }

    override fun `realmGet$timeInterval`(): Long = timeInterval

    override fun `realmSet$timeInterval`(value: Long) {
        timeInterval = value
    }
}
