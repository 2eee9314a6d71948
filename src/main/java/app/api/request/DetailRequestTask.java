/*
 * Starts a Single that loads guide details for a recorded asset. Each subscription creates a fresh
 * GuideItemState and starts one retrying request on the recordings repository. RecordingFetchTask
 * receives the asset id, the RecordedEpgOrder, that state and the emitter, and finishes the
 * Single.
 */
package app.api.request;

import app.checkout.result.state.GuideItemState;
import app.tvapi.model.RecordedEpgOrder;
import java.util.Objects;

public final class DetailRequestTask implements io.reactivex.SingleOnSubscribe {
    public final RecordingsApi repository;
    public final String assetId;
    public final RecordedEpgOrder request;

    public DetailRequestTask(RecordingsApi repository, String assetId, RecordedEpgOrder request) {
        this.repository = repository;
        this.assetId = assetId;
        this.request = request;
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter singleEmitter) {
        RecordingsApi repository = this.repository;
        Objects.requireNonNull(repository);
        // A new state per subscription means a resubscribe never sees values left from an earlier
        // run.
        GuideItemState result = new GuideItemState();
        // The empty GuideItemState is filled by RecordingListCallback. This task only starts the
        // retrying request with assetId and request.
        repository.new RetryRequest(true, new RecordingFetchTask(repository, assetId, request, result, singleEmitter), true).execute();
    }
}
