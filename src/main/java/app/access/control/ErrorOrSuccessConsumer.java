package app.access.control;

import app.catalog.ListRequestType;

public final class ErrorOrSuccessConsumer implements g.a.u.c_2 {
    public final ListRequestType item;
    public final g.a.o_2 emitter;

    public ErrorOrSuccessConsumer(ListRequestType listRequestType, g.a.o_2 singleEmitter) {
        this.item = listRequestType;
        this.emitter = singleEmitter;
    }

    /**
     * A null value is turned into a new Exception passed to the emitter's a. Any other value goes
     * unchanged to its b.
     */
    @Override
    public final void accept(Object obj) {
        g.a.o_2 emitter = this.emitter;
        if (obj == null) {
            ((g.a.v.e.d.a.a_2) emitter).a(new Exception());
        } else {
            ((g.a.v.e.d.a.a_2) emitter).b(obj);
        }
    }
}
