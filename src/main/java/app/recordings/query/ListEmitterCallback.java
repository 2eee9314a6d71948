package app.recordings.query;

import io.reactivex.SingleEmitter;

import java.util.List;

public final class ListEmitterCallback implements RecordingRepository.RecordingsCallback {

      public final SingleEmitter emitter;

      public ListEmitterCallback(SingleEmitter emitter) {
            this.emitter = emitter;
      }

      /**
       * Hands each delivered list to the held emitter as is.
       */
      @Override public final void onLoaded(List list) {
            emitter.onSuccess(list);
      }
}
