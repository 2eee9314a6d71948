/*
 * Runs after an earlier request succeeds. It sends a payment-method list request through the
 * session's cache, writes the default method's id to the payment gateway chosen from the
 * access-control configuration, and then runs the stored retry callback. Every path ends in
 * callback.execute(): the outer error, the inner error, and both success branches, so the waiting
 * request goes on whether or not the lookup worked. The id -1 is written when the response, its
 * result or its object list is null.
 */
package app.api.request;

import app.phoenix.model.PhoenixErrorResponse;
import api.model.ResponseCallback;
import api.model.domain.PaymentMethod;
import api.model.domain.PaymentMethodListResponse;
import app.kaltura.request.KalturaRequestManager.RequestCallback;
import app.kaltura.request.KalturaRequestManager.RetryRequest;
import api.requests.household.PaymentMethodListRequest;
import app.catalog.PaymentGateway;
import app.access.control.AccessControlManager;
import app.access.control.CacheValidity;

public class PaymentMethodCallback implements RequestCallback {

    /**
     * Supplies the request options and runs the list request with caching.
     */
    public final PurchaseService session;
    public final RetryRequest callback;

    public PaymentMethodCallback(PurchaseService session, RetryRequest callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public void onError(Exception error) {
        // An earlier failure skips the lookup, so no payment method id is written.
        callback.execute();
    }

    @Override
    public void onSuccess(final RetryRequest retryRequest) {

        // The retryRequest argument is handed to the list request, while the callback field is
        // what runs once the list call completes.
        PaymentMethodListRequest request = PaymentMethodListRequest.createPaymentMethodListRequest(session.getOptions(), new ResponseCallback(PaymentMethodListResponse.class) {
            @Override
            public void onError(PhoenixErrorResponse error) {
                // A failed list call also leaves the stored id unchanged.
                callback.execute();
            }

            @Override
            public void onSuccess(Object response) {
                PaymentMethodListResponse res = (PaymentMethodListResponse) response;
                if (res != null && res.getResult() != null && res.getResult().getObjects() != null) {
                    // the first default payment method wins, -1 if there is none
                    PaymentMethod method = null;
                    for (PaymentMethod template : res.getResult().getObjects()) {
                        if (template != null && template.isDefault()) {
                            method = template;
                            break;
                        }
                    }
                    // Null entries are skipped; the gateway is chosen from AccessControlManager's
                    // configured payment gateway.
                    PaymentGateway.fromMethod(AccessControlManager.getInstance().configuredPaymentGateway).setPaymentMethodId(method != null ? method.getId() : -1);
                } else {
                    PaymentGateway.fromMethod(AccessControlManager.getInstance().configuredPaymentGateway).setPaymentMethodId(-1);
                }
                callback.execute();
            }
        }, retryRequest);
        // The TTL is looked up in CacheValidity by the request name and set before the call, so
        // executeWithCache receives it.
        request.setCacheTtl(CacheValidity.getPropertyInt(request.requestName));
        session.executeWithCache(request, request.cacheTtl, true);
    }
}
