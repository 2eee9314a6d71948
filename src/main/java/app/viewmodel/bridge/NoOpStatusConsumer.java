/*
 * Shared consumer that discards every value passed to it, for subscriptions that need no result
 * handling.
 */
package app.viewmodel.bridge;

import io.reactivex.functions.Consumer;
public final class NoOpStatusConsumer implements Consumer {

    public static final NoOpStatusConsumer INSTANCE = new NoOpStatusConsumer();

    @Override
    public final void accept(Object result) {
        // no action
    }
}
