package com.calmetra.analytics.realm.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class SearchResult() : RealmObject() {
    constructor(
        crid: String?,
        epgId: Int?,
        mediaId: Int?,
        position: Int?,
        railName: String
    ) : this() {
        this.crid = crid
        this.epgId = epgId
        this.mediaId = mediaId
        this.position = position
        this.railName = railName
    }

    var crid: String? = null
    var epgId: Int? = null
    var mediaId: Int? = null
    var position: Int? = null
    /**
     * Reading this before it is set throws, so objects built with the no-argument constructor must
     * assign it first.
     */
    lateinit var railName: String
}
