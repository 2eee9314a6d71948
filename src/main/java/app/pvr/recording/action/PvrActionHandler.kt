package app.pvr.recording.action

import app.catalog.ErrorHolder
import app.catalog.ParentalOption
import app.catalog.Program
import app.catalog.list.RecordingUI
import e.h.d.n.l.recordings.MyTvRecordingsErrorEvent
import app.catalog2.model.RecordingAction
import app.lifecycle.QueuedLiveData
import app.programme.seasons.KeyCodeUtils
import com.calmetra.vodafonetv.repository.PvrRepository
import com.calmetra.vodafonetv.viewmodel.BaseViewModel
import io.reactivex.disposables.Disposable
import kaltura.recording.request.SourcesRequest

abstract class PvrActionHandler(
    @JvmField val viewModel: BaseViewModel,
    @JvmField val pvrRepository: PvrRepository,
    @JvmField val errorEvent: QueuedLiveData<MyTvRecordingsErrorEvent>,
) {

    /**
     * Returns the [RecordingAction] used by the error model.
     */
    abstract fun createAction(requestRelatedItems: Boolean): RecordingAction

    /**
     * Returns a new [MyTvRecordingsErrorEvent].
     *
     * @param errorHolder - error object
     * @param totalItems - total number of items for this error
     * @param requestRelatedItems - flag passed to [createAction]
     */
    fun createErrorModel(
        errorHolder: ErrorHolder,
        totalItems: Int = 1,
        requestRelatedItems: Boolean = true,
    ): MyTvRecordingsErrorEvent {
        // The third argument is true only when totalItems is exactly 1, so with the default an
        // error is reported as concerning a single item.
        return MyTvRecordingsErrorEvent(errorHolder, createAction(requestRelatedItems), totalItems == 1)
    }

    /**
     * Adds [disposable] to the disposables of the view model.
     * @param disposable - disposable object
     */
    fun addDisposable(disposable: Disposable) = viewModel.addDisposable(disposable)

    /**
     * Loads the recordings related to the recording and passes the response to the listener.
     * @param recordingUI - [RecordingUI] object
     * @param listener - response listener
     */
    fun loadRelatedRecordings(recordingUI: RecordingUI, listener: ((SourcesRequest, RecordingUI) -> Unit)) {

        // seasonId stays null for a recording without a season, so the request is not narrowed to
        // one season.
        val seasonId = (recordingUI.mAsset as Program).seasonId
        val primaryKeys = recordingUI.getPrimaryKeys()
        // Series recordings ask for every parental option type; anything else asks only for show.
        val parentalOption = if (recordingUI.isSeries()) listOf(*ParentalOption.OptionType.values()) else KeyCodeUtils.singletonListOf(ParentalOption.OptionType.show)
        val disposable = pvrRepository
            .fetchPvrItems(primaryKeys, "RECORDED_RAIL", seasonId, parentalOption)
            .subscribe(RecordingResponseConsumer(listener, recordingUI))
        // The subscription is handed to the view model through addDisposable.
        addDisposable(disposable)
    }
}
