package app.catalog.sync

import app.catalog.ContentItem
import app.catalog.ItemPrice
import io.reactivex.Single

internal class ContentPurchase : PurchaseLoader() {

    /**
     * Skips the payment manager's purchase result: the purchase request is created for the item
     * with both nullable arguments forwarded and no offset or page size.
     */
    override fun fetchPurchases(parent: ContentItem?, itemPrice: ItemPrice?): Single<PurchaseLoader.PurchaseRequest> {
        return createPurchaseObservable(parent, itemPrice, null, null)
    }
}
