package app.api.request;

import com.android.volley.VolleyError;
import g.a.o_2;

public final class VolleyErrorHandler implements e.b.b.l_2.a {
    public final ResponseHolders.ListResultHolder holder;
    public final o_2 listener;

    public VolleyErrorHandler(ResponseHolders.ListResultHolder holder, o_2 listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void b(VolleyError response) {
        // The network error becomes the holder's error. errorInfo is cleared, so no resolved
        // message goes with it.
        holder.success = false;
        holder.error = response;
        holder.errorInfo = null;
        ((g.a.v.e.d.a.a_2) listener).b(holder);
    }
}
