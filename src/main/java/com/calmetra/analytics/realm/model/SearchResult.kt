/*
 * Stores one search result as a Realm object, with optional crid, epgId, mediaId and position
 * values plus a required rail name. As in the other models, each accessor uses the
 * realmGet$/realmSet$ pair on a proxy and Kotlin storage otherwise. The nullable Int fields are
 * boxed values, so null stays distinct from 0.
 */
package com.calmetra.analytics.realm.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass
import io.realm.com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface
import io.realm.internal.RealmObjectProxy

@RealmClass
open class SearchResult() : RealmObject(), com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface {

    init {
        if (this is RealmObjectProxy) this.`realm$injectObjectContext`()
    }

    /**
     * Only railName is non-null here, which matches its non-null property; the values are assigned
     * through the setters after the no-argument constructor runs.
     */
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
        get() = if (this is RealmObjectProxy) `realmGet$crid`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$crid`(value) else field = value }
    var epgId: Int? = null
        get() = if (this is RealmObjectProxy) `realmGet$epgId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$epgId`(value) else field = value }
    var mediaId: Int? = null
        get() = if (this is RealmObjectProxy) `realmGet$mediaId`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$mediaId`(value) else field = value }
    var position: Int? = null
        get() = if (this is RealmObjectProxy) `realmGet$position`() else field
        set(value) { if (this is RealmObjectProxy) `realmSet$position`(value) else field = value }
    /**
     * railName is non-null and has no default, so an unmanaged instance keeps it in this lateinit
     * field. Reading railName on a plain instance before it is set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var railNameValue: String
    var railName: String
        get() = if (this is RealmObjectProxy) `realmGet$railName`() else railNameValue
        set(value) { if (this is RealmObjectProxy) `realmSet$railName`(value) else railNameValue = value }

    override fun `realmGet$crid`(): String? = crid

    override fun `realmSet$crid`(value: String?) {
        crid = value
    }

    override fun `realmGet$epgId`(): Int? = epgId

    override fun `realmSet$epgId`(value: Int?) {
        epgId = value
    }

    override fun `realmGet$mediaId`(): Int? = mediaId

    override fun `realmSet$mediaId`(value: Int?) {
        mediaId = value
    }

    override fun `realmGet$position`(): Int? = position

    override fun `realmSet$position`(value: Int?) {
        position = value
    }

    /**
     * Returns a non-null String; on a plain instance this reads railNameValue through the
     * property, so the same lateinit rule applies.
     */
    override fun `realmGet$railName`(): String = railName

    override fun `realmSet$railName`(value: String) {
        railName = value
    }
}
