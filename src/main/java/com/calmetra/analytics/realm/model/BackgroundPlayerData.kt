package com.calmetra.analytics.realm.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Stays open because Realm extends model classes. Nullable Int fields map to optional integer
 * columns, so null means unset.
 */
@RealmClass
open class BackgroundPlayerData : RealmObject() {

    var bgstType: String? = null
    var bgstAssetName: String? = null
    var bgstAssetID: Int? = null
    var bgstFileID: Int? = null
    var bgstChannelName: String? = null

    override fun toString(): String {
        return "BackgroundPlayerData(bgstType=$bgstType, bgstAssetName=$bgstAssetName, " +
                "bgstAssetID=$bgstAssetID, bgstFileID=$bgstFileID, bgstChannelName=$bgstChannelName)"
    }
}
