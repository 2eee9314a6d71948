/*
 * On each subscription, creates a TitledState for the series id and season, then runs a
 * RetryRequest bound to RecordingsApi with a RecordingsApiRequest callback, which sends the
 * recordings request and emits that state.
 */
package app.api.request;

import app.checkout.result.state.TitledState;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;

import java.util.List;
import java.util.Objects;

public final class SeriesRecordingRequest
        implements SingleOnSubscribe {
    @Override public final void subscribe(SingleEmitter param)
    {
        RecordingsApi service = this.service;
        String seriesId = this.seriesId;
        Integer seasonNumber = this.seasonNumber;
        String channelId = this.channelId;
        List channels = this.channels;
        Objects.requireNonNull(service);
        // A fresh TitledState per subscription keeps the outcomes of separate subscriptions apart;
        // seasonNumber may be null since it is an Integer.
        TitledState result = new TitledState(seriesId, seasonNumber);
        service.new RetryRequest(true, new RecordingsApiRequest(service, seriesId, seasonNumber, channelId, channels, result, param), true).execute();
    }

    public final RecordingsApi service;
    public final String seriesId;
    public final Integer seasonNumber;
    public final String channelId;
    public final List channels;

    public SeriesRecordingRequest(RecordingsApi service, String seriesId, Integer seasonNumber, String channelId, List channels)
    {
        this.service = service;
        this.seriesId = seriesId;
        this.seasonNumber = seasonNumber;
        this.channelId = channelId;
        this.channels = channels;
    }
}
