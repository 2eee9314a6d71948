/*
 * Emits a new, empty ArrayList to each subscriber; it keeps no state, so the one shared INSTANCE
 * serves every caller.
 */
package app.catalog.sync;

import java.util.ArrayList;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class EmptyListEmitter implements SingleOnSubscribe {
    public static final EmptyListEmitter INSTANCE = new EmptyListEmitter();

    @Override
    public final void subscribe(SingleEmitter emitter) {
        ArrayList list = new ArrayList<>();
        emitter.onSuccess(list);
    }
}
