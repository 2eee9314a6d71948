package app.api.request;

import g.a.o_2;

public final class StringResultForwarder implements e.b.b.l_2.b_2 {
    public final o_2 callback;

    /**
     * A null string is forwarded as "", so callback.b never receives null from here.
     */
    @Override
    public final void a(Object result) {
        o_2 emitter = this.callback;
        String s = (String) result;
        if (s == null) {
            s = "";
        }
        emitter.b(s);
    }

    public StringResultForwarder(o_2 callback) {
        this.callback = callback;
    }
}
