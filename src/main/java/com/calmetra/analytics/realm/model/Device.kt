package com.calmetra.analytics.realm.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class Device() : RealmObject() {

    var targetDeviceName : String? = null
    var targetDeviceSerial : String? = null
    var targetDeviceIp : String? = null

    /**
     * Delegates to the no-argument primary constructor, which Realm needs to create instances when
     * reading.
     */
    constructor(targetDeviceName : String,
                targetDeviceSerial : String,
                targetDeviceIp : String) : this() {
        this.targetDeviceName = targetDeviceName
        this.targetDeviceSerial = targetDeviceSerial
        this.targetDeviceIp = targetDeviceIp
    }
}
