package app.api.request;

import app.catalog.ScreenConfig;
import g.a.o_2;

public final class ScreenConfigListener implements e.b.b.l_2.b_2 {
    public final o_2 listener;

    public ScreenConfigListener(o_2 listener) {
        this.listener = listener;
    }

    @Override
    public final void a(Object dat) {
        ScreenConfig data = (ScreenConfig) dat;
        // Null is replaced by a default instance, so this path never reports an error.
        if (data == null) data = new ScreenConfig();
        ((g.a.v.e.d.a.a_2) listener).b(data);
    }
}
