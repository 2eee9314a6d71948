package app.catalog.sync;

/**
 * Shared action whose run does nothing, so one instance serves every use.
 */
public final class EmptyAction implements g.a.u.e_2 {

    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public void run() {
    }
}
