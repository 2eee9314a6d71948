/*
 * Retry callback for deleting the recordings of several series at once. On a successful retry it
 * sends one RecordingsRequest per SeriesInfo, each with its own DeleteSeasonRecordingListener
 * sharing the same ItemList holder, series list and emitter. On a failed retry every TitledState
 * in the holder is marked failed with the same error and message, and the holder is emitted once.
 * Results always reach the subscriber through onSuccess.
 */
package app.api.request;

import app.access.control.ApiConstants;
import app.access.control.CacheValidity;
import app.api.request.session.RecordingsRequest;
import app.catalog.ErrorHolder;
import app.checkout.result.state.ItemList;
import app.checkout.result.state.TitledState;
import app.catalog.SeriesInfo;
import app.kaltura.request.KalturaRequestManager;
import app.session.model.GatewayInitObj;
import app.settings.AppUtils2;
import app.init.RealmHelpers;
import io.reactivex.SingleEmitter;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class SeriesListRequest implements KalturaRequestManager.RequestCallback {
    @Override
    public void onError(Exception throwable) {
        ItemList results = this.resultHolder;
        ApiConstants.ApiRequestType requestType = ApiConstants.ApiRequestType.KALTURA_DELETE_SERIES_RECORDING;
        ErrorHolder errorHolder = ApiConstants.resolveMessageForTypeWithError(requestType, "request_http_error", throwable);
        // Every entry gets the same exception and ErrorHolder, so a single retry failure fails all
        // series together.
        Iterator iterator = results.iterator();

        while (iterator.hasNext()) {
            TitledState state = (TitledState) iterator.next();
            state.success = false;
            state.error = throwable;
            state.result = errorHolder;
        }

        SingleEmitter emitter = this.emitter;
        ItemList resultHolder = this.resultHolder;
        emitter.onSuccess(resultHolder);
    }

    @Override
    public void onSuccess(KalturaRequestManager.RetryRequest param) {
        RecordingsApi service = this.service;
        Objects.requireNonNull(service);
        // One init object is built and shared by all requests sent in the loop.
        GatewayInitObj initObj = AppUtils2.createInitObj(false, "RecordingsAPI", true);
        // With an empty series list, no request is sent and this callback emits nothing.
        Iterator iterator = this.series.iterator();

        while (iterator.hasNext()) {
            SeriesInfo info = (SeriesInfo) iterator.next();
            String seriesId = info.seriesId;
            Integer seasonNumber = info.seasonNumber;
            StringBuilder builder = RealmHelpers.createBuilder("");
            String epgChannelId = String.valueOf(info.epgChannelId);
            builder.append(epgChannelId);
            // The channel id is String.valueOf(info.epgChannelId) appended to the builder from
            // RealmHelpers.createBuilder.
            String channelId = builder.toString();
            List channels = this.channels;
            ItemList resultHolder = this.resultHolder;
            List series = this.series;
            SingleEmitter emitter = this.emitter;
            // Each listener also gets the full series list and the shared holder, so responses for
            // different series write into one ItemList.
            RecordingsRequest request = RecordingsRequest.create(initObj, seriesId, seasonNumber, channelId, channels, new DeleteSeasonRecordingListener(info, resultHolder, series, emitter), param);
            request.setCacheTtl(CacheValidity.getPropertyInt(request.requestName));
            this.service.executeWithCache(request, request.cacheTtl, true);
        }

    }

    public final RecordingsApi service;
    public final List series;
    public final List channels;
    public final ItemList resultHolder;
    public final SingleEmitter emitter;

    public SeriesListRequest(RecordingsApi service, List series, List channels, ItemList resultHolder, SingleEmitter emitter) {
        this.service = service;
        this.series = series;
        this.channels = channels;
        this.resultHolder = resultHolder;
        this.emitter = emitter;
    }
}
