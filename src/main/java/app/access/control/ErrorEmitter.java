/*
 * Single source that fails each subscriber at once with a bare Exception; INSTANCE is shared, as
 * it holds no state.
 */
package app.access.control;

public final class ErrorEmitter implements io.reactivex.SingleOnSubscribe {

    public static final ErrorEmitter INSTANCE = new ErrorEmitter();

    public ErrorEmitter() {
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        emitter.onError(new Exception());
    }
}
