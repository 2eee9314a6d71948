/*
 * Bridges a consumer callback into a Single: a non-null value completes the emitter with success,
 * while null fails it with a plain Exception.
 */
package app.access.control;

import app.catalog.ListRequestType;

public final class ErrorOrSuccessConsumer implements io.reactivex.functions.Consumer {
    public final ListRequestType item;
    public final io.reactivex.SingleEmitter emitter;

    public ErrorOrSuccessConsumer(ListRequestType listRequestType, io.reactivex.SingleEmitter singleEmitter) {
        this.item = listRequestType;
        this.emitter = singleEmitter;
    }

    @Override
    public final void accept(Object obj) {
        io.reactivex.SingleEmitter emitter = this.emitter;
        // Null goes to onError because an RxJava Single cannot emit null.
        if (obj == null) {
            emitter.onError(new Exception());
        } else {
            emitter.onSuccess(obj);
        }
    }
}
