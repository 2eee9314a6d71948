/*
 * Volley success listener that turns a parsed response into a ResponseCallback call. A
 * ResultListResponse with its error set goes to onError; one without goes to onSuccess after a
 * cast to the callback's responseClass; any other object gives onSuccess(null).
 */
package api.model;

import app.phoenix.model.RequestExtras;

public class ObjectResponseAdapter implements com.android.volley.Response.Listener {

    public final ResponseCallback callback;

    public ObjectResponseAdapter(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        // With no callback the response is dropped.
        if (callback != null) {
            // error is transient, so it is set in code rather than by JSON parsing.
            if (response instanceof ResultListResponse && ((ResultListResponse) response).error != null) {
                callback.onError(((ResultListResponse) response).error);
            } else if (response instanceof ResultListResponse) {
                Object responseBase = null;
                try {
                    // Class.cast returns the same object, so a type mismatch throws and the catch
                    // below passes null to onSuccess.
                    responseBase = callback.responseClass.cast(response);
                    if (responseBase instanceof RequestExtras) {
                        ((RequestExtras) responseBase).extras = ((RequestExtras) response).extras;
                    }
                } catch (Exception ex) {
                    responseBase = null;
                }
                callback.onSuccess(responseBase);
            } else {
                callback.onSuccess(null);
            }
        }
    }
}
