/*
 * Holds five nullable values for a background-player item as a Realm model object. Each property
 * reads and writes its own backing field on a plain instance, and delegates to the
 * realmGet$/realmSet$ accessors when the instance is a Realm proxy. The interface accessors
 * declared further down route back through the properties, so on a plain instance both paths reach
 * the same field.
 */
package com.calmetra.analytics.realm.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass
import io.realm.com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface
import io.realm.internal.RealmObjectProxy

@RealmClass
open class BackgroundPlayerData : RealmObject(), com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface {

    /**
     * The proxy's object context is injected here, before any property is touched, so delegated
     * accessors on a proxy have a context to work with; a plain instance skips this.
     */
    init {
        if (this is RealmObjectProxy) this.`realm$injectObjectContext`()
    }

    /**
     * All five properties start as null, so a freshly built unmanaged instance reports every value
     * as absent until it is set.
     */
    var bgstType: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$bgstType`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$bgstType`(value) else field = value }
    var bgstAssetName: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$bgstAssetName`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$bgstAssetName`(value) else field = value }
    /**
     * Boxed Int? rather than Int, so an unset ID stays null instead of reading as 0.
     */
    var bgstAssetID: Int? = null
        get() = if (this is RealmObjectProxy) `realmGet$bgstAssetID`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$bgstAssetID`(value) else field = value }
    var bgstFileID: Int? = null
        get() = if (this is RealmObjectProxy) `realmGet$bgstFileID`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$bgstFileID`(value) else field = value }
    var bgstChannelName: String? = null
        get() = if (this is RealmObjectProxy) `realmGet$bgstChannelName`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$bgstChannelName`(value) else field = value }

    /**
     * Reads through the property getters, so on a proxy the text shows the delegated values rather
     * than the backing fields.
     */
    override fun toString(): String {
        return "BackgroundPlayerData(bgstType=$bgstType, bgstAssetName=$bgstAssetName, " +
                "bgstAssetID=$bgstAssetID, bgstFileID=$bgstFileID, bgstChannelName=$bgstChannelName)"
    }

    /**
     * On a plain instance this reaches the backing field through the getter's non-proxy branch.
     */
    override fun `realmGet$bgstType`(): String? = bgstType

    override fun `realmSet$bgstType`(value: String?) {
        bgstType = value
    }

    override fun `realmGet$bgstAssetName`(): String? = bgstAssetName

    override fun `realmSet$bgstAssetName`(value: String?) {
        bgstAssetName = value
    }

    override fun `realmGet$bgstAssetID`(): Int? = bgstAssetID

    override fun `realmSet$bgstAssetID`(value: Int?) {
        bgstAssetID = value
    }

    override fun `realmGet$bgstFileID`(): Int? = bgstFileID

    override fun `realmSet$bgstFileID`(value: Int?) {
        bgstFileID = value
    }

    override fun `realmGet$bgstChannelName`(): String? = bgstChannelName

    override fun `realmSet$bgstChannelName`(value: String?) {
        bgstChannelName = value
    }
}
