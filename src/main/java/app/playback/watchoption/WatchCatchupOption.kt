/*
 * A catch-up option for a programme on a channel in CATCHUP mode, so resume position and watched
 * percent follow the base class's history-based rules.
 */
package app.playback.watchoption

import app.catalog.AssetFile
import app.catalog.ProductType
import app.catalog.WatchHistoryEntry
import app.catalog.list.Channel
import app.catalog.list.ProgramUI
import app.image.loading.RailViewUtils
import com.vodafone.vtv.atv.es.R

data class WatchCatchupOption(
        val asset: ProgramUI,
        val channel: Channel,
        val assetFile: AssetFile?,
        val relatedWatched: Map<String, List<WatchHistoryEntry>>
) : WatchOption(
        asset, channel, assetFile, ProductType.CATCHUP, relatedWatched
) {
    override fun getButtonText(): String {
        // The channel is never null here, so channelAttribution always adds a space plus the
        // suffix-and-name text after the catch-up caption.
        return RailViewUtils.getString(R.string.programme_information_button_watch_catchup) + channelAttribution
    }
}
