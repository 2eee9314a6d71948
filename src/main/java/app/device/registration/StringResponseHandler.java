/*
 * Volley response listener that casts the response to String and forwards it to the success
 * listener, or reports a new VolleyError to the error listener when the response is null.
 */
package app.device.registration;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class StringResponseHandler
implements Response.Listener {
    public final Response.Listener successListener;
    public final Response.ErrorListener errorListener;

    public StringResponseHandler(Response.Listener responseListener, Response.ErrorListener errorListener) {
        this.successListener = responseListener;
        this.errorListener = errorListener;
    }

    @Override
    public final void onResponse(Object object) {
        Response.ErrorListener errorListener2 = this.errorListener;
        // A response that is not a String throws ClassCastException here and reaches neither
        // listener.
        String string2 = (String)object;
        if (string2 != null) {
            this.successListener.onResponse(string2);
        } else {
            errorListener2.onErrorResponse(new VolleyError());
        }
    }
}
