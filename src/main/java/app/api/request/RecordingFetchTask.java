/*
 * Callback for a Kaltura retry request that fetches the recordings of one asset through a
 * SeriesRecordingsRequest, handing the GuideItemState and emitter to a RecordingListCallback.
 * Failures are written into the same GuideItemState and emitted as a success value carrying
 * success false and the exception.
 */
package app.api.request;

import java.util.Objects;

import app.tvapi.model.RecordedEpgOrder;
import app.api.request.catalog.SeriesRecordingsRequest;
import app.access.control.CacheValidity;
import app.kaltura.request.KalturaRequestManager;
import app.checkout.result.CheckoutResult;
import app.checkout.result.state.GuideItemState;
import app.settings.AppUtils2;

public class RecordingFetchTask implements KalturaRequestManager.RequestCallback {
    public final RecordingsApi client;
    public final RecordedEpgOrder recordingInfo;
    public final GuideItemState resultHolder;
    public final io.reactivex.SingleEmitter emitter;
    public final String assetId;

    public RecordingFetchTask(RecordingsApi client, String assetId, RecordedEpgOrder recordingInfo, GuideItemState resultHolder, io.reactivex.SingleEmitter emitter) {
        this.client = client;
        this.assetId = assetId;
        this.recordingInfo = recordingInfo;
        this.resultHolder = resultHolder;
        this.emitter = emitter;
    }

    @Override
    public void onError(Exception exception) {
        CheckoutResult result = this.resultHolder;
        result.success = false;
        result.error = exception;
        // The result is cleared, so the holder carries only the error.
        result.result = null;
        this.emitter.onSuccess(result);
    }

    @Override
    public void onSuccess(KalturaRequestManager.RetryRequest retryRequest) {
        RecordingsApi api = this.client;
        Objects.requireNonNull(api);
        // The session is built with true as its first argument, where DeleteRecordingTask passes
        // false; 50 and 0 are passed as given, along with the asset id and recording info.
        SeriesRecordingsRequest recordingsRequest = SeriesRecordingsRequest
           .create(AppUtils2.buildSession(true, "RecordingsAPI", true), assetId, 50, 0,
              recordingInfo, new RecordingListCallback(this, resultHolder, emitter), retryRequest);
        // The TTL is looked up by the request's name, as for the other Kaltura requests here.
        recordingsRequest.setCacheTtl(CacheValidity.getPropertyInt(recordingsRequest.requestName));
        api.executeWithCache(recordingsRequest, recordingsRequest.cacheTtl, true);
    }
}
