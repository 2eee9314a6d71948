/*
 * Passes a Volley error to a ChannelLoader by storing it as mThrowable and then calling
 * tryFallback.
 */
package app.channels;

import com.android.volley.VolleyError;
import com.android.volley.Response;

public final class VolleyErrorListener implements Response.ErrorListener {

    //region Fields
    public final ChannelLoader presenter;
    //endregion

    //region Constructor
    public VolleyErrorListener(final ChannelLoader presenter) {
        this.presenter = presenter;
    }
    //endregion

    @Override
    public final void onErrorResponse(final VolleyError error) {
        ChannelLoader con = presenter;
        // Stored first so the fallback can read it.
        con.mThrowable = error;
        con.tryFallback();
    }
}
