package app.auth.session;

import com.android.volley.VolleyError;

/**
 * Passes a string response through c.a.a.b.g.e_2.s1 to the success listener.
 */
public final class StringResponseListener implements
        e.b.b.l_2.b_2 {
    public final e.b.b.l_2.b_2 successListener;
    public final e.b.b.l_2.a errorListener;

    public StringResponseListener(final e.b.b.l_2.b_2 successListener,
                                  final e.b.b.l_2.a errorListener) {
        this.successListener = successListener;
        this.errorListener = errorListener;
    }

    @Override
    public final void a(Object o) {
        e.b.b.l_2.b_2 listener = successListener;
        e.b.b.l_2.a failureListener = errorListener;
        String response = (String) o;

        if (response != null) {
            // Exceptions thrown by the success listener are also caught here. Those, like a null
            // response, reach the error listener as a bare VolleyError.
            try {
                listener.a(c.a.a.b.g.e_2.s1(response));
            } catch (final Exception error) {
                failureListener.b(new VolleyError());
            }
        } else {
            failureListener.b(new VolleyError());
        }

    }

}
