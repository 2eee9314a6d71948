package app.api.request;

import com.android.volley.VolleyError;

import g.a.o_2;

/**
 * Volley error listener. It stores the VolleyError as the error and emits the failed holder.
 */
public final class ErrorResponseHandler2 implements e.b.b.l_2.a {
    private final ResponseHolders.ListResultHolder resultHolder;
    private final o_2 callback;

    public ErrorResponseHandler2(ResponseHolders.ListResultHolder listResultHolder, o_2 cb) {
        this.resultHolder = listResultHolder;
        this.callback = cb;
    }

    @Override
    public final void b(VolleyError error) {
        this.resultHolder.success = false;
        this.resultHolder.error = error;
        this.resultHolder.result = null;
        ((g.a.v.e.d.a.a_2) this.callback).b(this.resultHolder);
    }
}
