package com.calmetra.analytics.realm.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class NetworkData() : RealmObject() {
    /**
     * Chains to the no-argument constructor, which Realm needs in order to create objects itself.
     */
    constructor(apiName: String, statusCode: Int, timeInterval: Long) : this() {
        this.apiName = apiName
        this.statusCode = statusCode
        this.timeInterval = timeInterval
    }

    var apiName: String? = null
    var statusCode: Int = 0
    var timeInterval: Long = 0
}
