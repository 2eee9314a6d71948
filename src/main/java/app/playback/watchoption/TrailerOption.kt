/*
 * Watch option for an asset's trailer: it passes the TRAILER product type and empty watch history
 * to WatchOption, and reports -1 for both resume position and watched percent.
 */
package app.playback.watchoption

import com.vodafone.vtv.atv.es.R
import app.catalog.AssetFile
import app.catalog.ProductType
import app.catalog.list.ContentAssetUI
import app.image.loading.RailViewUtils

open class TrailerOption(private val asset: ContentAssetUI, private val assetFile: AssetFile?) :
    WatchOption(asset, null, assetFile, ProductType.TRAILER, HashMap()) {

    override fun getResumePosition(): Int =
        -1

    override fun getButtonText(): String =
        RailViewUtils.getString(R.string.programme_information_button_trailer)

    override fun getWatchedPercent(): Int = -1
}
