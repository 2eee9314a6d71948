package com.calmetra.analytics.realm.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class EpgPositionChannel() : RealmObject() {

    var epgId: Int? = null
    var position: Int? = null

    /**
     * Both values may be null. The empty primary constructor serves Realm.
     */
    constructor(epgId: Int?,
                position: Int?) : this() {
        this.epgId = epgId
        this.position = position
    }
}
