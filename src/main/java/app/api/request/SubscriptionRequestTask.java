/*
 * Starts a subscription purchase once the retryable step succeeds. The request type depends on the
 * configured payment gateway. Both request kinds report through a callback that shares this task's
 * PurchaseActionResult and emitter, and they run through the manager's cache. If the earlier step
 * fails, the result is marked failed and delivered through onSuccess.
 */
package app.api.request;

import app.access.control.AccessControlManager;
import app.access.control.CacheValidity;
import app.catalog.PaymentGateway;
import app.kaltura.request.KalturaRequestManager;
import app.network.ApiRequest;
import app.phoenix.request.services.account.SubscriptionRequest;
import app.api.request.catalog.PurchaseRequest;
import app.session.model.GatewayInitObj;
import app.settings.AppUtils2;
import io.reactivex.SingleEmitter;

public class SubscriptionRequestTask implements KalturaRequestManager.RequestCallback {

    public final PurchaseService serviceManager;
    public final double amount;
    public final String productId;
    public final String accountId;
    public final PurchaseService.PurchaseActionResult callback;
    public final SingleEmitter listener;

    public SubscriptionRequestTask(PurchaseService serviceManager, double amount, String productId, String accountId,
                                   PurchaseService.PurchaseActionResult callback, SingleEmitter listener) {
        this.serviceManager = serviceManager;
        this.amount = amount;
        this.productId = productId;
        this.accountId = accountId;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public void onError(Exception error) {
        callback.success = false;
        callback.error = error;
        callback.result = null;
        listener.onSuccess(callback);
    }

    @Override
    public void onSuccess(KalturaRequestManager.RetryRequest retryRequest) {
        // The first argument here is true, unlike the false used when fetching media details.
        GatewayInitObj data = AppUtils2.buildInitObj(true, "KalturaRequest", true);
        ApiRequest request;
        // For VodafoneER the generic PurchaseRequest is used, with an empty string after
        // productId, type "Subscription" and ResponseStatusCallback. Every other gateway uses
        // SubscriptionRequest with StatusResponseCallback.
        if (PaymentGateway.fromMethod(AccessControlManager.getInstance().configuredPaymentGateway) == PaymentGateway.VodafoneER) {
            request = PurchaseRequest.create(data, amount, productId, "", accountId, null, null, null, null, "Subscription",
                    new ResponseStatusCallback(this, callback, listener), retryRequest);
        } else {
            request = SubscriptionRequest.create(data, amount, productId, accountId, null, null, null, null,
                    new StatusResponseCallback(this, callback, listener), retryRequest);
        }
        // The TTL is looked up by the chosen request's name, so each branch gets its own cache
        // setting.
        request.setCacheTtl(CacheValidity.getPropertyInt(request.requestName));
        serviceManager.executeWithCache(request, request.cacheTtl, true);
    }
}
