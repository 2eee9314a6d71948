/*
 * Stores a device's name, serial and IP string as a Realm model object, with the same dual path as
 * the other models: properties use their backing field on a plain instance and the
 * realmGet$/realmSet$ accessors on a proxy. The no-argument primary constructor serves object
 * creation by the library, while the three-argument constructor fills every field at once.
 */
package com.calmetra.analytics.realm.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass
import io.realm.com_calmetra_analytics_realm_model_DeviceRealmProxyInterface
import io.realm.internal.RealmObjectProxy

@RealmClass
open class Device() : RealmObject(), com_calmetra_analytics_realm_model_DeviceRealmProxyInterface {

    init {
        if (this is RealmObjectProxy) this.`realm$injectObjectContext`()
    }

    var targetDeviceName : String? = null
        get() = if (this is RealmObjectProxy) `realmGet$targetDeviceName`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$targetDeviceName`(value) else field = value }
    var targetDeviceSerial : String? = null
        get() = if (this is RealmObjectProxy) `realmGet$targetDeviceSerial`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$targetDeviceSerial`(value) else field = value }
    var targetDeviceIp : String? = null
        get() = if (this is RealmObjectProxy) `realmGet$targetDeviceIp`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$targetDeviceIp`(value) else field = value }

    /**
     * Delegates to this() first, so the init block runs before the assignments. Each assignment
     * goes through the custom setter, so on a proxy the values route to realmSet$. The parameters
     * are non-null while the properties accept null, so this path always leaves all three set.
     */
    constructor(targetDeviceName : String,
                targetDeviceSerial : String,
                targetDeviceIp : String) : this() {
        this.targetDeviceName = targetDeviceName
        this.targetDeviceSerial = targetDeviceSerial
        this.targetDeviceIp = targetDeviceIp
    }

    override fun `realmGet$targetDeviceName`(): String? = targetDeviceName

    override fun `realmSet$targetDeviceName`(value: String?) {
        targetDeviceName = value
    }

    override fun `realmGet$targetDeviceSerial`(): String? = targetDeviceSerial

    override fun `realmSet$targetDeviceSerial`(value: String?) {
        targetDeviceSerial = value
    }

    override fun `realmGet$targetDeviceIp`(): String? = targetDeviceIp

    override fun `realmSet$targetDeviceIp`(value: String?) {
        targetDeviceIp = value
    }
}
