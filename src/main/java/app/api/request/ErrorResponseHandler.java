package app.api.request;

import com.android.volley.VolleyError;

public final class ErrorResponseHandler implements e.b.b.l_2.a {
    public final MenuRequestManager.ChannelResult result;
    public final g.a.o_2 callback;

    public ErrorResponseHandler(MenuRequestManager.ChannelResult result, g.a.o_2 callback) {
        this.result = result;
        this.callback = callback;
    }

    @Override
    public final void b(VolleyError volleyError) {
        result.success = false;
        result.error = volleyError;
        result.result = null;
        ((g.a.v.e.d.a.a_2) callback).b(result);
    }
}
