/*
 * Callback that stores a LoginResponse in the holder's pricing field on success. On failure it
 * stores an Exception and the raw Phoenix error in the holder's error and content fields instead.
 * Either way the holder is emitted through onSuccess.
 */
package app.api.request;

import app.phoenix.model.PhoenixErrorResponse;
import api.model.ResponseCallback;
import e.h.d.k.d.e.response.LoginResponse;
import io.reactivex.SingleEmitter;

public class UpdateResponseCallback extends ResponseCallback {
    private final ResponseHolders.ContentResultHolder resultHolder;
    private final String requestKey;
    private final SingleEmitter callback;

    public UpdateResponseCallback(ResponseHolders holders, Class cls, ResponseHolders.ContentResultHolder contentResultHolder, String str, SingleEmitter callback) {
        super(cls);
        this.resultHolder = contentResultHolder;
        this.requestKey = str;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object object) {
        LoginResponse result = (LoginResponse) object;
        // A null reply still counts as success, with pricing set to null.
        this.resultHolder.success = true;
        this.resultHolder.pricing = result;
        this.callback.onSuccess(this.resultHolder);
    }

    @Override
    public void onError(PhoenixErrorResponse errorResponse) {
        // A null error response gives the message "No error message", and content is then null.
        Exception exception = new Exception(errorResponse != null ? errorResponse.getMessage() : "No error message");
        this.resultHolder.success = false;
        this.resultHolder.error = exception;
        this.resultHolder.result = null;
        this.resultHolder.content = errorResponse;
        this.callback.onSuccess(this.resultHolder);
    }
}
