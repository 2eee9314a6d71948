/*
 * Adapts a RecordingsCallback to a Single: the loaded list is emitted as the Single's success
 * value.
 */
package app.recordings.query;

import java.util.List;
import io.reactivex.SingleEmitter;

public final class RecordsListListener implements RecordingRepository.RecordingsCallback {
    public final SingleEmitter observer;

    @Override
    public final void onLoaded(List list) {
        // A second onLoaded call would go to an emitter that has already completed.
        observer.onSuccess(list);
    }

    public RecordsListListener(SingleEmitter observer) {
        this.observer = observer;
    }
}
