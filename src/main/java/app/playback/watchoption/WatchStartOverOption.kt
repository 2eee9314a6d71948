/*
 * A start-over option in START_OVER mode with an empty watch history. startOverFrom records which
 * product type the restart comes from.
 */
package app.playback.watchoption

import app.catalog.AssetFile
import app.catalog.ProductType
import app.catalog.list.Channel
import app.catalog.list.ContentAssetUI
import app.image.loading.RailViewUtils
import com.vodafone.vtv.atv.es.R
import java.util.HashMap

data class WatchStartOverOption(
    val asset: ContentAssetUI,
    val channel: Channel?,
    val assetFile: AssetFile?,
    val startOverFrom: ProductType
) : WatchOption(
        asset, channel, assetFile, ProductType.START_OVER, HashMap()
) {
    override fun getButtonText(): String {
        // The channel is named only when restarting from LIVE with a channel present; any other
        // case gets the generic start-over text.
        return if (startOverFrom == ProductType.LIVE && channel != null) {
            RailViewUtils.getFormattedString(R.string.programme_information_button_start_over_from_channel, channel.name)
        } else {
            RailViewUtils.getString(R.string.programme_information_button_start_over)
        }
    }

    /**
     * Always -1, so start-over reports no resume point or watched percent, whatever the history.
     */
    override fun getResumePosition(): Int {
        return -1
    }

    override fun getWatchedPercent(): Int {
        return -1
    }
}
