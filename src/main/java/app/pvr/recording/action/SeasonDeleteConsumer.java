/*
 * Handles the response to deleting one season of a series recording. Consumers of one batch share
 * the deleted-season list and an answer counter. A successful forced delete adds the season, and a
 * failure posts an error. After the last expected season answer, if any season was deleted, the
 * handler's deleteEpisodes goes on with the recording, the independent episodes and the deleted
 * seasons.
 */
package app.pvr.recording.action;

import app.catalog.list.RecordingUI;
import app.catalog.list.Season;
import e.h.d.n.l.recordings.MyTvRecordingsErrorEvent;
import app.catalog.ErrorHolder;
import kaltura.recording.request.OldDeleteSeriesRecording;
import app.lifecycle.QueuedLiveData;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class SeasonDeleteConsumer implements Consumer {

    public final DeleteRecordingHandler owner;

    public final Season season;

    public final RecordingUI recording;

    /**
     * Shared by the batch; it holds Season objects, not recordings, and is handed to
     * deleteEpisodes.
     */
    public final List seasonDeletedList;

    public final AtomicInteger seasonDeletedCount;

    /**
     * Expected number of answers; it must equal the number of season delete requests, or the next
     * stage never starts from here.
     */
    public final int seasonCount;

    /**
     * Not read here; only forwarded to deleteEpisodes.
     */
    public final List independentEpisodes;

    public SeasonDeleteConsumer(DeleteRecordingHandler owner, Season season, RecordingUI recording, List seasonDeletedList, AtomicInteger seasonDeletedCount, int seasonCount, List independentEpisodes) {
        this.owner = owner;
        this.season = season;
        this.recording = recording;
        this.seasonDeletedList = seasonDeletedList;
        this.seasonDeletedCount = seasonDeletedCount;
        this.seasonCount = seasonCount;
        this.independentEpisodes = independentEpisodes;
    }

    @Override
    public final void accept(Object obj) {
        DeleteRecordingHandler owner = this.owner;
        Season season = this.season;
        RecordingUI recording = this.recording;
        List seasonDeletedList = this.seasonDeletedList;
        AtomicInteger seasonDeletedCount = this.seasonDeletedCount;
        int seasonCount = this.seasonCount;
        List independentEpisodes = this.independentEpisodes;
        OldDeleteSeriesRecording oldDeleteSeriesRecording = (OldDeleteSeriesRecording) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(season, "$season");
        Intrinsics.checkNotNullParameter(recording, "$recording");
        Intrinsics.checkNotNullParameter(seasonDeletedList, "$seasonDeletedList");
        Intrinsics.checkNotNullParameter(seasonDeletedCount, "$seasonDeletedCount");
        Intrinsics.checkNotNullParameter(independentEpisodes, "$independentEpisodes");
        Intrinsics.checkNotNullParameter(oldDeleteSeriesRecording, "response");
        // Each answer gets a distinct number, so only the answer that reaches seasonCount can
        // start the next stage.
        int answeredCount = seasonDeletedCount.incrementAndGet();
        if (oldDeleteSeriesRecording.success && oldDeleteSeriesRecording.getForce()) {
            seasonDeletedList.add(season);
        } else {
            QueuedLiveData<MyTvRecordingsErrorEvent> errorEvent = owner.errorEvent;
            ErrorHolder errorCode = oldDeleteSeriesRecording.errorInfo;
            Intrinsics.checkNotNullExpressionValue(errorCode, "response.errorCode");
            // The count argument is seasonCount plus the seasons deleted so far; for example,
            // seasonCount 2 with none deleted yet gives 2.
            errorEvent.postValue(owner.createErrorModel(errorCode, seasonCount + seasonDeletedList.size(), true));
        }
        // When every season fails, the list stays empty and the episode stage is not started from
        // here.
        if (answeredCount == seasonCount && !seasonDeletedList.isEmpty()) {
            owner.deleteEpisodes(recording, independentEpisodes, seasonDeletedList);
        }
    }
}
