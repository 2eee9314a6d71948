/*
 * Starts a Single for a cancel operation on a recording. Each subscription creates a CancelState
 * seeded with the recording id and runs a retrying request on the recordings repository.
 * CancelSeriesRequest receives the asset id, recording id, state and emitter, and finishes the
 * Single.
 */
package app.api.request;

import app.checkout.result.state.CancelState;
import java.util.Objects;

public final class ReplayRequestTask implements io.reactivex.SingleOnSubscribe {
    public final RecordingsApi repository;
    public final String assetId;
    public final String recordingId;

    public ReplayRequestTask(RecordingsApi repository, String assetId, String recordingId) {
        this.repository = repository;
        this.assetId = assetId;
        this.recordingId = recordingId;
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter singleEmitter) {
        RecordingsApi repository = this.repository;
        Objects.requireNonNull(repository);
        // The state is built per subscription with recordingId, so each run reports against its
        // own object.
        CancelState result = new CancelState(recordingId);
        repository.new RetryRequest(true, new CancelSeriesRequest(repository, assetId, recordingId, result, singleEmitter), true).execute();
    }
}
