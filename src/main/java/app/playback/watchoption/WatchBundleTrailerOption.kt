/*
 * A trailer option for a bundle folder, built without a channel, whose button caption is always
 * the fixed bundle-trailer string.
 */
package app.playback.watchoption

import app.catalog.list.AssetUI
import app.catalog.list.FolderAssetUI
import app.image.loading.RailViewUtils
import com.vodafone.vtv.atv.es.R

data class WatchBundleTrailerOption(val asset: FolderAssetUI, val contentOfFolder: List<AssetUI>) : TrailerOption(asset, null) {
    override fun getButtonText(): String =
        RailViewUtils.getString(R.string.programme_information_button_bundle_trailer)
}
