package app.api.request;

import app.checkout.result.state.CancelState;
import java.util.Objects;

public final class ReplayRequestTask implements g.a.q {
    public final RecordingService repository;
    public final String assetId;
    public final String recordingId;

    public ReplayRequestTask(RecordingService repository, String assetId, String recordingId) {
        this.repository = repository;
        this.assetId = assetId;
        this.recordingId = recordingId;
    }

    @Override
    public final void a(g.a.o_2 singleEmitter) {
        RecordingService repository = this.repository;
        Objects.requireNonNull(repository);
        // CancelState is seeded with recordingId. RecordingStateCallback receives both ids and
        // fills the state in.
        CancelState result = new CancelState(recordingId);
        repository.new RetryRequest(true, new RecordingStateCallback(repository, assetId, recordingId, result, singleEmitter), true).execute();
    }
}
