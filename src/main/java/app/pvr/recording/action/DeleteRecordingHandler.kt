package app.pvr.recording.action

import app.api.request.DeleteSeriesRecordingsCallable
import app.api.request.RecordingsApi
import app.catalog.Recording
import app.catalog.RecordingStatus
import app.catalog.SeriesInfo
import app.catalog.list.ContentAssetUI
import app.catalog.list.RecordingUI
import app.catalog.list.Season
import e.h.d.n.l.recordings.MyTvRecordingsNotificationData
import e.h.d.n.l.recordings.MyTvRecordingsErrorEvent
import app.catalog2.model.RecordingAction
import app.recordings.query.RecordingBulkDeleter
import app.recordings.query.RecordingRepository
import app.recordings.query.SeriesRepository
import app.lifecycle.SingleDispatchLiveData
import app.lifecycle.QueuedLiveData
import app.data.handler.HandlerRegistry
import app.programme.seasons.KeyCodeUtils
import app.settings.AppUtils2
import com.calmetra.vodafonetv.repository.PvrRepository
import com.calmetra.vodafonetv.viewmodel.BaseViewModel
import io.reactivex.Single
import kaltura.recording.request.OldDeleteSeriesRecording
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger

/**
 * Deletes single and series recordings and reports the result on notificationEvent.
 */
