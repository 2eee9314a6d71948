package app.api.request;

import app.checkout.result.state.ItemList;

import java.util.List;
import java.util.Objects;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Deletes the recordings of each given series inside a session request. Every series answers with
 * one state in a shared ItemList, which is emitted once all of them have answered.
 */
public final class DeleteSeriesRecordingsCallable implements SingleOnSubscribe {
    public final RecordingsApi service;
    public final List series;
    public final List states;

    public DeleteSeriesRecordingsCallable(RecordingsApi service, List series, List states) {
        this.service = service;
        this.series = series;
        this.states = states;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        Objects.requireNonNull(service);
        service.new RetryRequest(true, new SeriesListRequest(service, series, states, new ItemList(), emitter), true).execute();
    }
}
