package app.api.request;

import com.android.volley.VolleyError;
import g.a.o_2;

public final class SeriesNameErrorListener implements e.b.b.l_2.a {
    public final SeriesRequestManager.SeriesNameResult holder;
    public final o_2 listener;

    public SeriesNameErrorListener(SeriesRequestManager.SeriesNameResult holder, o_2 listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void b(VolleyError error) {
        // A network error fails the holder with that error and no resolved message; errorInfo is
        // cleared.
        holder.success = false;
        holder.error = error;
        holder.errorInfo = null;
        ((g.a.v.e.d.a.a_2) listener).b(holder);
    }
}
