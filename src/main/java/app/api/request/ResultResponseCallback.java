/*
 * Adapts a Phoenix ResponseCallback to a ContentResultHolder and SingleEmitter, with both outcomes
 * ending in observer.onSuccess. On error the holder gets success false, a wrapped Exception and
 * the raw PhoenixErrorResponse in content.
 */
package app.api.request;

import api.model.ResponseCallback;
import e.h.d.k.d.e.response.LoginResponse;
import app.checkout.result.CheckoutResult;
import app.phoenix.model.PhoenixErrorResponse;

public class ResultResponseCallback extends ResponseCallback {
    public final io.reactivex.SingleEmitter observer;
    public final ResponseHolders.ContentResultHolder resultHolder;
    public final String key;

    public ResultResponseCallback(ResponseHolders p, Class p2, String p3, ResponseHolders.ContentResultHolder p4, io.reactivex.SingleEmitter p5) {
        super(p2);
        this.key = p3;
        this.resultHolder = p4;
        this.observer = p5;
    }

    @Override
    public void onError(PhoenixErrorResponse error) {
        CheckoutResult result = this.resultHolder;
        // A null error gives the message "No error message". The PhoenixErrorResponse itself is
        // also kept in content below, so callers can read it next to the wrapped exception.
        Exception exc = new Exception(error != null ? error.getMessage() : "No error message");
        result.success = false;
        result.error = exc;
        result.result = null;
        ResponseHolders.ContentResultHolder contentResultHolder = this.resultHolder;
        contentResultHolder.content = error;
        this.observer.onSuccess(contentResultHolder);
    }

    @Override
    public void onSuccess(Object response) {
        // Success sets success to true and stores the LoginResponse in pricing, leaving content
        // and error as they were.
        LoginResponse loginResponse = (LoginResponse) response;
        ResponseHolders.ContentResultHolder contentResultHolder = this.resultHolder;
        contentResultHolder.success = true;
        contentResultHolder.pricing = loginResponse;
        this.observer.onSuccess(contentResultHolder);
    }
}
