package app.access.control;

import app.catalog.ListRequestType;

/**
 * Hands the result of a list request (or its error) to the waiting single's emitter.
 */
public final class ItemResultConsumer implements io.reactivex.functions.BiConsumer<Object, Throwable> {
    public final ListRequestType item;
    public final io.reactivex.SingleEmitter subscriber;

    public ItemResultConsumer(ListRequestType item, io.reactivex.SingleEmitter subscriber) {
        this.item = item;
        this.subscriber = subscriber;
    }

    @Override
    public final void accept(Object result, Throwable error) {
        if (error != null) {
            subscriber.tryOnError(error);
        } else {
            subscriber.onSuccess(result);
        }
    }
}
