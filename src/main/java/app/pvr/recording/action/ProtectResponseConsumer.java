/*
 * Matches each protect or unprotect response to its pending request by the response's message key,
 * then counts it against that request's batch in the view model. A pending request is removed on
 * its first match, so a repeated or unknown key is ignored. A response that succeeds with
 * StatusCode.OK adds the recording to the batch, and any other response posts an error. When the
 * batch's answer count reaches the request's initSize, the batch is dropped and, if any recording
 * succeeded, one Protect or Unprotect notification lists them.
 */
package app.pvr.recording.action;

import api.model.purchase.StatusCode;
import app.catalog2.model.RecordingAction;
import app.catalog.list.RecordingUI;
import e.h.d.n.l.recordings.MyTvRecordingsErrorEvent;
import e.h.d.n.l.recordings.MyTvRecordingsNotificationData;
import app.catalog.ErrorHolder;
import kaltura.recording.request.NamedInfoRequest;
import app.lifecycle.QueuedLiveData;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProtectResponseConsumer implements Consumer {

    public final SetProtectStatusViewModel owner;

    public ProtectResponseConsumer(SetProtectStatusViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        SetProtectStatusViewModel owner = this.owner;
        NamedInfoRequest namedInfoRequest = (NamedInfoRequest) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullExpressionValue(namedInfoRequest, "it");
        // remove both looks up and consumes the request, so a second response with the same
        // message finds null and does nothing.
        SetProtectStatusViewModel.SetProtectStatusRequest protectRequest = owner.getPendingRequests().remove(namedInfoRequest.message);
        if (protectRequest != null) {
            // Batches are keyed by request id; if the batch is already gone, the response is
            // dropped without being counted.
            SetProtectStatusViewModel.PendingBatch pendingBatch = owner.getPendingBatches().get(protectRequest.getId());
            if (pendingBatch != null) {
                int answeredCount = pendingBatch.getCount().incrementAndGet();
                List<RecordingUI> recordings = pendingBatch.getRecordings();
                // Success needs both the success flag and info equal to StatusCode.OK.
                if (namedInfoRequest.success && StatusCode.OK == namedInfoRequest.info) {
                    recordings.add(protectRequest.getRecording());
                } else {
                    QueuedLiveData<MyTvRecordingsErrorEvent> errorEvent = owner.errorEvent;
                    ErrorHolder errorCode = namedInfoRequest.errorInfo;
                    Intrinsics.checkNotNullExpressionValue(errorCode, "response.errorCode");
                    // The error carries the batch's initial size and whether this was a protect or
                    // an unprotect.
                    errorEvent.postValue(owner.createErrorModel(errorCode, protectRequest.getInitSize(), protectRequest.getProtect()));
                }
                recordings.size();
                // The whole batch has answered: drop it and report the changed recordings.
                if (answeredCount == protectRequest.getInitSize()) {
                    // Once the batch is removed, later responses for this id fail the null check
                    // above and are ignored.
                    owner.getPendingBatches().remove(protectRequest.getId());
                    if (!recordings.isEmpty()) {
                        // The protect flag of the request that completed the batch picks the
                        // action; for example, a batch of 3 with 2 OK responses posts Protect with
                        // those 2 recordings and a count of 2.
                        RecordingAction action = protectRequest.getProtect() ? RecordingAction.Protect : RecordingAction.Unprotect;
                        owner.getNotificationEvent().postValue(new MyTvRecordingsNotificationData(action, recordings, recordings.size()));
                    }
                }
            }
        }
    }
}
