/*
 * Shared consumer that ignores whatever value it receives, for streams whose results need no
 * handling.
 */
package app.viewmodel.bridge;

import io.reactivex.functions.Consumer;
public final class NoOpBooleanConsumer implements Consumer {

    public static final NoOpBooleanConsumer INSTANCE = new NoOpBooleanConsumer();

    @Override
    public final void accept(Object result) {
        // no action
    }
}
