/*
 * Callback used by SeriesRecordingRequest. On a successful retry it issues a RecordingsRequest for
 * the stored series id, season, channel id and channel list, and a DeleteSeriesCallback fills the
 * shared TitledState and emits it. On a failed retry the TitledState is marked failed with a
 * resolved error message and emitted. The Single therefore always completes through onSuccess.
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

public class RecordingsApiRequest
        implements KalturaRequestManager.RequestCallback {
    @Override
    public void onError(Exception error) {
        TitledState result = this.resultHolder;
        ApiConstants.ApiRequestType requestType = ApiConstants.ApiRequestType.KALTURA_DELETE_SERIES_RECORDING;
        // Looks up the message for the delete-series request type under the request_http_error
        // key, with the exception attached.
        ErrorHolder errorHolder = ApiConstants.resolveMessageForTypeWithError(requestType, "request_http_error", error);
        result.success = false;
        result.error = error;
        result.result = errorHolder;
        SingleEmitter emitter = this.emitter;
        TitledState resultHolder = this.resultHolder;
        // resultHolder and result are the same object, so the emitted state carries success false,
        // the exception and the ErrorHolder.
        emitter.onSuccess(resultHolder);
    }

    @Override
    public void onSuccess(KalturaRequestManager.RetryRequest retryRequest) {
        RecordingsApi service = this.service;
        Objects.requireNonNull(service);
        GatewayInitObj initObj = AppUtils2.createInitObj(false, "RecordingsAPI", true);
        String seriesId = this.seriesId;
        Integer seasonNumber = this.seasonNumber;
        String channelId = this.channelId;
        List channels = this.channels;
        TitledState resultHolder = this.resultHolder;
        SingleEmitter emitter = this.emitter;
        // The RetryRequest handed to onSuccess travels with the new request, and the callback gets
        // the same holder and emitter.
        RecordingsRequest request = RecordingsRequest.create(initObj, seriesId, seasonNumber, channelId, channels, new DeleteSeriesCallback(resultHolder, emitter), retryRequest);
        // The cache TTL is read from CacheValidity by request name; it has to be set first because
        // executeWithCache takes request.cacheTtl.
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

    public RecordingsApiRequest(RecordingsApi service, String seriesId, Integer seasonNumber, String channelId, List channels,
                                TitledState resultHolder, SingleEmitter emitter) {
        this.service = service;
        this.seriesId = seriesId;
        this.seasonNumber = seasonNumber;
        this.channelId = channelId;
        this.channels = channels;
        this.resultHolder = resultHolder;
        this.emitter = emitter;
    }
}
