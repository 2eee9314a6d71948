/*
 * Collects protected recordings from several series responses into one shared list and, once every
 * expected response has arrived, queues requests that clear their protect flag.
 */
package app.pvr.recording.action

import kaltura.recording.request.SourcesRequest
import app.catalog.list.ContentAssetUI
import app.catalog.list.RecordingUI
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

class SeriesResponseHandler(
    private val viewModel: SetProtectStatusViewModel,
    private val episodesList: ArrayList<RecordingUI>,
    private val initSize: Int,
    private val seriesCount: AtomicInteger,
) : Function2<SourcesRequest, RecordingUI, Unit> {
    override fun invoke(response: SourcesRequest, recordingUI: RecordingUI) {
        val localInitSize = initSize
        // The count rises before the success check, so failed responses also count toward
        // initSize; with initSize 3, the third call decides whether requests are queued.
        val currentCount = seriesCount.incrementAndGet()
        if (response.success) {
            val items = response.items.map { ContentAssetUI.fromAsset(it, null) as RecordingUI }.filter { it.isProtected }
            episodesList.addAll(items)
        } else {
            recordingUI.recordingId
            viewModel.errorEvent.postValue(viewModel.createErrorModel(response.errorInfo, localInitSize, false))
        }
        if (currentCount == localInitSize && episodesList.isNotEmpty()) {
            // Nothing is queued when no protected recordings were found.
            viewModel.queueProtectRequests(episodesList, false)
        }
    }
}
