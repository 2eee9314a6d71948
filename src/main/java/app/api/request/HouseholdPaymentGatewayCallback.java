/*
 * Runs once the request manager grants a slot. It then builds a scoped-options request from the
 * service's options, sends it through the service cache, and scans the answer for an option
 * selected at household scope. The gateway object is changed in place and then handed to the
 * listener. The listener therefore sees the new id and the first-call flag only when a household
 * option was found.
 */
package app.api.request;

import api.model.ResponseCallback;
import api.model.domain.ScopedOption;
import api.model.domain.ScopedOptionList;
import api.model.domain.ScopedOptionsResponse;
import api.model.domain.SelectionScope;
import api.requests.household.ScopedOptionsRequest;
import app.access.control.CacheValidity;
import app.catalog.PaymentGateway;
import app.kaltura.request.KalturaRequestManager;
import app.phoenix.model.PhoenixErrorResponse;

/**
 * Resolves the household's payment gateway, stores its id on the gateway and marks the first
 * gateway call as made, then hands the gateway to the pending purchase. Errors leave the id as it
 * was; the purchase is resumed on every path.
 */
public class HouseholdPaymentGatewayCallback implements KalturaRequestManager.RequestCallback {

    public final PurchaseService service;
    public final PurchaseService.PurchaseListener listener;
    public final PaymentGateway gateway;

    public HouseholdPaymentGatewayCallback(PurchaseService service, PurchaseService.PurchaseListener listener, PaymentGateway gateway) {
        this.service = service;
        this.listener = listener;
        this.gateway = gateway;
    }

    @Override
    public void onError(Exception error) {
        // A failed slot skips the options request entirely and passes the gateway on unchanged.
        listener.onPaymentMethod(gateway);
    }

    @Override
    public void onSuccess(KalturaRequestManager.RetryRequest retryRequest) {
        ScopedOptionsRequest request = ScopedOptionsRequest.createScopedOptionsRequest(service.getOptions(), new ResponseCallback(ScopedOptionsResponse.class) {
            @Override
            public void onError(PhoenixErrorResponse error) {
                // A backend error is treated like an answer with no household option.
                listener.onPaymentMethod(gateway);
            }

            @Override
            public void onSuccess(Object response) {
                ScopedOptionsResponse options = (ScopedOptionsResponse) response;
                // A null answer or a null result skips the scan, but the listener is still called
                // below.
                if (options != null && options.getResult() != null) {
                    // The household-selected gateway wins.
                    for (ScopedOption option : options.getResult().getObjects()) {
                        // Null entries and options selected at other scopes are passed over. The
                        // break applies only the first household option, so a later one cannot
                        // overwrite its id.
                        if (option != null && SelectionScope.HOUSEHOLD.equals(option.getSelectedBy())) {
                            gateway.setPaymentGatewayId(option.getId());
                            gateway.setFirstGatewayCallMade(true);
                            break;
                        }
                    }
                }
                listener.onPaymentMethod(gateway);
            }
        }, retryRequest);
        // The cache lifetime is looked up by request name and must be set first, because
        // executeWithCache receives the value read back from request.cacheTtl.
        request.setCacheTtl(CacheValidity.getPropertyInt(request.requestName));
        service.executeWithCache(request, request.cacheTtl, true);
    }
}
