package app.channels;

import com.android.volley.VolleyError;

public final class ThrowableErrorListener implements e.b.b.l_2.a {

    //region Fields
    public final ChannelLoader presenter;
    //endregion

    //region Constructor
    public ThrowableErrorListener(final ChannelLoader presenter) {
        this.presenter = presenter;
    }
    //endregion

    @Override
    public final void b(final VolleyError error) {
        ChannelLoader con = presenter;
        // Stored before onLoadFailed, so the error is already set when the failure is handled.
        con.mThrowable = error;
        con.onLoadFailed();
    }
}
