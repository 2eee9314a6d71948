/*
 * Handles the response to deleting one episode of a series during the series stage of a delete
 * flow. Consumers for one series share an episode-deleted list and a counter. When the last
 * episode answers, the series recording joins the overall deleted list only if every episode
 * succeeded, the shared series counter moves forward, and the handler's deleteNextSeries
 * continues. The overall deleted list and the series map pass through unchanged, so the next
 * series builds on them.
 */
package app.pvr.recording.action;

import app.catalog.list.RecordingUI;
import e.h.d.n.l.recordings.MyTvRecordingsErrorEvent;
import app.catalog.ErrorHolder;
import kaltura.recording.request.DeleteAssetRecording;
import app.lifecycle.QueuedLiveData;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class SeriesEpisodeDeleteConsumer implements Consumer {

    public final DeleteRecordingHandler owner;

    public final RecordingUI episode;

    /**
     * Episodes of this series deleted so far; compared with episodes to decide whether the whole
     * series counts as deleted.
     */
    public final List episodesDeleted;

    public final AtomicInteger episodeDeletedCount;

    /**
     * All episodes of this series; its size is both the expected answer count and the threshold
     * for a full delete.
     */
    public final List episodes;

    public final RecordingUI seriesRecording;

    /**
     * Overall deleted list for the whole flow; it receives the series recording and is passed on
     * to deleteNextSeries.
     */
    public final List recordingsDeleted;

    public final LinkedHashMap seriesSingleRecordings;

    /**
     * Series progress counter shared across the stage; it is raised once per finished series.
     */
    public final AtomicInteger seriesCount;

    public SeriesEpisodeDeleteConsumer(DeleteRecordingHandler owner, RecordingUI episode, List episodesDeleted, AtomicInteger episodeDeletedCount, List episodes, RecordingUI seriesRecording, List recordingsDeleted, LinkedHashMap seriesSingleRecordings, AtomicInteger seriesCount) {
        this.owner = owner;
        this.episode = episode;
        this.episodesDeleted = episodesDeleted;
        this.episodeDeletedCount = episodeDeletedCount;
        this.episodes = episodes;
        this.seriesRecording = seriesRecording;
        this.recordingsDeleted = recordingsDeleted;
        this.seriesSingleRecordings = seriesSingleRecordings;
        this.seriesCount = seriesCount;
    }

    @Override
    public final void accept(Object obj) {
        DeleteRecordingHandler owner = this.owner;
        RecordingUI episode = this.episode;
        List episodesDeleted = this.episodesDeleted;
        AtomicInteger episodeDeletedCount = this.episodeDeletedCount;
        List episodes = this.episodes;
        RecordingUI seriesRecording = this.seriesRecording;
        List recordingsDeleted = this.recordingsDeleted;
        LinkedHashMap seriesSingleRecordings = this.seriesSingleRecordings;
        AtomicInteger seriesCount = this.seriesCount;
        DeleteAssetRecording deleteAssetRecording = (DeleteAssetRecording) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(episode, "$episode");
        Intrinsics.checkNotNullParameter(episodesDeleted, "$episodesDeleted");
        Intrinsics.checkNotNullParameter(episodeDeletedCount, "$episodeDeletedCount");
        Intrinsics.checkNotNullParameter(episodes, "$episodes");
        Intrinsics.checkNotNullParameter(seriesRecording, "$seriesRecording");
        Intrinsics.checkNotNullParameter(recordingsDeleted, "$recordingsDeleted");
        Intrinsics.checkNotNullParameter(seriesSingleRecordings, "$seriesSingleRecordings");
        Intrinsics.checkNotNullParameter(seriesCount, "$seriesCount");
        Intrinsics.checkNotNullParameter(deleteAssetRecording, "response");
        int answeredCount = episodeDeletedCount.incrementAndGet();
        if (deleteAssetRecording.success && deleteAssetRecording.getForce()) {
            episodesDeleted.add(episode);
        } else {
            QueuedLiveData<MyTvRecordingsErrorEvent> errorEvent = owner.errorEvent;
            ErrorHolder errorCode = deleteAssetRecording.errorInfo;
            Intrinsics.checkNotNullExpressionValue(errorCode, "response.errorCode");
            int size = episodes.size();
            // The count argument is the episode count plus the recordings deleted so far; for
            // example, 4 episodes and 3 deleted recordings give 7.
            errorEvent.postValue(owner.createErrorModel(errorCode, size + recordingsDeleted.size(), true));
        }
        // This runs whatever the outcome, so a series with failed episodes still moves the flow on
        // to the next series.
        if (answeredCount == episodes.size()) {
            // The series counts as deleted only when all of its episodes were deleted.
            if (episodesDeleted.size() == episodes.size()) {
                // For example, if 3 of 4 episodes were deleted, the series recording is left out
                // of recordingsDeleted.
                recordingsDeleted.add(seriesRecording);
            }
            seriesCount.incrementAndGet();
            // deleteNextSeries receives the counter after this series has been counted.
            owner.deleteNextSeries(seriesSingleRecordings, recordingsDeleted, seriesCount);
        }
    }
}
