/*
 * Handles the response to cancelling one recording out of a batch of single recordings. Consumers
 * share the canceled list and an answer counter. A successful forced cancel adds the recording,
 * and any other response posts an error. When the counter reaches singleCount and at least one
 * recording was canceled, one Cancel notification listing the canceled recordings is posted.
 */
package app.pvr.recording.action;

import app.catalog2.model.RecordingAction;
import app.catalog.list.RecordingUI;
import e.h.d.n.l.recordings.MyTvRecordingsErrorEvent;
import e.h.d.n.l.recordings.MyTvRecordingsNotificationData;
import app.catalog.ErrorHolder;
import kaltura.recording.request.CancelAssetRecording;
import app.lifecycle.QueuedLiveData;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class SingleRecordingCancelConsumer implements Consumer {

    public final CancelRecordingHandler owner;

    public final RecordingUI recording;

    /**
     * Shared by the batch; only successful recordings are added, and this list is what the
     * notification carries.
     */
    public final List recordingsCanceled;

    /**
     * Counts every answer, successful or not, across the batch.
     */
    public final AtomicInteger singleRecordingsCanceledCount;

    /**
     * Expected number of answers; the notification is posted only when the counter equals this.
     */
    public final int singleCount;

    public SingleRecordingCancelConsumer(CancelRecordingHandler owner, RecordingUI recording, List recordingsCanceled, AtomicInteger singleRecordingsCanceledCount, int singleCount) {
        this.owner = owner;
        this.recording = recording;
        this.recordingsCanceled = recordingsCanceled;
        this.singleRecordingsCanceledCount = singleRecordingsCanceledCount;
        this.singleCount = singleCount;
    }

    @Override
    public final void accept(Object obj) {
        CancelRecordingHandler owner = this.owner;
        RecordingUI recording = this.recording;
        List recordingsCanceled = this.recordingsCanceled;
        AtomicInteger singleRecordingsCanceledCount = this.singleRecordingsCanceledCount;
        int singleCount = this.singleCount;
        CancelAssetRecording cancelAssetRecording = (CancelAssetRecording) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(recording, "$recording");
        Intrinsics.checkNotNullParameter(recordingsCanceled, "$recordingsCanceled");
        Intrinsics.checkNotNullParameter(singleRecordingsCanceledCount, "$singleRecordingsCanceledCount");
        Intrinsics.checkNotNullParameter(cancelAssetRecording, "response");
        // For example, with singleCount 3, only the third answer sees 3 and can post the
        // notification.
        int answeredCount = singleRecordingsCanceledCount.incrementAndGet();
        if (cancelAssetRecording.success && cancelAssetRecording.getForce()) {
            recordingsCanceled.add(recording);
        } else {
            QueuedLiveData<MyTvRecordingsErrorEvent> errorEvent = owner.errorEvent;
            ErrorHolder errorCode = cancelAssetRecording.errorInfo;
            Intrinsics.checkNotNullExpressionValue(errorCode, "response.errorCode");
            // The count argument is singleCount plus the recordings canceled so far; for example,
            // singleCount 3 with one earlier success gives 4.
            errorEvent.postValue(owner.createErrorModel(errorCode, singleCount + recordingsCanceled.size(), true));
        }
        // Every single recording has answered: report the canceled ones.
        if (answeredCount == singleCount && !recordingsCanceled.isEmpty()) {
            recordingsCanceled.size();
            // The count argument is fixed at 0 here, while the episode cancel path passes the
            // canceled count; the recordings themselves travel in the list.
            owner.notificationEvent.postValue(new MyTvRecordingsNotificationData(RecordingAction.Cancel, recordingsCanceled, 0));
        }
    }
}
