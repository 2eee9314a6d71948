/*
 * Volley success listener that routes a parsed result to a ResponseCallback. A Response whose
 * result has an error goes to onError with that error; otherwise the Response itself, cast to
 * responseClass, goes to onSuccess. A bare ResponseBase is cast the same way, and any other object
 * yields onSuccess(null).
 */
package api.model;

import app.phoenix.model.RequestExtras;

public class ResultResponseAdapter implements com.android.volley.Response.Listener {

    public final ResponseCallback callback;

    public ResultResponseAdapter(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        if (callback != null) {
            if (response instanceof Response) {
                Response responseWrapper = (Response) response;
                // hasError is true only when getResult() is non-null, so the chained call below
                // cannot hit a null result.
                if (responseWrapper.hasError()) {
                    callback.onError(((Response) response).getResult().getError());
                } else {
                    Object responseBase = null;
                    try {
                        // A failed cast or a null responseClass throws and is caught, so onSuccess
                        // receives null instead of the exception propagating.
                        responseBase = callback.responseClass.cast(response);
                        if (responseBase instanceof RequestExtras) {
                            ((RequestExtras) responseBase).extras = ((RequestExtras) response).extras;
                        }
                    } catch (Exception ex) {
                        responseBase = null;
                    }
                    callback.onSuccess(responseBase);
                }
            } else if (response instanceof Response.ResponseBase){
                Object responseObject = null;
                try {
                    responseObject = callback.responseClass.cast(response);
                } catch (Exception ex) {
                    responseObject = null;
                }
                callback.onSuccess(responseObject);
            } else {
                callback.onSuccess(null);
            }
        }
    }
}
