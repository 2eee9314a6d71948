/*
 * Watch option that plays content in another app. Its button shows the watch-on title filled with
 * the app's localized name, resume is always 0 and watched percent -1. The deep-link getters
 * follow the asset's deep link file and return -1 or null when any link in that chain is missing.
 */
package app.playback.watchoption

import com.vodafone.vtv.atv.es.R
import app.catalog.AppConfig
import app.catalog.AssetFile
import app.catalog.ProductType
import app.catalog.list.ContentAssetUI
import app.image.loading.RailViewUtils

class ThirdPartyWatchOption(
    val asset: ContentAssetUI,
    val thirdPartyApp: AppConfig,
    private val assetFile: AssetFile?
) : WatchOption(asset, null, assetFile, ProductType.THIRD_PARTY, HashMap()) {

    override fun getResumePosition(): Int =
        0

    override fun getButtonText(): String {
        return String.format(
            RailViewUtils.getString(R.string.third_party_watch_on_title),
            thirdPartyApp.getLocalizedName()
        )
    }

    override fun getWatchedPercent(): Int = -1

    fun getDeepLinkId(): Int {
        return asset.mAsset?.deepLinkInfo?.deepLinkFile?.id ?: -1
    }

    fun getDeepLinkPath(): String? {
        return asset.mAsset?.deepLinkInfo?.deepLinkFile?.path
    }

    /**
     * Equality and hash both use asset, thirdPartyApp and assetFile, so two options for the same
     * asset and app with different files are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThirdPartyWatchOption) return false

        if (asset != other.asset) return false
        if (thirdPartyApp != other.thirdPartyApp) return false
        if (assetFile != other.assetFile) return false

        return true
    }

    override fun hashCode(): Int {
        var result = asset.hashCode()
        result = 31 * result + thirdPartyApp.hashCode()
        result = 31 * result + (assetFile?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WatchThirdPartyOption(asset=$asset, thirdPartyApp=$thirdPartyApp, assetFile=$assetFile)"
    }
}
