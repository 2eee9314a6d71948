/*
 * Cancels a series recording, then waits for per-asset deletion events before reporting. Each
 * DeleteAssetRecording event whose message matches a pending entry in requestTags removes it. When
 * none remain, refreshIfDone either reports at once or, given a series id, checks the series and
 * then refetches its recordings. Success and failure of those follow-up steps both end in
 * complete, which unregisters and logs the stored result.
 */
package app.recording.request;

import android.text.TextUtils;

import app.access.control.EventDispatcher;
import app.catalog.RecordingStatus;
import app.content.merge.BaseApiRequest.RetryingRequest;
import kaltura.recording.request.CancelSeriesRecording;
import kaltura.recording.request.DeleteAssetRecording;

import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CancelSeriesRecordingRequest extends SeriesRecordingRequestBase {

    private String seriesRecordingId;
    private String seriesId;
    private CancelSeriesRecording res;

    protected CancelSeriesRecordingRequest() {
        super(null, null);
    }

    @Override
    public void execute() {
        super.execute();
        // Registering before the call lets deletion events that arrive while the cancel is in
        // flight reach the subscriber; complete, refreshIfDone and onFinish each unregister again.
        EventDispatcher.registerOnce(this);
        new RetryingRequest(true, new SeriesRecordingRequestExecutor(this)).run();
    }

    public static void complete(CancelSeriesRecordingRequest cancelSeriesRecordingRequest) {
        EventDispatcher.unregister(cancelSeriesRecordingRequest);
        cancelSeriesRecordingRequest.logSuccess(cancelSeriesRecordingRequest.res);
    }

    public static CancelSeriesRecording getResult(CancelSeriesRecordingRequest cancelSeriesRecordingRequest) {
        return cancelSeriesRecordingRequest.res;
    }

    public static CancelSeriesRecording setResult(CancelSeriesRecordingRequest cancelSeriesRecordingRequest, CancelSeriesRecording res) {
        cancelSeriesRecordingRequest.res = res;
        return res;
    }

    public static void refreshSeries(CancelSeriesRecordingRequest cancelSeriesRecordingRequest) {
        // Only Ongoing and Scheduled recordings of the series are refetched.
        cancelSeriesRecordingRequest.fetchSeriesRecordings(cancelSeriesRecordingRequest.seriesId, new SeriesFinishCallback(cancelSeriesRecordingRequest), Arrays.asList(new RecordingStatus[]{RecordingStatus.Ongoing, RecordingStatus.Scheduled}));
    }

    public static String getSeriesRecordingId(CancelSeriesRecordingRequest cancelSeriesRecordingRequest) {
        return cancelSeriesRecordingRequest.seriesRecordingId;
    }

    public static String getSeriesId(CancelSeriesRecordingRequest cancelSeriesRecordingRequest) {
        return cancelSeriesRecordingRequest.seriesId;
    }

    public final synchronized void refreshIfDone() {
        if (this.requestTags.isEmpty()) {
            if (!TextUtils.isEmpty(this.seriesId)) {
                checkSeriesRecording(this.seriesId, new SeriesRefreshCallback(this));
            } else {
                EventDispatcher.unregister(this);
                logSuccess(this.res);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(DeleteAssetRecording deleteAssetRecording) {
        // An event whose message is not pending is ignored, so a repeated event for an already
        // removed tag does not run refreshIfDone again.
        if (this.requestTags.remove(deleteAssetRecording.message)) {
            refreshIfDone();
        }
    }

    @Override
    public void onFinish() {
        EventDispatcher.unregister(this);
        // The failure result uses the series recording id with the false flag and carries the
        // stored throwable.
        logError(new CancelSeriesRecording(this.seriesRecordingId, false), this.mThrowable);
    }

}
