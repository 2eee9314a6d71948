/*
 * Cancels PVR recordings and reports the outcome through notificationEvent, while failures go to
 * the inherited errorEvent. cancelRecordings may first load a lone recording's related items to
 * learn the total. It then calls itself once more with caching disabled. It splits the list into
 * series and singles. Series go through an RxJava flatMap and reduce chain, and the collected list
 * goes with the singles and total to CancelRecordingsConsumer. With no series, the singles go
 * straight to cancelSingleRecordings. Every subscription is handed to the view model through
 * addDisposable.
 */
package app.pvr.recording.action

import app.catalog.ParentalOption
import app.catalog.Recording
import app.catalog.list.RecordingUI
import e.h.d.n.l.recordings.MyTvRecordingsNotificationData
import app.lifecycle.QueuedLiveData
import app.lifecycle.SingleDispatchLiveData
import e.h.d.n.l.recordings.MyTvRecordingsErrorEvent
import app.catalog2.model.RecordingAction
import app.settings.AppUtils2
import app.programme.seasons.KeyCodeUtils
import com.calmetra.vodafonetv.repository.PvrRepository
import com.calmetra.vodafonetv.viewmodel.BaseViewModel
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import kaltura.recording.request.CancelSeriesRecording
import org.reactivestreams.Publisher
import java.util.concurrent.atomic.AtomicInteger

class CancelRecordingHandler(viewModel: BaseViewModel, pvrRepository: PvrRepository,
                             @JvmField val notificationEvent: SingleDispatchLiveData<MyTvRecordingsNotificationData>,
                             errorEvent: QueuedLiveData<MyTvRecordingsErrorEvent>)
    : PvrActionHandler(viewModel, pvrRepository, errorEvent) {

    /**
     * The flag is ignored, so error models built by createErrorModel always carry the Cancel
     * action.
     */
    override fun createAction(requestRelatedItems: Boolean): RecordingAction {
        return RecordingAction.Cancel
    }

    fun cancelRecordings(recordings: List<RecordingUI>, totalItems: Int, disableCaching: Boolean) {

        // The recursive call passes true and skips this branch, so related items are loaded at
        // most once. For example, one series with related items and caching on triggers the load,
        // and the rerun goes on to the split.
        if (!disableCaching && recordings.size == 1 && recordings[0].hasRelatedRecordings()) {
            loadRelatedRecordings(recordings[0]) { response, recording -> cancelRecordings(
                KeyCodeUtils.singletonListOf(recording), AppUtils2.sizeOf(response.items), true) }
            return
        }

        val pair = KeyCodeUtils.splitSeriesAndSingles(recordings)
        val series = pair.first
        val singles = pair.second
        singles.size
        series.size
        if (series.isEmpty()) {
            cancelSingleRecordings(singles, mutableListOf(), totalItems)
            return
        }

        val parentalOption = KeyCodeUtils.singletonListOf(ParentalOption.OptionType.show)
        @Suppress("UNCHECKED_CAST")
        val listItemsTransform = RecordingParentalOptionsFunction(this, parentalOption)
                as Function<RecordingUI, Publisher<CancelSeriesRecording>>
        @Suppress("UNCHECKED_CAST")
        val totalItemsTransform = RecordingResponsePairFunction.INSTANCE
                as BiFunction<RecordingUI, CancelSeriesRecording, Pair<RecordingUI, CancelSeriesRecording>>
        @Suppress("UNCHECKED_CAST")
        val collector = RecordingListCollector(this)
                as BiFunction<ArrayList<RecordingUI>, Pair<RecordingUI, CancelSeriesRecording>, ArrayList<RecordingUI>>
        @Suppress("UNCHECKED_CAST")
        val consumer = CancelRecordingsConsumer(this, singles, totalItems) as Consumer<ArrayList<RecordingUI>>

        // flatMap pairs each series with its cancel result. reduce folds all pairs into the single
        // ArrayList seed and emits it only after every inner publisher completes, so the consumer
        // runs once.
        val disposable = Flowable
            .fromArray(*series.toTypedArray())
            .flatMap(listItemsTransform, totalItemsTransform)
            .reduce(ArrayList<RecordingUI>(), collector)
            .subscribe(consumer)

        addDisposable(disposable)
    }

    /**
     * Cancel all single recordings from the list of recordings.
     * @param recordings list of RecordingUI instances
     * @param messages list of recordings included in the notification
     * @param totalItems total of cancelled items
     */
    fun cancelSingleRecordings(recordings: List<RecordingUI>, messages: MutableList<RecordingUI>,
                               totalItems: Int) {

        val totalRecordings = recordings.size
        val totalError = messages.size
        // With nothing left to cancel, a notification is posted only if messages already holds
        // recordings, so an empty call posts nothing.
        if (recordings.isEmpty()) {
            if (messages.isNotEmpty()) {
                notificationEvent.postValue(MyTvRecordingsNotificationData(
                    RecordingAction.Cancel, messages, totalItems))
            }
            return
        }

        // The counter, messages list and total are shared by all per-recording consumers, so each
        // sees the others' progress. mAsset must be a Recording, or the cast throws.
        val index = AtomicInteger()
        for (recording in recordings) {

            val total = totalRecordings
            val errors = totalError
            val currentIndex = index.get()
            val disposable = pvrRepository.fetchRecording(recording.mAsset as Recording)
                .subscribe(SingleRecordingCancelConsumer(this, recording,
                    messages, index, totalRecordings))
            addDisposable(disposable)
        }
    }
}
