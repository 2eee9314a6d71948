package app.catalog.sync

import app.catalog.ContentItem
import app.catalog.ItemPrice
import io.reactivex.Observable

internal class ContentPurchase : PurchaseLoader() {

    /**
     * Forwards both nullable arguments, with the two trailing arguments fixed to null.
     */
    override fun purchase(asset: ContentItem?, itemPrice: ItemPrice?): Observable<PurchaseLoader.PurchaseRequest> {
        return purchaseContent(asset, itemPrice, null, null)
    }


}
