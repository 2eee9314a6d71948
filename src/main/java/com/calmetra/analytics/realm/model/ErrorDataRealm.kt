package com.calmetra.analytics.realm.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Every parameter has a default, so Kotlin generates the no-argument constructor Realm requires.
 * Non-null strings start empty.
 */
@RealmClass
open class ErrorDataRealm(
        var platform: String = "",
        var area: String? = null,
        var trigger: String = "",
        var softwareVersion: String = "",
        var appVersion: String = "",
        var networkType: String? = null,
        var apiName: String? = null,
        var apiRequest: String = "",
        var apiResponse: String = "",
        var programName: String = "",
        var contentType: String = "",
        var mediaId: String = "",
        var programEpgId: String = "",
        var epgIdentifier: String = ""
) : RealmObject()
