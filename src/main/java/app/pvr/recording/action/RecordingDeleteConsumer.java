/*
 * Handles the response to deleting one recording out of the single-recordings list, the first
 * stage of a delete flow. All consumers of the batch share the deleted list and an answer counter.
 * A successful forced delete adds the recording, and a failure posts an error. When the answers
 * equal the size of singleRecordings, control passes to the handler's deleteSeriesEpisodes with
 * the series map and the deleted list, so the results move on into the next stage.
 */
package app.pvr.recording.action;

import app.catalog.list.RecordingUI;
import e.h.d.n.l.recordings.MyTvRecordingsErrorEvent;
import app.catalog.ErrorHolder;
import kaltura.recording.request.DeleteAssetRecording;
import app.lifecycle.QueuedLiveData;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class RecordingDeleteConsumer implements Consumer {

    public final DeleteRecordingHandler owner;

    public final RecordingUI recording;

    /**
     * Shared result list; it is handed to deleteSeriesEpisodes, so it carries this stage's
     * successes forward.
     */
    public final List recordingsDeleted;

    public final AtomicInteger recordingDeletedCount;

    /**
     * Only its size is used here, as the expected answer count and in the error count.
     */
    public final List singleRecordings;

    /**
     * Not read here; only forwarded to deleteSeriesEpisodes.
     */
    public final LinkedHashMap seriesSingleRecordings;

    public RecordingDeleteConsumer(DeleteRecordingHandler owner, RecordingUI recording, List recordingsDeleted, AtomicInteger recordingDeletedCount, List singleRecordings, LinkedHashMap seriesSingleRecordings) {
        this.owner = owner;
        this.recording = recording;
        this.recordingsDeleted = recordingsDeleted;
        this.recordingDeletedCount = recordingDeletedCount;
        this.singleRecordings = singleRecordings;
        this.seriesSingleRecordings = seriesSingleRecordings;
    }

    @Override
    public final void accept(Object obj) {
        DeleteRecordingHandler owner = this.owner;
        RecordingUI recording = this.recording;
        List recordingsDeleted = this.recordingsDeleted;
        AtomicInteger recordingDeletedCount = this.recordingDeletedCount;
        List singleRecordings = this.singleRecordings;
        LinkedHashMap seriesSingleRecordings = this.seriesSingleRecordings;
        DeleteAssetRecording deleteAssetRecording = (DeleteAssetRecording) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(recording, "$recording");
        Intrinsics.checkNotNullParameter(recordingsDeleted, "$recordingsDeleted");
        Intrinsics.checkNotNullParameter(recordingDeletedCount, "$recordingDeletedCount");
        Intrinsics.checkNotNullParameter(singleRecordings, "$singleRecordings");
        Intrinsics.checkNotNullParameter(seriesSingleRecordings, "$seriesSingleRecordings");
        Intrinsics.checkNotNullParameter(deleteAssetRecording, "response");
        // Counts every answer, successful or not, so the stage can finish even when some deletes
        // fail.
        int answeredCount = recordingDeletedCount.incrementAndGet();
        if (deleteAssetRecording.success && deleteAssetRecording.getForce()) {
            recordingsDeleted.add(recording);
        } else {
            QueuedLiveData<MyTvRecordingsErrorEvent> errorEvent = owner.errorEvent;
            ErrorHolder errorCode = deleteAssetRecording.errorInfo;
            Intrinsics.checkNotNullExpressionValue(errorCode, "response.errorCode");
            int size = singleRecordings.size();
            // The count argument is the number of single recordings plus those deleted so far; for
            // example, 5 single recordings with 2 already deleted gives 7.
            errorEvent.postValue(owner.createErrorModel(errorCode, size + recordingsDeleted.size(), true));
        }
        // After the last single recording, go on with the series recordings.
        if (answeredCount == singleRecordings.size()) {
            // Unlike the episode consumers, this stage goes on even when nothing was deleted; only
            // the answer count gates it.
            owner.deleteSeriesEpisodes(seriesSingleRecordings, recordingsDeleted);
        }
    }
}
