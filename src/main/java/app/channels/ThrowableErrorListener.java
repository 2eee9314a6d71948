package app.channels;

import com.android.volley.VolleyError;
import com.android.volley.Response;

public final class ThrowableErrorListener implements Response.ErrorListener {

    //region Fields
    public final ChannelLoader presenter;
    //endregion

    //region Constructor
    public ThrowableErrorListener(final ChannelLoader presenter) {
        this.presenter = presenter;
    }
    //endregion

    @Override
    public final void onErrorResponse(final VolleyError error) {
        ChannelLoader con = presenter;
        // Stored first, so the error is already set when the fallback runs.
        con.mThrowable = error;
        con.tryFallback();
    }
}
