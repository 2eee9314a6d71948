/*
 * Casts each emitted value to Boolean and discards it; callers share the single INSTANCE.
 */
package app.firsttime;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer implements Consumer {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public final void accept(Object o) {
        Boolean it = (Boolean) o;
    }
}
