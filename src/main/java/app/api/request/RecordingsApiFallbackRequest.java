/*
 * Retry callback for deleting the recordings of one series. When the retry succeeds, it sends a
 * RecordingsRequest for the series, season and channel, and a DeleteSeriesRecordingListener fills
 * the shared TitledState and emits it. When the retry fails, the TitledState is marked failed with
 * a resolved message and emitted. Both outcomes complete the Single through onSuccess, so callers
 * read success from the TitledState.
 */
package app.api.request;

import app.access.control.ApiConstants;
import app.access.control.CacheValidity;
import app.api.request.session.RecordingsRequest;
import app.catalog.ErrorHolder;
import app.checkout.result.state.TitledState;
import app.kaltura.request.KalturaRequestManager;
import app.session.model.GatewayInitObj;
import app.settings.AppUtils2;
import io.reactivex.SingleEmitter;

import java.util.List;
import java.util.Objects;

public class RecordingsApiFallbackRequest
        implements KalturaRequestManager.RequestCallback {
    @Override
    public void onError(Exception throwable)
    {
        TitledState result = resultHolder;
        ApiConstants.ApiRequestType requestType = ApiConstants.ApiRequestType.KALTURA_DELETE_SERIES_RECORDING;
        // The user-facing message is resolved for the delete-series request type under the
        // request_http_error key, using the thrown error.
        ErrorHolder errorHolder = ApiConstants.resolveMessageForTypeWithError(requestType, "request_http_error", throwable);
        result.success = false;
        result.error = throwable;
        result.result = errorHolder;
        SingleEmitter emitter = this.emitter;
        TitledState resultHolder = this.resultHolder;
        // Emitted as a success value: the error lives in result.error, and result.result holds the
        // ErrorHolder.
        emitter.onSuccess(resultHolder);
    }

    @Override
    public void onSuccess(KalturaRequestManager.RetryRequest param)
    {
        RecordingsApi service = this.service;
        Objects.requireNonNull(service);
        GatewayInitObj initObj = AppUtils2.createInitObj(false, "RecordingsAPI", true);
        String seriesId = this.seriesId;
        Integer seasonNumber = this.seasonNumber;
        String channelId = this.channelId;
        List channels = this.channels;
        TitledState resultHolder = this.resultHolder;
        SingleEmitter emitter = this.emitter;
        // param, the finished RetryRequest, is passed into the new request along with the
        // listener, which shares this callback's holder and emitter.
        RecordingsRequest request = RecordingsRequest.create(initObj, seriesId, seasonNumber, channelId, channels, new DeleteSeriesRecordingListener(resultHolder, emitter), param);
        // The TTL comes from CacheValidity keyed by the request name and must be set before
        // executeWithCache reads request.cacheTtl.
        request.setCacheTtl(CacheValidity.getPropertyInt(request.requestName));
        this.service.executeWithCache(request, request.cacheTtl, true);
    }

    public final RecordingsApi service;
    public final String seriesId;
    public final Integer seasonNumber;
    public final String channelId;
    public final List channels;
    public final TitledState resultHolder;
    public final SingleEmitter emitter;

    public RecordingsApiFallbackRequest(RecordingsApi service, String seriesId, Integer seasonNumber, String channelId, List channels, TitledState resultHolder, SingleEmitter emitter)
    {
        this.service = service;
        this.seriesId = seriesId;
        this.seasonNumber = seasonNumber;
        this.channelId = channelId;
        this.channels = channels;
        this.resultHolder = resultHolder;
        this.emitter = emitter;
    }
}
