/*
 * Subscribes the recording sources observable to a RecordingsResponseHandler for the given
 * episodes and category, and hands the subscription to the view model's addDisposable.
 */
package app.pvr.recording.action

import app.launch.SingleResultCallback
import kaltura.recording.request.SourcesRequest
import app.catalog.list.RecordingUI
import app.catalog.list.item.TvCategory
import io.reactivex.Observable

class ProtectStatusObserver(
    val viewModel: SetProtectStatusViewModel,
    val episodes: List<RecordingUI>,
    val category: TvCategory,
) : SingleResultCallback<SourcesRequest>() {

    override fun emit(observable: Observable<SourcesRequest>) {
        viewModel.addDisposable(observable.subscribe(RecordingsResponseHandler(viewModel, episodes, category)))
    }
}
