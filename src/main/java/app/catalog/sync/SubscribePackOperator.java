/*
 * Handles the reply to a subscribe-pack purchase step. A failed reply records an error on the
 * purchase request and ends the chain with that request. A successful one continues into the
 * loader's purchase flow for the captured folder and price. It returns a Single in both cases, so
 * it fits a flatMap.
 */
package app.catalog.sync;

import com.android.volley.VolleyError;
import com.calmetra.vodafonetv.kaltura.model.APIGWException;

import app.access.control.ApiConstants;
import app.api.request.PurchaseService;
import app.catalog.Folder;
import app.catalog.ItemPrice;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

public final class SubscribePackOperator implements Function {
    public final Folder folder;
    public final PurchaseLoader loader;
    public final ItemPrice price;
    public final PurchaseLoader.PurchaseRequest request;

    @Override
    public final Object apply(Object obj) {
        PurchaseLoader purchaseLoader = this.loader;
        PurchaseLoader.PurchaseRequest purchaseRequest = this.request;
        Folder folder = this.folder;
        ItemPrice itemPrice = this.price;
        PurchaseService.PurchaseActionResult purchaseActionResult = (PurchaseService.PurchaseActionResult) obj;
        if (!purchaseActionResult.success) {
            Throwable error = purchaseActionResult.error;
            // The reason defaults to the reply's result2 value.
            Object reason = purchaseActionResult.result2;
            // A VolleyError, or an APIGWException holding one, is reported with the
            // "request_http_error" reason instead, so these network failures share one message.
            if ((error instanceof VolleyError) || ((error instanceof APIGWException) && ((APIGWException) error).getVolleyError() != null)) {
                reason = "request_http_error";
            }
            purchaseLoader.applyError(purchaseRequest, error, ApiConstants.resolveMessageForTypeWithError(ApiConstants.ApiRequestType.KALTURA_SUBSCRIBE_PACK, reason, error));
            return new SingleJust(purchaseRequest);
        }
        // The same request, folder and price go on to purchaseFlow, which supplies the Single for
        // the rest of the purchase.
        return purchaseLoader.purchaseFlow(purchaseRequest, folder, itemPrice);
    }

    public SubscribePackOperator(PurchaseLoader purchaseLoader, PurchaseLoader.PurchaseRequest purchaseRequest, Folder folder, ItemPrice itemPrice) {
        this.loader = purchaseLoader;
        this.request = purchaseRequest;
        this.folder = folder;
        this.price = itemPrice;
    }
}
