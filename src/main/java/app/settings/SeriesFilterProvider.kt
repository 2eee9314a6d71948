package app.settings

import app.catalog.MenuItem
import db.ksql.FilterField
import db.ksql.FilterOperator
import db.ksql.KsqlElement
import db.ksql.KsqlNode

class SeriesFilterProvider() {
    fun findSeries(alias: MenuItem.KidsMenuAlias, configPage: Int, seriesId: String, pageSize: Int): KsqlNode? = null

    companion object {

        @JvmField
        val DEFAULT: SeriesFilterProvider? = null

        @JvmField
        val EPG_FILTER = KsqlElement(
            _operator = FilterOperator.EQUALS,
            _field = FilterField.ASSET_TYPE,
            _value = "epg"
        )

        @JvmField
        val ENTITLED_FILTER = KsqlElement(
            _operator = FilterOperator.EQUALS,
            _field = FilterField.ENTITLED_ASSETS,
            _value = "entitled"
        )
    }
}
