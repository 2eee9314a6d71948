package app.recordings.query;

import g.a.o_2;

import java.util.List;

public final class ListEmitterCallback implements RecordingRepository.RecordingSyncListener {

      public final o_2 emitter;

      public ListEmitterCallback(o_2 emitter) {
            this.emitter = emitter;
      }

      /**
       * Hands each delivered list to the held emitter's b method as is.
       */
      @Override public final void onRecordings(List list) {
            ((g.a.v.e.d.a.a_2) emitter).b(list);
      }
}
