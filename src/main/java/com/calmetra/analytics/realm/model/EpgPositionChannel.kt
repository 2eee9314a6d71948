/*
 * Pairs an EPG id with a position as a Realm model object; both are nullable boxed Ints that use a
 * backing field on a plain instance and go through realmGet$/realmSet$ on a proxy.
 */
package com.calmetra.analytics.realm.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass
import io.realm.com_calmetra_analytics_realm_model_EpgPositionChannelRealmProxyInterface
import io.realm.internal.RealmObjectProxy

@RealmClass
open class EpgPositionChannel() : RealmObject(), com_calmetra_analytics_realm_model_EpgPositionChannelRealmProxyInterface {

    init {
        if (this is RealmObjectProxy) this.`realm$injectObjectContext`()
    }

    var epgId: Int? = null
        get() = if (this is RealmObjectProxy) `realmGet$epgId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$epgId`(value) else field = value }
    var position: Int? = null
        get() = if (this is RealmObjectProxy) `realmGet$position`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$position`(value) else field = value }

    /**
     * Accepts nulls, unlike Device's constructor, so a pair can be built with either value
     * missing; the assignments use the custom setters after this() has run the init block.
     */
    constructor(epgId: Int?,
                position: Int?) : this() {
        this.epgId = epgId
        this.position = position
    }

    override fun `realmGet$epgId`(): Int? = epgId

    override fun `realmSet$epgId`(value: Int?) {
        epgId = value
    }

    override fun `realmGet$position`(): Int? = position

    override fun `realmSet$position`(value: Int?) {
        position = value
    }
}
