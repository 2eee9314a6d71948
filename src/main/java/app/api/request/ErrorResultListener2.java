package app.api.request;

import com.android.volley.VolleyError;

import app.checkout.result.CheckoutResult;

public final class ErrorResultListener2 implements e.b.b.l_2.a {
    public final ResponseHolders.ContentResultHolder resultHolder;
    public final g.a.o_2 observer;

    public ErrorResultListener2(ResponseHolders.ContentResultHolder p, g.a.o_2 p2) {
        this.resultHolder = p;
        this.observer = p2;
    }

    /**
     * On a Volley failure, the VolleyError itself is stored as error and result is cleared. failed
     * is false before b.
     */
    @Override
    public final void b(VolleyError p1) {
        CheckoutResult result = this.resultHolder;
        g.a.o_2 emitter = this.observer;
        result.failed = false;
        result.error = p1;
        result.result = null;
        ((g.a.v.e.d.a.a_2) emitter).b(result);
    }
}
