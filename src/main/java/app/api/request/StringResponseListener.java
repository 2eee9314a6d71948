package app.api.request;

import g.a.o_2;

public final class StringResponseListener implements e.b.b.l_2.b_2 {
    public final ResponseHolders.StringResultHolder callback;
    public final o_2 listener;

    public StringResponseListener(ResponseHolders.StringResultHolder callback, o_2 listener) {
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final void a(Object dat) {
        String data = (String) dat;
        // Any non-null string counts as success, including an empty one. Only null fails, with
        // neither error nor message set.
        if (data != null) {
            callback.success = true;
            callback.value = data;
            ((g.a.v.e.d.a.a_2) listener).b(callback);
        } else {
            callback.markFailed(null, null);
            ((g.a.v.e.d.a.a_2) listener).b(callback);
        }
    }
}
