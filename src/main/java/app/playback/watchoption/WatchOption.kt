/*
 * Base for the watch choices shown for an asset: it holds the asset, an optional channel and file,
 * and a product type, and each subclass supplies the caption. Resume position and watched percent
 * come from the asset's watch progress measured against the related history, which
 * updateRelatedWatched can replace later. Helpers turn the channel into caption text and the file
 * format into a quality label.
 */
package app.playback.watchoption

import app.catalog.AssetFile
import app.catalog.ContentItem
import app.catalog.ProductType
import app.catalog.VideoQuality
import app.catalog.WatchHistoryEntry
import app.catalog.list.Channel
import app.catalog.list.ContentAssetUI
import app.image.loading.RailViewUtils
import app.settings.AppUtils2
import app.settings.ContentUtils
import com.vodafone.vtv.atv.es.R
import java.io.Serializable
import kotlin.math.min

abstract class WatchOption(
    val assetUI: ContentAssetUI,
    val channelUI: Channel?,
    val file: AssetFile?,
    val mode: ProductType,
    private var relatedWatched: Map<String, List<WatchHistoryEntry>>
) : Serializable {

    /**
     * Empty when there is no channel; otherwise a leading space plus the combined suffix and
     * channel name, ready to append to a caption.
     */
    val channelAttribution
        get() = channelUI?.let { " " + ContentUtils.combineText(RailViewUtils.getString(R.string.programme_information_button_channel_attribution_suffix), it.name) }.orEmpty()

    abstract fun getButtonText(): String

    val contentItem: ContentItem
        get() = assetUI.mAsset

    open fun getResumePosition(): Int {
        val playbackAllowance = assetUI.getWatchProgress(relatedWatched)
        // Progress counts only when the pair's first flag is true and a position is present;
        // otherwise playback resumes from 0.
        return if (playbackAllowance.first == true && playbackAllowance.second != null) {
            playbackAllowance.second!!.toInt()
        } else {
            0
        }
    }

    // -1 when there is no watched position, 0 when the progress is not between 1 and 94 percent
    open fun getWatchedPercent(): Int {
        val playbackAllowance = assetUI.getWatchProgress(relatedWatched)
        if (playbackAllowance.first == true && playbackAllowance.second != null) {
            val watched = playbackAllowance.second!!
            val duration = assetUI.duration
            // For example, watched 300 of duration 1000 gives 30, while 990 gives 99, which is
            // outside 1..94, so the result is 0. min caps the result at 100.
            if (duration >= 1 && watched > 1) {
                val percent = min(100, (watched * 100 / duration).toInt())
                return if (percent in 1..94) {
                    percent
                } else {
                    0
                }
            } else {
                return 0
            }
        }
        return -1
    }

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    val channelRights: app.catalog.Channel?
        get() = channelUI?.channel

    /**
     * Evaluated once when the option is built, not on each read. isPlaybackBlocked is true when it
     * holds any entries.
     */
    val playbackNotAllowedReasons = assetUI.getPlaybackAllowances()
    val isPlaybackBlocked: Boolean
        get() = AppUtils2.isNotEmpty(playbackNotAllowedReasons)

    fun updateRelatedWatched(relatedWatched: Map<String, List<WatchHistoryEntry>>) {
        this.relatedWatched = relatedWatched
    }

    val fileFormat: VideoQuality?
        get() = file?.format

    val formatLabel: String?
        get() = when (fileFormat) {
            VideoQuality.UHD -> RailViewUtils.getString(R.string.file_format_uhd)
            VideoQuality.HD -> RailViewUtils.getString(R.string.file_format_hd)
            VideoQuality.SD -> RailViewUtils.getString(R.string.file_format_sd)
            else -> null
        }
}
