package app.firsttime;

/**
 * Discards its Boolean input; it holds no state, so one shared instance serves every caller.
 */
public final class NoOpConsumer implements g.a.u.c_2 {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public final void accept(Object o) {
        Boolean it = (Boolean) o;
    }
}
