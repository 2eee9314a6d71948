/*
 * Checks a fetched recordings response against the protected-items limit before protecting
 * recordings. On failure it posts an error model. On success it finds the response items that
 * share a series id with the requested recordings and keeps the unprotected ones as candidates. It
 * compares these, plus every already protected item, with CacheConfig.maxCacheItems. When a limit
 * is hit it posts a protect dialog event and stops; otherwise it queues protect requests for the
 * candidates through the owner.
 */
package app.pvr.recording.action

import app.catalog.list.ContentAssetUI
import app.catalog.list.RecordingUI
import app.catalog.list.item.TvCategory
import e.h.d.n.l.recordings.MyTvRecordingsProtectData
import app.settings.CacheConfig
import io.reactivex.functions.Consumer
import kaltura.recording.request.SourcesRequest

class RecordingsResponseHandler(
    val owner: SetProtectStatusViewModel,
    val recordings: List<RecordingUI>,
    val category: TvCategory
) : Consumer<SourcesRequest> {

    override fun accept(response: SourcesRequest) {
        if (!response.success) {
            owner.errorEvent.postValue(owner.createErrorModel(response.errorInfo))
        } else {
            val setProtectRecordingsUI =
                response.items.map { ContentAssetUI.fromAsset(it, null) as RecordingUI }
            // If a requested recording has no series id, keys holds null, and every response item
            // without a series id also matches.
            val keys = recordings.map { it.getSeriesIdOrNull() }.distinct()
            val remoteRecordingsForAll =
                setProtectRecordingsUI.filter { keys.contains(it.getSeriesIdOrNull()) }

            // Separate the requested recordings that are not protected yet from the protected ones
            val seriesRecordings = remoteRecordingsForAll.filter { !it.isProtected() }
            // Unlike the candidates, this counts every protected item in the response, not only
            // those of the requested series.
            val singleRecordings = setProtectRecordingsUI.filter { it.isProtected() }

            // Verify limit of protected items
            val maxItems = CacheConfig.maxCacheItems
            val totalItemsToProtect = seriesRecordings.size + singleRecordings.size
            val recordingsLimit = maxItems
            val totalProtectedSingleRecordings = singleRecordings.size
            // This branch applies only when the protected count exactly equals the limit, and its
            // dialog lists no episodes.
            if (totalProtectedSingleRecordings == recordingsLimit) {
                val totalProtectedSeriesRecordings = singleRecordings.filter { it.isSeries() }.size
                val totalSeriesRecordings = seriesRecordings.filter { !it.isSeries() }.size
                // If max of series recording items was reached and there are single recordings to protect show error
                if (totalProtectedSeriesRecordings == recordingsLimit && totalSeriesRecordings > 0) {
                    owner.protectDialogEvent.postValue(
                        MyTvRecordingsProtectData(
                            categoryUI = category,
                            episodesToProtect = listOf(),
                            total = totalItemsToProtect,
                            max = maxItems,
                            showUnprotectOption = true
                        )
                    )
                    return
                }
            }

            // Verify if the recordings to protect exceed the limit
            if (seriesRecordings.size > maxItems) {
                owner.protectDialogEvent.postValue(
                    MyTvRecordingsProtectData(
                        categoryUI = category,
                        episodesToProtect = seriesRecordings,
                        total = totalItemsToProtect,
                        max = maxItems,
                        showUnprotectOption = false
                    )
                )
                return
            }
            val totalProtectedSingleRecordingsNotWithSeries =
                singleRecordings.filter { !it.isSeries() }.size
            // Example with a limit of 10: 4 candidates and 8 protected items, 3 of them series,
            // give 4 + 5 = 9, so requests are queued. With 7 non-series protected items, 4 + 7 =
            // 11 exceeds the limit and the dialog offers unprotecting.
            if (seriesRecordings.size + totalProtectedSingleRecordingsNotWithSeries > maxItems) {
                owner.protectDialogEvent.postValue(
                    MyTvRecordingsProtectData(
                        categoryUI = category,
                        episodesToProtect = seriesRecordings,
                        total = totalItemsToProtect,
                        max = maxItems,
                        showUnprotectOption = true
                    )
                )
                return
            }

            owner.queueProtectRequests(seriesRecordings, true)
        }
    }
}
