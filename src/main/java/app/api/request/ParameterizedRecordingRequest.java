/*
 * Per subscription, builds a fresh EpgListResult and runs a RetryRequest bound to the EpgFetcher.
 * Its callback, PagedRecommendationsTask, receives the series id, season number, channel id,
 * pagination options and the subscriber's emitter.
 */
package app.api.request;

import app.catalog.PaginationContext;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;

import java.util.Objects;

public final class ParameterizedRecordingRequest
        implements SingleOnSubscribe {
    @Override
    public final void subscribe(SingleEmitter param)
    {
        EpgFetcher service = this.service;
        String seriesId = this.seriesId;
        int seasonNumber = this.seasonNumber;
        String channelId = this.channelId;
        PaginationContext options = this.options;
        // A null fetcher fails here; the inner-class RetryRequest below needs it as its enclosing
        // instance.
        Objects.requireNonNull(service);
        // Each subscription gets its own result object, so resubscribing does not reuse an earlier
        // outcome.
        EpgFetcher.EpgListResult result = new EpgFetcher.EpgListResult();
        service.new RetryRequest(true, new PagedRecommendationsTask(service, seriesId, seasonNumber, channelId, options, result, param), true).execute();
    }

    public final EpgFetcher service;
    public final String seriesId;
    public final int seasonNumber;
    public final String channelId;
    public final PaginationContext options;

    public ParameterizedRecordingRequest(EpgFetcher service, String seriesId, int seasonNumber, String channelId, PaginationContext options) {
        this.service = service;
        this.seriesId = seriesId;
        this.seasonNumber = seasonNumber;
        this.channelId = channelId;
        this.options = options;
    }
}