class DeleteRecordingHandler(viewModel: BaseViewModel, pvrRepository: PvrRepository,
                             @JvmField val notificationEvent: SingleDispatchLiveData<MyTvRecordingsNotificationData>,
                             errorEvent: QueuedLiveData<MyTvRecordingsErrorEvent>)
    : PvrActionHandler(viewModel, pvrRepository, errorEvent) {

    override fun createAction(requestRelatedItems: Boolean): RecordingAction {
        return RecordingAction.Delete
    }

    /**
     * Delete the recordings among [episodes], or post the notification right away when there are none.
     * @param recording recording data from initial list of items
     * @param episodes items to delete
     * @param seasonDeletedList deleted seasons counted in the notification
     */
    fun deleteEpisodes(recording: RecordingUI, episodes: List<ContentAssetUI>,
                       seasonDeletedList: List<Season>) {

        val totalEpisodes = episodes.size
        val totalSeasons = seasonDeletedList.size
        // With no episodes, the notification is posted at once, with the total taken from the
        // deleted seasons only.
        if (episodes.isEmpty()) {
            postDeletedRecording(recording, seasonDeletedList, emptyList())
            return
        }

        val count = AtomicInteger()
        val deletedEpisodes = mutableListOf<RecordingUI>()
        for (episode in episodes) {
            // Only RecordingUI items get a delete request.
            if (episode is RecordingUI) {

                val total = episodes.size
                val disposable = pvrRepository.fetchRecordingInfo(episode.mAsset as Recording)
                    .subscribe(EpisodeDeleteConsumer(this, episode, recording,
                        deletedEpisodes, count, total, seasonDeletedList))
                addDisposable(disposable)
            }
        }
    }

    fun deleteRecordings(recordings: List<RecordingUI>, totalItems: Int) {

        val pair = KeyCodeUtils.splitSeriesAndSingles(recordings)
        val series = pair.first
        val singles = pair.second
        singles.size
        series.size
        if (series.isEmpty()) {
            // Singles start with an empty series map, an empty message list and a total of 0.
            deleteRecordingsList(singles, LinkedHashMap(), mutableListOf(), 0)
            return
        }

        // A single series recording without a known total loads its related recordings to get the total of episodes
        if (series.size == 1 && singles.isEmpty() && totalItems == 0 && series[0].hasRelatedRecordings()) {
            // The response size becomes totalItems, e.g. 8 related recordings give a total of 8.
            loadRelatedRecordings(series[0]) { response, _ ->
                deleteMultipleRecordings(series, singles, AppUtils2.sizeOf(response.items))
            }
        } else {
            deleteMultipleRecordings(series, singles, totalItems)
        }
    }

    /**
     * Delete all recordings series and singles.
     * @param series initial list of series recordings
     * @param singles initial list of single recordings
     * @param totalItems total of deleted items
     */
    fun deleteMultipleRecordings(series: List<RecordingUI>, singles: List<RecordingUI>, totalItems: Int) {

        // One SeriesInfo per series recording carries its channel, recording and series ids for
        // the bulk request.
        val seriesList = series.map {
            val info = SeriesInfo()
            info.epgChannelId = it.getChannelEpgId()
            info.recordingId = it.getRecordingId()
            info.seriesId = it.getSeriesIdOrNull()
            info
        }
        AppUtils2.sizeOf(seriesList)

        HandlerRegistry.getSyncHandler()
        // Only ongoing and completed recordings are passed to the status filters.
        val states = Arrays.asList(RecordingStatus.Ongoing, RecordingStatus.Completed)
        val bulkDeleter = SeriesRepository()
        val loadSubscriber = RecordingRepository()

        // Without a usable delete request a single empty result is emitted
        val request: Single<List<OldDeleteSeriesRecording>> = if (!bulkDeleter.recordingsEnabled) {
            Single.just(Collections.singletonList(OldDeleteSeriesRecording(null, false, false, null)))
        } else {
            val statusFilters = bulkDeleter.toRecordingStates(states)
            // A null or empty filter list takes the same placeholder path as an unavailable
            // deleter.
            if (statusFilters != null && statusFilters.isNotEmpty()) {
                val api = bulkDeleter.dataSource as RecordingsApi
                Single.create(DeleteSeriesRecordingsCallable(api, seriesList, statusFilters))
                    .flatMap(RecordingBulkDeleter(bulkDeleter, loadSubscriber, states, null) as io.reactivex.functions.Function<Any, Single<List<OldDeleteSeriesRecording>>>)
            } else {
                Single.just(Collections.singletonList(OldDeleteSeriesRecording(null, false, false, null)))
            }
        }

        // SeriesRecordingMatcher receives the result together with the original series, singles
        // and total.
        val disposable = AppUtils2.applySchedulers(request)
            .subscribe(SeriesRecordingMatcher(this, series, singles, totalItems))
        addDisposable(disposable)
    }


    /**
     * Delete all series provided in the param [seriesRecordings].
     * @param seriesRecordings is a [LinkedHashMap] containing a series and episodes
     * @param recordings list of recordings included in the notification
     */
    fun deleteSeriesEpisodes(seriesRecordings: LinkedHashMap<RecordingUI, List<RecordingUI>>, recordings: List<RecordingUI>) {

        val totalSeries = seriesRecordings.size
        val totalError = recordings.size
        // With no series left, the notification is posted with a total of 0.
        if (seriesRecordings.isEmpty()) {
            postDeleted(recordings, 0)
            return
        }

        // Series are handled one at a time from index 0; the same index object is given to every
        // episode consumer.
        deleteNextSeries(seriesRecordings, recordings, AtomicInteger(0))
    }

    /**
     * Delete next series for a list of series provided in the param [seriesRecordings].
     * @param seriesRecordings is a [LinkedHashMap] containing a series and episodes
     * @param recordings list of recordings included in the notification
     * @param index current index of the item being deleted
     */
    fun deleteNextSeries(seriesRecordings: LinkedHashMap<RecordingUI, List<RecordingUI>>,
                         recordings: List<RecordingUI>, index: AtomicInteger) {

        // An index equal to the map size means every series was processed. With exactly one
        // recording in the notification, its episode count is the total, e.g. 4 episodes give 4.
        // With several recordings or a missing key, the total is 0.
        if (seriesRecordings.size == index.get()) {
            if (recordings.isNotEmpty()) {
                val totalItems = if (recordings.size == 1) seriesRecordings[AppUtils2.firstItem(recordings)]?.size ?: 0 else 0
                postDeleted(recordings, totalItems)
            }
            return
        }

        val count = AtomicInteger()
        val seriesCurrent = index.get()
        // Entries are read in the LinkedHashMap insertion order; an index past the end returns
        // without posting.
        val (item, episodes) = seriesRecordings.entries.elementAtOrNull(seriesCurrent) ?: return
        val deletedEpisodes = mutableListOf<RecordingUI>()
        // All episodes of the current series start their delete here; count and deletedEpisodes
        // are shared by their consumers.
        for (episode in episodes) {

            val disposable = pvrRepository.fetchRecordingInfo(episode.mAsset as Recording)
                .subscribe(SeriesEpisodeDeleteConsumer(this,
                    episode, deletedEpisodes, count, episodes, item, recordings, seriesRecordings, index))
            addDisposable(disposable)
        }
    }

    /**
     * Delete all recordings from the list of recordings.
     * @param recordings list of RecordingUI instances
     * @param messages list of recordings included in the notification
     * @param totalItems total of deleted items
     */
    fun deleteRecordingsList(recordings: List<RecordingUI>,
                             seriesRecordings: LinkedHashMap<RecordingUI, List<RecordingUI>>,
                             messages: MutableList<RecordingUI>, totalItems: Int) {

        val totalRecordings = recordings.size
        val totalError = messages.size
        // With nothing of either kind left the chain ends, and a notification is posted only if
        // messages is not empty.
        if (recordings.isEmpty() && seriesRecordings.isEmpty()) {
            if (messages.isNotEmpty()) {
                notificationEvent.postValue(MyTvRecordingsNotificationData(
                    RecordingAction.Delete, messages, totalItems))
            }
            return
        }

        // Once there are no singles, the work continues with the series map, using messages as the
        // notification list.
        if (recordings.isEmpty()) {
            deleteSeriesEpisodes(seriesRecordings, messages)
            return
        }

        // Every consumer gets the same index, the full recordings list and the series map.
        val index = AtomicInteger()
        for (recording in recordings) {

            val disposable = pvrRepository
                .fetchRecordingInfo(recording.mAsset as Recording)
                .subscribe(RecordingDeleteConsumer(this, recording, messages, index, recordings, seriesRecordings))
            addDisposable(disposable)
        }
    }

    /**
     * Post delete episode notification.
     * @param item recording data from initial list of items
     * @param episodes deleted seasons whose counts are added to the total
     * @param messages further recordings counted in the total
     */
    fun postDeletedRecording(item: RecordingUI, episodes: List<Season>,
                             messages: List<RecordingUI>) {

        // Example: seasons counting 3 and 5 plus 2 messages give a total of 10, while the
        // notification lists only item.
        val total = episodes.fold(0) { acc, season -> acc + season.episodeCount() }
        val totalDeleted = total + messages.size
        notificationEvent.postValue(MyTvRecordingsNotificationData(
            RecordingAction.Delete, Collections.singletonList(item), totalDeleted))
    }

    /**
     * Post delete notification.
     * @param recordings recording data from initial list of items
     * @param totalDeleted total amount of deleted items
     */
    fun postDeleted(recordings: List<RecordingUI>, totalDeleted: Int) {

        notificationEvent.postValue(MyTvRecordingsNotificationData(
            RecordingAction.Delete, recordings, totalDeleted))
    }
}
