/*
 * Builds captions for rental, purchase or subscription playback. The product type is passed in
 * rather than fixed, and no channel is attached. Each mode has a plain caption and a variant
 * carrying the file's quality label.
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

data class WatchSubscriptionOption(
        val asset: ContentAssetUI,
    private val assetFile: AssetFile,
    val folderAsset: FolderAssetUI?,
    private val watchMode: ProductType,
    private val relatedWatched: Map<String, List<WatchHistoryEntry>>
) : WatchOption(
        asset, null, assetFile, watchMode, relatedWatched
) {
    private var subscriptionPack: String? = null
    override fun getButtonText(): String {
        val label = formatLabel

        // RENTAL, PURCHASE and SVOD each have their own strings. Within each, an empty or null
        // label gives the plain caption, and a label gives the quality-tagged one.
        return when (mode) {
            ProductType.RENTAL -> {
                if (TextUtils.isEmpty(label)) {
                    RailViewUtils.getString(R.string.programme_information_button_watch_rental)
                } else {
                    RailViewUtils.getFormattedString(R.string.programme_information_button_watch_rental_stream, label)
                }
            }
            ProductType.PURCHASE -> {
                if (TextUtils.isEmpty(label)) {
                    RailViewUtils.getString(R.string.programme_information_button_watch_purchase)
                } else {
                    RailViewUtils.getFormattedString(R.string.programme_information_button_watch_purchase_stream, label)
                }
            }
            ProductType.SVOD -> {

                // A non-empty subscriptionPack selects captions that name the pack, with the
                // quality label added when present. For example, a pack name with an HD file fills
                // the pack-and-stream string with both values. Without a pack name, the generic
                // subscription strings apply.
                if (!TextUtils.isEmpty(subscriptionPack)) {
                    if (TextUtils.isEmpty(label)) {
                        RailViewUtils.getFormattedString(R.string.programme_information_button_watch_subscription_with_subscription, subscriptionPack)
                    } else {
                        RailViewUtils.getFormattedString(R.string.programme_information_button_watch_subscription_with_subscription_stream, subscriptionPack, label)
                    }
                } else if (TextUtils.isEmpty(label)) {
                    RailViewUtils.getString(R.string.programme_information_button_watch_subscription)
                } else {
                    RailViewUtils.getFormattedString(R.string.programme_information_button_watch_subscription_stream, label)
                }

            }
            else -> {
                // Any other mode, including SUBSCRIPTION, START_OVER or LIVE, reuses the purchase
                // captions with the same label rule.
                if (TextUtils.isEmpty(label)) {
                    RailViewUtils.getString(R.string.programme_information_button_watch_purchase)
                } else {
                    RailViewUtils.getFormattedString(R.string.programme_information_button_watch_purchase_stream, label)
                }
            }
        }
    }

}
