/*
 * Builds the play-button caption for a bundle option, which always passes SUBSCRIPTION mode, no
 * channel and the given watch history up to WatchOption.
 */
package app.playback.watchoption

import android.text.TextUtils
import app.catalog.AssetFile
import app.catalog.ProductType
import app.catalog.WatchHistoryEntry
import app.catalog.list.ContentAssetUI
import app.catalog.list.FolderAssetUI
import app.image.loading.RailViewUtils
import com.vodafone.vtv.atv.es.R

data class WatchBundleOption(
        val asset: ContentAssetUI,
        val assetFile: AssetFile?,
        val relatedWatched: Map<String, List<WatchHistoryEntry>>
) : WatchOption(
        asset, null, assetFile, ProductType.SUBSCRIPTION, relatedWatched
) {
    override fun getButtonText(): String {
        val label = formatLabel

        return when (mode) {
            // Only a FolderAssetUI reporting hasBundlePrice gets the quality-tagged caption. Any
            // other asset, or an empty or null label, gets the plain bundle caption. The else
            // branch is not reached here because this class fixes mode to SUBSCRIPTION.
            ProductType.SUBSCRIPTION -> if ((asset is FolderAssetUI && (asset as FolderAssetUI).hasBundlePrice())) {
                if (TextUtils.isEmpty(label)) {
                    RailViewUtils.getString(R.string.programme_information_button_watch_bundle)
                } else {
                    RailViewUtils.getFormattedString(R.string.programme_information_button_watch_bundle_stream, label)
                }
            } else {
                RailViewUtils.getString(R.string.programme_information_button_watch_bundle)
            }
            else -> RailViewUtils.getString(R.string.programme_information_button_watch_bundle)
        }
    }


}
