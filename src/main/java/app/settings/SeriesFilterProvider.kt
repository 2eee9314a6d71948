/*
 * A base provider for series query nodes, plus shared KSQL filter elements. The default findSeries
 * returns null, so only subclasses that override it produce a query.
 */
package app.settings

import app.catalog.MenuItem
import db.ksql.FilterField
import db.ksql.FilterOperator
import db.ksql.KsqlElement
import db.ksql.KsqlNode

open class SeriesFilterProvider() {
    open fun findSeries(alias: MenuItem.KidsMenuAlias?, configPage: Int, seriesId: String, pageSize: Int): KsqlNode? = null

    companion object {

        /**
         * DEFAULT is null, so callers must handle a missing provider.
         */
        @JvmField
        val DEFAULT: SeriesFilterProvider? = null

        /**
         * An equality filter that matches assets whose type field equals epg.
         */
        @JvmField
        val EPG_FILTER = KsqlElement(
            operator = FilterOperator.EQUALS,
            key = FilterField.ASSET_TYPE,
            value = "epg"
        )

        /**
         * An equality filter on the entitled-assets field with the value entitled.
         */
        @JvmField
        val ENTITLED_FILTER = KsqlElement(
            operator = FilterOperator.EQUALS,
            key = FilterField.ENTITLED_ASSETS,
            value = "entitled"
        )

        /**
         * Matches the VOD (media) assets.
         */
        @JvmField
        val VOD_ASSET_FILTER = KsqlElement(
            operator = FilterOperator.EQUALS,
            key = FilterField.ASSET_TYPE,
            value = "media"
        )
    }
}
