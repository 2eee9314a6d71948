/*
 * Folds a stream of (recording, series-cancel response) pairs into one list. Each successful
 * response appends its recording to the accumulator, and each failure posts an error event with
 * count 0. The same list instance is returned, so the fold keeps building on it.
 */
package app.pvr.recording.action;

import e.h.d.n.l.recordings.MyTvRecordingsErrorEvent;
import app.catalog.ErrorHolder;
import kaltura.recording.request.CancelSeriesRecording;
import app.lifecycle.QueuedLiveData;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import io.reactivex.functions.BiFunction;

public final class RecordingListCollector implements BiFunction {

    public final CancelRecordingHandler owner;

    public RecordingListCollector(CancelRecordingHandler owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj, Object response) {
        PvrActionHandler owner = this.owner;
        List list = (List) obj;
        // The pair's first item is the recording and its second the CancelSeriesRecording
        // response, matching the pairs RecordingResponsePairFunction builds.
        Pair pair = (Pair) response;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(list, "recordingList");
        Intrinsics.checkNotNullParameter(pair, "response");
        // Only the success flag is checked here, while the asset cancel consumers also need
        // getForce().
        if (((CancelSeriesRecording) pair.getSecond()).success) {
            Object recording = pair.getFirst();
            Intrinsics.checkNotNullExpressionValue(recording, "response.first");
            list.add(recording);
        } else {
            QueuedLiveData<MyTvRecordingsErrorEvent> errorEvent = owner.errorEvent;
            ErrorHolder errorCode = ((CancelSeriesRecording) pair.getSecond()).errorInfo;
            Intrinsics.checkNotNullExpressionValue(errorCode, "response.second.errorCode");
            errorEvent.postValue(owner.createErrorModel(errorCode, 0, true));
        }
        // Returns the list that was passed in, with one more element after a success and unchanged
        // after a failure.
        return list;
    }
}
