/*
 * A recording option on a channel in RECORDING mode with the given watch history, so resume and
 * watched percent use the base rules. Its caption is the recording text plus the channel
 * attribution.
 */
package app.playback.watchoption

import app.catalog.AssetFile
import app.catalog.ProductType
import app.catalog.WatchHistoryEntry
import app.catalog.list.Channel
import app.catalog.list.RecordingUI
import app.image.loading.RailViewUtils
import com.vodafone.vtv.atv.es.R

class WatchRecordingOption(
        asset: RecordingUI,
        channel: Channel,
        assetFile: AssetFile?,
        relatedWatched: Map<String, List<WatchHistoryEntry>>
) : WatchOption(
        asset, channel, assetFile, ProductType.RECORDING, relatedWatched
) {
    override fun getButtonText(): String {
        return RailViewUtils.getString(R.string.programme_information_button_watch_recording) + channelAttribution
    }

}
