/*
 * Combines a recording and its series-cancel response into a kotlin Pair, the shape that
 * RecordingListCollector reads back.
 */
package app.pvr.recording.action;

import app.catalog.list.RecordingUI;
import kaltura.recording.request.CancelSeriesRecording;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.BiFunction;

public final class RecordingResponsePairFunction implements BiFunction {

    /**
     * The function keeps no state, so one shared instance serves every combination.
     */
    public static final RecordingResponsePairFunction INSTANCE = new RecordingResponsePairFunction();

    @Override
    public final Object apply(Object first, Object second) {
        RecordingUI recordingUI = (RecordingUI) first;
        CancelSeriesRecording cancelSeriesRecording = (CancelSeriesRecording) second;
        Intrinsics.checkNotNullParameter(recordingUI, "recording");
        Intrinsics.checkNotNullParameter(cancelSeriesRecording, "cancelSeriesRecordingResponse");
        // The recording is first and the response second; readers of the Pair rely on this order.
        return new Pair<>(recordingUI, cancelSeriesRecording);
    }
}
