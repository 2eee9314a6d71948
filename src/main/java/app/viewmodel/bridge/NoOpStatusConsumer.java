package app.viewmodel.bridge;

import g.a.u.c_2;

/**
 * Shared consumer that ignores every value, including null. Reuse INSTANCE.
 */
public final class NoOpStatusConsumer implements c_2 {

    public static final NoOpStatusConsumer INSTANCE = new NoOpStatusConsumer();

    @Override
    public final void accept(Object result) {
        // no action
    }
}
