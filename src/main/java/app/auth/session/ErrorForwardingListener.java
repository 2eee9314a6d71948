package app.auth.session;

import com.android.volley.VolleyError;

public final class ErrorForwardingListener implements e.b.b.l_2.a {
    public final e.b.b.l_2.a delegate;

    public ErrorForwardingListener(e.b.b.l_2.a delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void b(VolleyError error) {
        // Always forwards a new VolleyError, so the delegate never receives the original error's
        // details.
        delegate.b(new VolleyError());
    }
}
