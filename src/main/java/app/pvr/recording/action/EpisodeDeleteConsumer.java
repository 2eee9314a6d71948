/*
 * Handles the response to deleting one episode of a recording, within a batch whose consumers
 * share a deleted-episode list and an answer counter. A successful forced delete records the
 * episode, and any other response posts an error event. Once the last expected answer arrives and
 * something was deleted, the handler's postDeletedRecording receives the recording, the season
 * list given at construction and the deleted episodes.
 */
package app.pvr.recording.action;

import app.catalog.list.RecordingUI;
import e.h.d.n.l.recordings.MyTvRecordingsErrorEvent;
import app.catalog.ErrorHolder;
import kaltura.recording.request.DeleteAssetRecording;
import app.lifecycle.QueuedLiveData;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class EpisodeDeleteConsumer implements Consumer {

    public final DeleteRecordingHandler owner;

    public final RecordingUI episode;

    public final RecordingUI recording;

    public final List episodeDeletedList;

    /**
     * Shared by all consumers of the batch; it counts answers of any outcome.
     */
    public final AtomicInteger episodeDeletedCount;

    /**
     * Expected number of answers; if it differs from the requests actually sent, the final step
     * never runs.
     */
    public final int count;

    /**
     * Not read or changed here; only forwarded to postDeletedRecording.
     */
    public final List seasonDeletedList;

    public EpisodeDeleteConsumer(DeleteRecordingHandler owner, RecordingUI episode, RecordingUI recording, List episodeDeletedList, AtomicInteger episodeDeletedCount, int count, List seasonDeletedList) {
        this.owner = owner;
        this.episode = episode;
        this.recording = recording;
        this.episodeDeletedList = episodeDeletedList;
        this.episodeDeletedCount = episodeDeletedCount;
        this.count = count;
        this.seasonDeletedList = seasonDeletedList;
    }

    @Override
    public final void accept(Object obj) {
        DeleteRecordingHandler owner = this.owner;
        RecordingUI episode = this.episode;
        RecordingUI recording = this.recording;
        List episodeDeletedList = this.episodeDeletedList;
        AtomicInteger episodeDeletedCount = this.episodeDeletedCount;
        int count = this.count;
        List seasonDeletedList = this.seasonDeletedList;
        DeleteAssetRecording deleteAssetRecording = (DeleteAssetRecording) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(episode, "$episode");
        Intrinsics.checkNotNullParameter(recording, "$recording");
        Intrinsics.checkNotNullParameter(episodeDeletedList, "$episodeDeletedList");
        Intrinsics.checkNotNullParameter(episodeDeletedCount, "$episodeDeletedCount");
        Intrinsics.checkNotNullParameter(seasonDeletedList, "$seasonDeletedList");
        Intrinsics.checkNotNullParameter(deleteAssetRecording, "response");
        // The returned value is this answer's own position in the batch, used below to detect the
        // last one.
        int answeredCount = episodeDeletedCount.incrementAndGet();
        if (deleteAssetRecording.success && deleteAssetRecording.getForce()) {
            episodeDeletedList.add(episode);
        } else {
            QueuedLiveData<MyTvRecordingsErrorEvent> errorEvent = owner.errorEvent;
            ErrorHolder errorCode = deleteAssetRecording.errorInfo;
            Intrinsics.checkNotNullExpressionValue(errorCode, "response.errorCode");
            // The count argument is count plus the episodes deleted so far; for example, count 4
            // with one earlier success gives 5.
            errorEvent.postValue(owner.createErrorModel(errorCode, count + episodeDeletedList.size(), true));
        }
        // If every episode failed, the list is empty and postDeletedRecording is not called for
        // this batch.
        if (answeredCount == count && !episodeDeletedList.isEmpty()) {
            owner.postDeletedRecording(recording, seasonDeletedList, episodeDeletedList);
        }
    }
}
