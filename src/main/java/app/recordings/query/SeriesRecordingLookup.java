/*
 * Handles the CancelState of a series-recording cancellation and produces a CancelSeriesRecording.
 * When the cancellation succeeds for a series with an id, local recordings for that series are
 * deleted through ApiClient. It then calls the repository's reportError for the Ongoing and
 * Scheduled statuses and re-fetches the series' ongoing recordings before RecordingRefreshMapper
 * finishes the result. Without a series id, or on failure, the result is emitted at once.
 */
package app.recordings.query;

import android.text.TextUtils;

import app.access.control.ApiClient;
import app.catalog.ContentKind;
import app.catalog.RecordingStatus;
import app.catalog.SeriesInfo;
import app.checkout.result.state.CancelState;
import kaltura.recording.request.CancelSeriesRecording;

import java.util.Arrays;
import java.util.Collections;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

public final class SeriesRecordingLookup implements Function {

    public final SeriesRepository seriesRepository;
    public final SeriesInfo seriesInfo;
    public final RecordingRepository repository;
    public final ContentKind contentKind;

    @Override
    public final Object apply(Object obj) {
        CancelState state = (CancelState) obj;
        Single single;
        if (state.success) {
            // The success result is built first so that both branches below return or refine the
            // same object.
            CancelSeriesRecording result = new CancelSeriesRecording(seriesInfo.recordingId, true, true, null);
            // A null or empty seriesId skips the local cleanup and the re-fetch.
            if (TextUtils.isEmpty(seriesInfo.seriesId)) {
                single = new SingleJust<>(result);
            } else {
                String seriesId = seriesInfo.seriesId;
                // The local delete runs before the re-fetch, so the fetched data is not mixed with
                // stale rows of the same series.
                ApiClient.getInstance().deleteSeriesRecordingsBySeriesId(seriesId);
                repository.reportError(seriesInfo.seriesId,
                        Arrays.asList(RecordingStatus.Ongoing, RecordingStatus.Scheduled), contentKind);
                // Only Ongoing recordings are fetched, on the series' EPG channel (the int joined
                // to "" to form a string), with the SERIES content kind.
                single = seriesRepository.fetchSeriesRecordings(repository, Collections.singletonList(RecordingStatus.Ongoing),
                        seriesInfo.seriesId, null, seriesInfo.epgChannelId + "", ContentKind.SERIES)
                        .flatMap(new RecordingRefreshMapper(seriesRepository, repository, result));
            }
        } else {
            // Failure sets both flags false and carries the state's error, keeping the recording
            // id.
            CancelSeriesRecording result = new CancelSeriesRecording(seriesInfo.recordingId, false, false, state.result);
            single = new SingleJust<>(result);
        }
        return single;
    }

    public SeriesRecordingLookup(SeriesRepository seriesRepository, SeriesInfo seriesInfo, RecordingRepository repository, ContentKind contentKind) {
        this.seriesRepository = seriesRepository;
        this.seriesInfo = seriesInfo;
        this.repository = repository;
        this.contentKind = contentKind;
    }
}
