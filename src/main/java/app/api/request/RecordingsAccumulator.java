/*
 * Holds the state shared by a batch of recordings fetches: a results list, an atomic count of
 * fetches still outstanding, the emitter, and a warnings list. The page error handler in
 * RecordingsApi adds to results and decrements the count, and emits the combined state when the
 * count reaches zero.
 */
package app.api.request;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class RecordingsAccumulator implements RecordingsApi.RecordingsCallback {
        public final List results ;
        public final AtomicInteger remaining ;
        public final io.reactivex.SingleEmitter callback ;
        public final List warnings ;

        public RecordingsAccumulator(RecordingsApi recordingsApi, List paramlist, AtomicInteger paramatomicinteger, io.reactivex.SingleEmitter paramemitter, List paramwarnings)
        {
            this.results = paramlist;
            this.remaining = paramatomicinteger;
            this.callback = paramemitter;
            this.warnings = paramwarnings;
        }
    }
