/*
 * Button model backed by an AssetPurchaseOption: title, quality and option data come straight from
 * the option, and setAsset passes the content item into it. The companion's cheapestPurchase scans
 * a button list for the lowest price among wrappers that have a price and no third-party offer.
 */
package app.programme.button

import app.catalog.ContentItem
import app.catalog.Price
import app.catalog.VideoQuality
import app.catalog.list.ContentAssetUI
import purchase.options.AssetPurchaseOption
import purchase.options.ItemOption

class WatchOptionWrapper(
    type: String,
    private val option: AssetPurchaseOption
) : ComparableButton(type) {

    override fun getTitle(): String {
        return option.description
    }


    override fun getQuality(): VideoQuality {
        return option.format
    }

    override fun getOptionData(): ItemOption {
        return option
    }

    override fun setAsset(asset: ContentItem) {
        option.setPurchaseAsset(asset)
    }

    fun getPurchaseInfo(): Price? {
        return option.price
    }

    fun getPurchaseAssetUI(): ContentAssetUI {
        return option.purchaseAsset
    }

    fun getWrappedOption(): AssetPurchaseOption {
        return option
    }

    /**
     * True when the option carries a third-party offer; cheapestPurchase leaves such options out.
     */
    fun hasPurchase(): Boolean {
        return option.thirdPartyOffer != null
    }

    companion object {
        fun cheapestPurchase(options: List<ZalveLixButton>?): Price? {
            if (options == null) {
                return null
            }

            var cheapestPrice: Price? = null
            for (option in options) {
                if (option is WatchOptionWrapper) {
                    val wrapper = option as WatchOptionWrapper?
                    val price = wrapper!!.getPurchaseInfo()
                    // Only a strictly lower price replaces the current one, so ties keep the first
                    // seen; prices 5, 3, 3 give the first 3. A null list, or no qualifying
                    // wrapper, returns null.
                    if (price != null && !wrapper!!.hasPurchase()) {

                        if (cheapestPrice == null) {
                            cheapestPrice = price
                        } else if (cheapestPrice!!.price > price.price) {
                            cheapestPrice = price
                        }
                    }
                }
            }

            return cheapestPrice
        }
    }

}
