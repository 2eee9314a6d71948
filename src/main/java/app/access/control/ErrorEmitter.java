package app.access.control;

public final class ErrorEmitter implements g.a.q {

    /**
     * Every call passes a new Exception with no message to the emitter.
     */
    public static final ErrorEmitter INSTANCE = new ErrorEmitter();

    public ErrorEmitter() {
    }

    @Override
    public final void a(g.a.o_2 emitter) {
        ((g.a.v.e.d.a.a_2) emitter).a(new Exception());
    }
}
