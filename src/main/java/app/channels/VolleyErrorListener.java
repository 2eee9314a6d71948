package app.channels;

import com.android.volley.VolleyError;

public final class VolleyErrorListener implements e.b.b.l_2.a {

    //region Fields
    public final ChannelLoader presenter;
    //endregion

    //region Constructor
    public VolleyErrorListener(final ChannelLoader presenter) {
        this.presenter = presenter;
    }
    //endregion

    @Override
    public final void b(final VolleyError error) {
        ChannelLoader con = presenter;
        // Set first: onLoadFailed runs with mThrowable already holding this error.
        con.mThrowable = error;
        con.onLoadFailed();
    }
}
