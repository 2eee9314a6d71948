/*
 * Discards every empty response it receives, so the single shared instance suits subscriptions
 * that need no result handling.
 */
package app.search.callbacks;

import e.h.d.l.f.u.search.EmptyResponse;
import io.reactivex.functions.Consumer;

public final class IgnoringConsumer implements Consumer<EmptyResponse> {
    public static final IgnoringConsumer INSTANCE = new IgnoringConsumer();

    @Override
    public void accept(final EmptyResponse response) {
        //ignore
    }
}
