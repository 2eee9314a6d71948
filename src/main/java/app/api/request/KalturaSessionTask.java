package app.api.request;

import app.access.control.CacheValidity;
import app.kaltura.request.KalturaRequestManager;
import app.settings.AppUtils2;
import app.session.model.GatewayInitObj;
import app.api.request.session.PermittedItemsRequest;
import io.reactivex.SingleEmitter;
import java.util.Objects;

/**
 * Requests the user's permitted (bought or rented) items for PurchaseService. SearchResultHandler
 * gets the response along with the callback.
 */
public class KalturaSessionTask implements KalturaRequestManager.RequestCallback {
    public final PurchaseService owner;
    public final SingleEmitter callback;
    public final PurchaseService.RentalItemsResult holder;

    public KalturaSessionTask(PurchaseService owner, SingleEmitter callback, PurchaseService.RentalItemsResult result) {
        this.owner = owner;
        this.callback = callback;
        this.holder = result;
    }

    /**
     * An error fills the holder with success set to false, the exception and a null result, and
     * then passes it on.
     */
    @Override
    public void onError(Exception e) {
        PurchaseService.RentalItemsResult result = this.holder;
        result.success = false;
        result.error = e;
        result.result = null;
        this.callback.onSuccess(result);
    }

    @Override
    public void onSuccess(KalturaRequestManager.RetryRequest request) {
        Objects.requireNonNull(owner);
        // The first flag is true here, while MediaMarkRequestCallback passes false.
        GatewayInitObj session = AppUtils2.buildSession(true, "KalturaRequest", true);
        PermittedItemsRequest request1 = PermittedItemsRequest.create(session, new SearchResultHandler(this, callback), request);
        request1.setCacheTtl(CacheValidity.getPropertyInt(request1.requestName));
        owner.executeWithCache(request1, request1.cacheTtl, true);
    }
}
