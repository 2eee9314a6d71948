/*
 * Processes a whole batch of series-delete responses in one call. Each successful forced response
 * is matched by recording id to an entry of seriesRecordings, and each failure posts an error
 * event with the position. The matched series are collected into a fresh list and passed to
 * deleteRecordingsList with the single recordings and a new empty map, so the flow continues
 * however many series succeeded.
 */
package app.pvr.recording.action;

import app.catalog.list.RecordingUI;
import e.h.d.n.l.recordings.MyTvRecordingsErrorEvent;
import app.catalog.ErrorHolder;
import kaltura.recording.request.OldDeleteSeriesRecording;
import app.lifecycle.QueuedLiveData;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class SeriesRecordingMatcher implements Consumer {

    public final DeleteRecordingHandler owner;

    /**
     * Searched for entries whose recording id matches a successful response.
     */
    public final List seriesRecordings;

    /**
     * Not read here; forwarded to deleteRecordingsList.
     */
    public final List singleRecordings;

    public final int position;

    public SeriesRecordingMatcher(DeleteRecordingHandler owner, List seriesRecordings, List singleRecordings, int position) {
        this.owner = owner;
        this.seriesRecordings = seriesRecordings;
        this.singleRecordings = singleRecordings;
        this.position = position;
    }

    @Override
    public final void accept(Object obj) {
        RecordingUI match;
        DeleteRecordingHandler owner = this.owner;
        List seriesRecordings = this.seriesRecordings;
        List singleRecordings = this.singleRecordings;
        int position = this.position;
        List response = (List) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(seriesRecordings, "$seriesRecordings");
        Intrinsics.checkNotNullParameter(singleRecordings, "$singleRecordings");
        Intrinsics.checkNotNullParameter(response, "response");
        // Created fresh for each call; only series found in seriesRecordings end up here.
        ArrayList<RecordingUI> deletedSeries = new ArrayList<>();
        Iterator it = response.iterator();
        while (it.hasNext()) {
            OldDeleteSeriesRecording oldDeleteSeriesRecording = (OldDeleteSeriesRecording) it.next();
            if (oldDeleteSeriesRecording.success && oldDeleteSeriesRecording.getForce()) {
                String recordingId = oldDeleteSeriesRecording.getRecordingId();
                // Find the series recording with the deleted recording id.
                if (recordingId != null) {
                    Iterator seriesIterator = seriesRecordings.iterator();
                    // Linear search that stops at the first series whose getRecordingId equals the
                    // response id; with duplicates the earliest entry wins, and match is null once
                    // the list is used up.
                    while (true) {
                        if (!seriesIterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = (RecordingUI) seriesIterator.next();
                        if (Intrinsics.areEqual(recordingId, match.getRecordingId())) {
                            break;
                        }
                    }
                } else {
                    match = null;
                }
                // A successful response with a null id, or an id not found in seriesRecordings, is
                // dropped with no error and no entry.
                if (match != null) {
                    deletedSeries.add(match);
                }
            } else {
                QueuedLiveData<MyTvRecordingsErrorEvent> errorEvent = owner.errorEvent;
                ErrorHolder errorCode = oldDeleteSeriesRecording.errorInfo;
                Intrinsics.checkNotNullExpressionValue(errorCode, "response.errorCode");
                // The position captured at construction is the count for every failure; for
                // example, position 2 gives 2 each time.
                errorEvent.postValue(owner.createErrorModel(errorCode, position, true));
            }
        }
        // The map argument is always a new empty LinkedHashMap, so that call starts with no series
        // entries.
        owner.deleteRecordingsList(singleRecordings, new LinkedHashMap<>(), deletedSeries, position);
    }
}
