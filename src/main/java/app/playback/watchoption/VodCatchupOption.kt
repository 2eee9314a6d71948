/*
 * Watch option for catch-up video on demand that passes the related watch history through to
 * WatchOption. Resume position and watched percent come from WatchOption, since they are not
 * overridden here.
 */
package app.playback.watchoption

import com.vodafone.vtv.atv.es.R
import app.catalog.AssetFile
import app.catalog.Channel
import app.catalog.ProductType
import app.catalog.WatchHistoryEntry
import app.catalog.list.ContentAssetUI
import app.image.loading.RailViewUtils

class VodCatchupOption(private val asset: ContentAssetUI,
                       private val assetFile: AssetFile?,
                       private val relatedWatched: Map<String, List<WatchHistoryEntry>>): WatchOption(asset, null, assetFile, ProductType.VOD_CATCHUP, relatedWatched) {

    private var supportChannel: Channel? = null

    override fun getButtonText(): String {
        // A non-null formatLabel from WatchOption is inserted into the stream variant of the
        // title; without one, the plain catch-up title is shown.
        return formatLabel?.let {
            RailViewUtils.getFormattedString(R.string.programme_information_button_watch_catchup_stream, it)
        } ?: RailViewUtils.getString(R.string.programme_information_button_watch_catchup)
    }

    fun setSupportChannel(supportChannel: Channel?) {
        this.supportChannel = supportChannel
    }

    /**
     * Equality and hash cover asset, assetFile and relatedWatched only, so options that differ
     * just in supportChannel are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VodCatchupOption) return false

        if (asset != other.asset) return false
        if (assetFile != other.assetFile) return false
        if (relatedWatched != other.relatedWatched) return false

        return true
    }

    override fun hashCode(): Int {
        var result = asset.hashCode()
        result = 31 * result + (assetFile?.hashCode() ?: 0)
        result = 31 * result + relatedWatched.hashCode()
        return result
    }

    override fun toString(): String {
        return "WatchVodCatchupOption(asset=$asset, assetFile=$assetFile, relatedWatched=$relatedWatched)"
    }


}
