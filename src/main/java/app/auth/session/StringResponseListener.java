/*
 * Adapts a Volley string reply to a typed listener. A null body, a parse failure or an exception
 * thrown while the success listener runs each send a new VolleyError to the error listener.
 */
package app.auth.session;

import com.android.volley.VolleyError;

/**
 * Parses a string response into an AppConfigList for the success listener.
 */
public final class StringResponseListener implements
        com.android.volley.Response.Listener {
    /**
     * Receives the parsed config list.
     */
    public final com.android.volley.Response.Listener successListener;
    /**
     * Receives a VolleyError built with no message or cause on any failure.
     */
    public final com.android.volley.Response.ErrorListener errorListener;

    public StringResponseListener(final com.android.volley.Response.Listener successListener,
                                  final com.android.volley.Response.ErrorListener errorListener) {
        this.successListener = successListener;
        this.errorListener = errorListener;
    }

    @Override
    public final void onResponse(Object o) {
        com.android.volley.Response.Listener listener = successListener;
        com.android.volley.Response.ErrorListener failureListener = errorListener;
        String response = (String) o;

        if (response != null) {
            try {
                // The try also covers the success listener call, so an exception thrown inside
                // that listener ends in onErrorResponse after the listener has already started.
                listener.onResponse(app.config.JsonUtils.fromJson(response, app.catalog.AppConfigList.class));
            } catch (final Exception error) {
                failureListener.onErrorResponse(new VolleyError());
            }
        } else {
            failureListener.onErrorResponse(new VolleyError());
        }

    }

}
