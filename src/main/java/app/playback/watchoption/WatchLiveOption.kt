/*
 * A live option on a channel with an empty watch history. Progress comes from the programme itself
 * rather than from history.
 */
package app.playback.watchoption

import app.catalog.AssetFile
import app.catalog.ProductType
import app.catalog.list.Channel
import app.catalog.list.ContentAssetUI
import app.catalog.list.ProgramUI
import app.image.loading.RailViewUtils
import com.vodafone.vtv.atv.es.R
import java.util.HashMap

data class WatchLiveOption(
        val asset: ContentAssetUI,
        val channel: Channel,
        val assetFile: AssetFile?
) : WatchOption(
        asset, channel, assetFile, ProductType.LIVE, HashMap()
) {
    /**
     * Gives -1 for any asset that is not a ProgramUI; otherwise it gives the programme's
     * progressPercent, the same value getWatchedPercent reports.
     */
    override fun getResumePosition(): Int {
        return if (assetUI is ProgramUI) (assetUI as ProgramUI).progressPercent else -1
    }

    override fun getWatchedPercent(): Int {
        return if (assetUI is ProgramUI) (assetUI as ProgramUI).progressPercent else -1
    }

    override fun getButtonText(): String {
        // mode is always LIVE in this class, so the empty-string branch is not taken.
        return if (mode == ProductType.LIVE) RailViewUtils.getString(R.string.programme_information_button_watch_live) + channelAttribution else ""
    }
}
