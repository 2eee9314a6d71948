package app.catalog.sync;

import java.util.ArrayList;

/**
 * Emits a newly created empty list on every subscription, so subscribers never share one instance.
 */
public final class EmptyListEmitter implements g.a.q {
    public static final EmptyListEmitter INSTANCE = new EmptyListEmitter();

    @Override
    public final void a(g.a.o_2 emitter) {
        ArrayList list = new ArrayList<>();
        ((g.a.v.e.d.a.a_2) emitter).b(list);
    }
}
