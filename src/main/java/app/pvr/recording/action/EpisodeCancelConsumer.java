/*
 * Handles the response to cancelling one episode of a recording, as one of several consumers that
 * share a result list and an answer counter. Each response bumps the shared counter. A successful
 * forced cancel adds the episode to the list, and any other response posts an error event. When
 * the counter reaches the expected total and at least one episode was canceled, one Cancel
 * notification for the parent recording is posted, carrying the number of canceled episodes.
 */
package app.pvr.recording.action;

import app.catalog2.model.RecordingAction;
import app.catalog.list.RecordingUI;
import e.h.d.n.l.recordings.MyTvRecordingsErrorEvent;
import e.h.d.n.l.recordings.MyTvRecordingsNotificationData;
import app.catalog.ErrorHolder;
import kaltura.recording.request.CancelAssetRecording;
import app.lifecycle.QueuedLiveData;
import app.lifecycle.SingleDispatchLiveData;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class EpisodeCancelConsumer implements Consumer {

    public final CancelRecordingHandler owner;

    public final RecordingUI episode;

    public final RecordingUI recording;

    /**
     * Shared by every consumer of the batch; only successful episodes are added, and its size
     * becomes the notification's count.
     */
    public final List recordingsCanceledList;

    /**
     * Shared answer counter for the batch; it counts every response, successful or not, so the
     * last answer can be recognized.
     */
    public final AtomicInteger recordingsCanceledCount;

    /**
     * Expected number of answers; the final step runs only when the counter equals this exactly,
     * so it must match the number of cancel requests made.
     */
    public final int recordingCount;

    public EpisodeCancelConsumer(CancelRecordingHandler owner, RecordingUI episode, RecordingUI recording, List recordingsCanceledList, AtomicInteger recordingsCanceledCount, int recordingCount) {
        this.owner = owner;
        this.episode = episode;
        this.recording = recording;
        this.recordingsCanceledList = recordingsCanceledList;
        this.recordingsCanceledCount = recordingsCanceledCount;
        this.recordingCount = recordingCount;
    }

    @Override
    public final void accept(Object obj) {
        CancelRecordingHandler owner = this.owner;
        RecordingUI episode = this.episode;
        RecordingUI recording = this.recording;
        List recordingsCanceledList = this.recordingsCanceledList;
        AtomicInteger recordingsCanceledCount = this.recordingsCanceledCount;
        int recordingCount = this.recordingCount;
        CancelAssetRecording cancelAssetRecording = (CancelAssetRecording) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(episode, "$episode");
        Intrinsics.checkNotNullParameter(recording, "$recording");
        Intrinsics.checkNotNullParameter(recordingsCanceledList, "$recordingsCanceledList");
        Intrinsics.checkNotNullParameter(recordingsCanceledCount, "$recordingsCanceledCount");
        Intrinsics.checkNotNullParameter(cancelAssetRecording, "response");
        // incrementAndGet gives each answer a distinct number, so only the answer whose increment
        // reaches recordingCount runs the final step.
        int answeredCount = recordingsCanceledCount.incrementAndGet();
        // An episode counts as canceled only when both success and getForce() are true; any other
        // combination is handled as a failure.
        if (cancelAssetRecording.success && cancelAssetRecording.getForce()) {
            recordingsCanceledList.add(episode);
        } else {
            QueuedLiveData<MyTvRecordingsErrorEvent> errorEvent = owner.errorEvent;
            ErrorHolder errorCode = cancelAssetRecording.errorInfo;
            Intrinsics.checkNotNullExpressionValue(errorCode, "response.errorCode");
            // Each failure posts its own error event with recordingCount as the count argument;
            // failures are not merged into one event.
            errorEvent.postValue(owner.createErrorModel(errorCode, recordingCount, true));
        }
        // Every episode has answered: report the recording together with the number of canceled episodes.
        if (answeredCount == recordingCount && !recordingsCanceledList.isEmpty()) {
            SingleDispatchLiveData<MyTvRecordingsNotificationData> notificationEvent = owner.notificationEvent;
            RecordingAction action = RecordingAction.Cancel;
            List singletonList = Collections.singletonList(recording);
            Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(recording)");
            // For example, with recordingCount 3 and two successful cancels, the third answer
            // posts Cancel for this single recording with a count of 2.
            int size = recordingsCanceledList.size();
            notificationEvent.postValue(new MyTvRecordingsNotificationData(action, singletonList, size));
        }
    }
}
