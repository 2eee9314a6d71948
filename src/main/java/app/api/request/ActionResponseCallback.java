/*
 * Turns the reply to a purchase action into the request's PurchaseActionResult and hands that
 * result to the request's emitter through onSuccess on every path, so subscribers see failures as
 * an emitted value with success false. It reads the request's package-private service, result and
 * emitter fields directly, so the request must be fully built before a response arrives.
 */
package app.api.request;

import com.calmetra.vodafonetv.lib.exception.InvalidArgsException;
import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import app.phoenix.model.PhoenixErrorResponse;
import api.model.ResponseCallback;
import purchase.PurchaseState;
import purchase.PurchaseStatus;
import purchase.PurchaseStatusListContainer;

public class ActionResponseCallback extends ResponseCallback {
    private final PurchaseActionRequest request;

    public ActionResponseCallback(PurchaseActionRequest purchaseActionRequest, Class cls) {
        super(cls);
        this.request = purchaseActionRequest;
    }

    @Override
    public void onError(PhoenixErrorResponse errorResponse) {
        // parseResultType supplies the error code, which complete stores in result2 while marking
        // failure and clearing result. A null errorResponse gives an empty message and the Error
        // code.
        this.request.result.complete(
                PurchaseService.parseResultType(this.request.service, errorResponse),
                new InvalidArgsException(errorResponse != null ? errorResponse.getMessage() : ""), null);
        this.request.emitter.onSuccess(this.request.result);
    }

    @Override
    public void onSuccess(Object obj) {
        PurchaseStatusListContainer result = (PurchaseStatusListContainer) obj;
        PurchaseStatus purchaseStatus = result != null ? result.getResult() : null;
        if (purchaseStatus != null) {
            // Any state other than OK, including a missing state, counts as failure. The fail
            // reason code goes into result2 and no exception is set.
            if (purchaseStatus.getState() == null || purchaseStatus.getState() != PurchaseState.OK) {
                this.request.result.complete(purchaseStatus.getFailReasonCode(), null, null);
            } else {
                // Only success is set here; error and result are left as they are.
                this.request.result.success = true;
            }
        } else {
            // A null container, or a container with no result, counts as an empty response.
            InvalidResponseException exception = new InvalidResponseException("Empty response");
            this.request.result.success = false;
            this.request.result.error = exception;
            this.request.result.result = null;
        }
        this.request.emitter.onSuccess(this.request.result);
    }
}
