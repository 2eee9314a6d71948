/*
 * Tracks requests that change the protect flag of recordings. queueProtectRequests sends one
 * request per recording and files each one under its request tag, together with a shared batch id
 * and the batch size. loadProtectStatus subscribes ProtectResponseConsumer to the repository's
 * recording list events. The two concurrent maps hold this pending state between sending requests
 * and handling their responses.
 */
package app.pvr.recording.action

import app.lifecycle.QueuedLiveData
import app.lifecycle.SingleDispatchLiveData
import app.access.control.EventDispatcher
import app.task.core.RequestFactory
import app.recording.request.SetRecordingProtectStatusRequest
import app.settings.AppUtils2
import app.settings.SessionUtils
import app.catalog2.model.RecordingAction
import app.catalog.list.RecordingUI
import e.h.d.n.l.recordings.MyTvRecordingsErrorEvent
import e.h.d.n.l.recordings.MyTvRecordingsNotificationData
import e.h.d.n.l.recordings.MyTvRecordingsProtectData
import com.calmetra.vodafonetv.repository.PvrRepository
import com.calmetra.vodafonetv.viewmodel.BaseViewModel
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class SetProtectStatusViewModel(
    viewModel: BaseViewModel,
    pvrRepository: PvrRepository,
    val protectDialogEvent: SingleDispatchLiveData<MyTvRecordingsProtectData>,
    val notificationEvent: SingleDispatchLiveData<MyTvRecordingsNotificationData>,
    errorEvent: QueuedLiveData<MyTvRecordingsErrorEvent>,
) : PvrActionHandler(viewModel, pvrRepository, errorEvent) {

    /**
     * Keyed by request tag; each entry carries its batch id, the batch size, the recording and the
     * requested flag.
     */
    val pendingRequests: ConcurrentHashMap<String, SetProtectStatusRequest> = ConcurrentHashMap()
    /**
     * Keyed by batch id; a new batch starts with a zero count and no recordings.
     */
    val pendingBatches: ConcurrentHashMap<String, PendingBatch> = ConcurrentHashMap()

    fun loadProtectStatus() {
        addDisposable(AppUtils2.asObservable(pvrRepository.recordingsListEvents, false).subscribe(ProtectResponseConsumer(this)))
    }

    fun queueProtectRequests(list: List<RecordingUI>, protect: Boolean) {
        // One batch id covers every recording in this call; an empty list still stores an empty
        // batch but sends nothing.
        val batchId = SessionUtils.generateId()
        pendingBatches[batchId] = PendingBatch()
        list.forEach { ui ->
            val recordingId = ui.recordingId
            // Fails fast when the request factory is not available
            Objects.requireNonNull(RequestFactory.getInstance())
            // Each request gets its own generated id, and its tag becomes the key in
            // pendingRequests.
            SetRecordingProtectStatusRequest(SessionUtils.generateId(), recordingId, protect).let { action ->
                EventDispatcher.enqueueRequest(action)
                val requestId = action.mTag
                pvrRepository.registerRequest(requestId)
                pendingRequests[requestId] = SetProtectStatusRequest(batchId, list.size, ui, protect)
            }
        }
    }

    class PendingBatch {
        val count: AtomicInteger = AtomicInteger(0)
        val recordings: MutableList<RecordingUI> = ArrayList()
    }

    override fun createAction(protect: Boolean): RecordingAction = if (protect) RecordingAction.Protect else RecordingAction.Unprotect

    data class SetProtectStatusRequest(val id: String, val initSize: Int, val recording: RecordingUI, val protect: Boolean)

}
